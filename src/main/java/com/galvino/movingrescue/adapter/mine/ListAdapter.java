/*
 * Backs a list view with a plain list of strings, one row per string, shown in the item_disturb
 * row layout. Each inflated row keeps its holder in its tag, so a recycled row only needs its text
 * reset, and a null list shows as an empty list.
 */
package com.galvino.movingrescue.adapter.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvino.movingrescue.R;

import java.util.List;

public class ListAdapter extends BaseAdapter {

    private List<String> mCouponTotalList;


    public ListAdapter(List<String> mCouponTotalList) {
        this.mCouponTotalList = mCouponTotalList;
    }

    @Override
    public int getCount() {
        // A null list counts as zero rows, so the view can be attached before data exists, but
        // getItem and getView still index the list directly.
        return mCouponTotalList == null ? 0 : mCouponTotalList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCouponTotalList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder holder;
        String  item = mCouponTotalList.get(position);
        // A null convertView means there is no recycled row, so the TextView lookup runs once per
        // inflated row and is then reached through the tag.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_disturb, null);
            holder = new ViewHolder();
            holder.mTvTitle = (TextView) convertView.findViewById(R.id.tv_item);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvTitle.setText(item);

        return convertView;
    }

    class ViewHolder {
        public TextView mTvTitle;
    }
}
