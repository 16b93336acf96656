/*
 * Adapts a list of group entries, each holding a group object and a child list, for an expandable
 * list. Count and lookup methods read dataList with bounds checks, so positions out of range yield
 * 0 or null rather than an exception. The two view methods create a row only when no recycled one
 * is passed, then hand every row to the subclass's bind method. Ids are plain positions and are
 * declared unstable.
 */
package gov.lanrario.lunzi.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseExpandableListAdapter;

import gov.lanrario.lunzi.base.bean.BaseExpandableDataBean;
import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.ArrayList;
import java.util.List;

/**
 * Expandable list over BaseExpandableDataBean groups. Subclasses create and bind the group and
 * child rows; a created row is tagged so that only tagged views are reused.
 *
 * @param <G> group object
 * @param <C> child item
 * @param <V> the view the list belongs to
 */
public abstract class BasicExpandableListAdapter<G, C, V extends IBaseView> extends BaseExpandableListAdapter {

    protected List<BaseExpandableDataBean<G, C>> dataList;
    protected V mIBaseView;

    public BasicExpandableListAdapter(List<BaseExpandableDataBean<G, C>> dataList, V mIBaseView) {
        // A null list becomes an empty one, but the field is protected and can be reassigned, so
        // getGroupCount still checks for null.
        this.dataList = dataList == null ? new ArrayList<BaseExpandableDataBean<G, C>>() : dataList;
        this.mIBaseView = mIBaseView;
    }

    @Override
    public int getGroupCount() {
        return dataList == null ? 0 : dataList.size();
    }

    @Override
    public int getChildrenCount(int groupPosition) {
        // An invalid group position counts as having no children; getChild depends on this, so a
        // bad group makes its child check return null before any indexing.
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return 0;
        }
        List<C> children = dataList.get(groupPosition).childList;
        return children == null ? 0 : children.size();
    }

    @Override
    public G getGroup(int groupPosition) {
        if (groupPosition < 0 || groupPosition >= getGroupCount()) {
            return null;
        }
        return dataList.get(groupPosition).groupObject;
    }

    @Override
    public C getChild(int groupPosition, int childPosition) {
        // Example: a group with 3 children asked for childPosition 3 gets 3 from getChildrenCount,
        // 3 >= 3 holds, so null comes back.
        if (childPosition < 0 || childPosition >= getChildrenCount(groupPosition)) {
            return null;
        }
        return dataList.get(groupPosition).childList.get(childPosition);
    }

    @Override
    public long getGroupId(int groupPosition) {
        return groupPosition;
    }

    @Override
    public long getChildId(int groupPosition, int childPosition) {
        // Child ids restart at 0 in every group, so the first child of each group has id 0.
        return childPosition;
    }

    @Override
    public boolean hasStableIds() {
        return false;
    }

    @Override
    public boolean isChildSelectable(int groupPosition, int childPosition) {
        return true;
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        if (view == null) {
            view = createGroupView(parent);
            // The adapter is set as tag only when the created view has none, so a tag the subclass
            // put there itself is kept.
            if (view.getTag() == null) {
                view.setTag(this);
            }
        }
        // Binding runs for new and recycled views alike, so bindGroupView must set every field it
        // uses, not only the ones that differ from the defaults.
        bindGroupView(view, groupPosition, isExpanded);
        return view;
    }

    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        if (view == null) {
            view = createChildView(parent);
            if (view.getTag() == null) {
                view.setTag(this);
            }
        }
        bindChildView(view, groupPosition, childPosition, isLastChild);
        return view;
    }

    protected abstract View createGroupView(ViewGroup parent);

    protected abstract void bindGroupView(View view, int groupPosition, boolean isExpanded);

    protected abstract View createChildView(ViewGroup parent);

    protected abstract void bindChildView(View view, int groupPosition, int childPosition, boolean isLastChild);
}
