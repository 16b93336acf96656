/*
 * Binds list rows through view holders: getView builds a holder from initHolder for a fresh row,
 * keeps it as the view's tag and calls bindData with the position, reusing tagged views. With a
 * positive rootEmptyViewResourceId an empty list yields one placeholder row sized to the parent.
 */
package gov.lanrario.lunzi.base.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.BaseAdapter;

import gov.lanrario.lunzi.base.classes.IBaseView;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.ArrayList;
import java.util.List;

public abstract class BasicAdapter<T, V extends IBaseView> extends BaseAdapter {

    protected List<T> mList;
    protected V mBaseView;

    /**
     * -1 means no placeholder row; only the three-argument constructor sets it.
     */
    private int rootEmptyViewResourceId = -1;

    public void setList(List<T> mList) {
        this.mList = mList == null ? new ArrayList<T>() : mList;
        notifyDataSetChanged();
    }

    public List<T> getList() {
        return mList;
    }

    public BasicAdapter(List<T> mList, V mBaseView, int rootEmptyViewResourceId) {
        this.mList = mList == null ? new ArrayList<T>() : mList;
        this.mBaseView = mBaseView;
        this.rootEmptyViewResourceId = rootEmptyViewResourceId;
    }

    public BasicAdapter(List<T> mList, V mBaseView) {
        this(mList, mBaseView, -1);
    }

    @Override
    public int getCount() {
        int size = getRealDataCount();
        // Example: no items and a positive placeholder id give 1; three items give 3 either way.
        return  rootEmptyViewResourceId > 0 && size == 0? 1 : size;
    }

    public int getRealDataCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public T getItem(int position) {
        // Returns null whenever the list is empty, including for the placeholder row.
        return getRealDataCount() == 0 ? null : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        // Untagged views, such as an earlier placeholder, carry no holder and are not reused.
        if (view != null && view.getTag() == null) {
            view = null;
        }
        if (rootEmptyViewResourceId > 0 && getCount() == 1 && getRealDataCount() == 0) {
            View baseView = View.inflate(mBaseView.getContext(), rootEmptyViewResourceId, null);
            if (parent != null && parent instanceof AdapterView) {
                baseView.setMinimumHeight(parent.getHeight());
            }
            return baseView;
        }


        BasicViewHolder holder;


        if (view == null) {
            holder = initHolder();
            view = holder.holderView;
            view.setTag(holder);
        } else {
            holder = (BasicViewHolder) view.getTag();
        }

        holder.bindData(position);
        return view;
    }

    public abstract BasicViewHolder<T, V> initHolder();

    /**
     * Removes the first element equal to object, then refreshes.
     */
    public void removeItem(T object) {
        mList.remove(object);
        notifyDataSetChanged();
    }

}
