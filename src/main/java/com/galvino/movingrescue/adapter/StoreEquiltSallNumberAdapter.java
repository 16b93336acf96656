/*
 * ListView adapter that shows each StoreBoundaryPopupBean.SaleListBean as one row holding its
 * getMeaning text. getView inflates item_sallnumber_list_item only when no recycled view is given
 * and keeps the ButterKnife-bound holder in the view's tag. It refreshes the single TextView on
 * every call.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.StoreBoundaryPopupBean;

import java.util.List;

public class StoreEquiltSallNumberAdapter extends BaseAdapter {
    private Activity mActivity;
    private List<StoreBoundaryPopupBean.SaleListBean> mList;

    /**
     * The raw List is stored unchecked, so its elements must be SaleListBean for the cast in
     * getView to succeed.
     */
    public StoreEquiltSallNumberAdapter(Activity activity, List list) {
        mActivity = activity;
        mList = list;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        // With a null list this returns the Integer 0 instead of an item.
        return mList == null ? 0 : mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder;
        if (convertView == null) {
            // Inflating with a null root means the row's root layout params are not resolved
            // against a parent.
            convertView = View.inflate(mActivity, R.layout.item_sallnumber_list_item, null);
            viewHolder = new ViewHolder(convertView);
            convertView.setTag(viewHolder);
        } else
            viewHolder = (ViewHolder) convertView.getTag();
        // The data is read after the holder is ready, so a recycled row's old text is overwritten.
        StoreBoundaryPopupBean.SaleListBean data = mList.get(position);

        viewHolder.tvTodoListItemName.setText(data.getMeaning());
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_todo_list_item_name)
        TextView tvTodoListItemName;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
