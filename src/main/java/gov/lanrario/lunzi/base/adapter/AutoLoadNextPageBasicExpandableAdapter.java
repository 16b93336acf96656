/*
 * Gives an expandable list page-by-page loading: loadNextPage hands the listener the next page
 * number and the current group list, and the listener returns the complete new list through
 * setDataList, which replaces dataList instead of appending. The caller also picks the child whose
 * display triggers the next request, and getChildView fires it when that child is drawn with no
 * load pending. Once isEnd is set, getGroupCount can add one group that getGroupView fills with
 * the end layout.
 */
package gov.lanrario.lunzi.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ExpandableListView;

import gov.lanrario.lunzi.base.bean.BaseExpandableDataBean;
import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.ArrayList;
import java.util.List;

public abstract class AutoLoadNextPageBasicExpandableAdapter<G, C, V extends IBaseView, O, T extends AutoLoadNextPageBasicExpandableAdapter>
        extends BasicExpandableListAdapter<G, C, V> {


    private int nowPage;
    private boolean isEnd;
    private boolean isLoading;

    private boolean needShowEndView;
    private int endViewResourceId;

    /**
     * 滑到该item时加载下一页
     */
    private C whenShowLoadNextC = null;
    private ExpendableAutoLoadListener<G, C, O, T> mAutoLoadListener;

    protected O params;
    protected ExpandableListView mExpandableListView;

    public AutoLoadNextPageBasicExpandableAdapter(V mBaseView, ExpendableAutoLoadListener<G, C, O, T> autoLoadListener,
                                                  ExpandableListView expandableListView,
                                                  O params, boolean needShowEndView, int endViewResourceId) {
        super(new ArrayList<BaseExpandableDataBean<G, C>>(), mBaseView);
        this.mAutoLoadListener = autoLoadListener;
        this.params = params;
        this.needShowEndView = needShowEndView && endViewResourceId > 0;
        this.endViewResourceId = endViewResourceId;
        mExpandableListView = expandableListView;
    }


    public interface ExpendableAutoLoadListener<G, C, O, T extends AutoLoadNextPageBasicExpandableAdapter> {
        void onLoadNextPage(int nowPage, List<BaseExpandableDataBean<G, C>> lists, O param, T adapter);
    }


    public AutoLoadNextPageBasicExpandableAdapter(V mBaseView, ExpendableAutoLoadListener<G, C, O, T> autoLoadListener,
                                                  ExpandableListView expandableListView,
                                                  O params) {
        this(mBaseView, autoLoadListener, expandableListView, params, false, -1);
    }

    public void setParams(O params) {
        this.params = params;
        removeAllAndReload();
    }


    /**
     * Example: 5 data groups with the end group enabled and isEnd true give 6, while
     * getTrueDataGroupCount still gives 5.
     */
    @Override
    public int getGroupCount() {
        return needShowEndView && isEnd ? super.getGroupCount() + 1 : super.getGroupCount();
    }


    public int getTrueDataGroupCount() {
        return super.getGroupCount();
    }

    @Override
    public View getGroupView(int groupPosition, boolean isExpanded, View view, ViewGroup parent) {
        // Checked before the tag test, so the end group is inflated anew each time and never
        // handed to the superclass.
        if (needShowEndView && isEnd && groupPosition == getGroupCount() - 1) {
            return View.inflate(mIBaseView.getContext(), endViewResourceId, null);
        }
        if (view != null && view.getTag() == null) {
            view = null;
        }
        view = super.getGroupView(groupPosition, isExpanded, view, parent);
        return view;
    }

    /**
     * 加载下一页
     */
    private void loadNextPage() {
        if (mAutoLoadListener == null) {
            return;
        }
        // Set before the callback so a synchronous call to setDataList clears it afterwards.
        isLoading = true;
        mAutoLoadListener.onLoadNextPage(nowPage + 1, dataList, params, this.getT());
    }

    /**
     * Supplies the concrete adapter, typed as T, that the listener receives.
     */
    protected abstract T getT();

    /**
     * 移除所有数据
     */
    public void removeAllAndReload() {
        whenShowLoadNextC = null;
        nowPage = 0;
        dataList = new ArrayList<>();
        isLoading = false;
        isEnd = false;
        notifyDataSetChanged();
        loadNextPage();
    }


    /**
     * On failure only isLoading is reset; the list, page and trigger stay, so drawing the trigger
     * child again repeats the request. A null trigger stops automatic loading, and a null list
     * becomes an empty one.
     */
    public void setDataList(boolean success, List<BaseExpandableDataBean<G, C>> dataList, C whenShowLoadNextC, int nowPage, boolean isEnd) {
        isLoading = false;
        if (!success) {
            return;
        }

        this.nowPage = nowPage;
        this.isEnd = isEnd;
        this.whenShowLoadNextC = whenShowLoadNextC;
        this.dataList = dataList == null ? new ArrayList<>() : dataList;
        notifyDataSetChanged();
    }


    @Override
    public View getChildView(int groupPosition, int childPosition, boolean isLastChild, View view, ViewGroup parent) {
        // The trigger child is matched with equals; isLoading blocks repeats while a request is
        // pending and isEnd stops them after the last page.
        if (whenShowLoadNextC != null && getChild(groupPosition, childPosition).equals(whenShowLoadNextC)
                && !isLoading && !isEnd) {
            loadNextPage();
        }
        return super.getChildView(groupPosition, childPosition, isLastChild, view, parent);
    }


}
