/*
 * Adapts a list of strings to a ListView-style widget, showing each string as one row of
 * item_car_type. Recycled row views carry a ViewHolder in their tag, so the text view lookup runs
 * only when a row is first inflated.
 */
package com.galvino.movingrescue.adapter.mine;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvino.movingrescue.R;

import java.util.List;

public class CarTypeAdapter extends BaseAdapter {

    private List<String> mCouponTotalList;

    public CarTypeAdapter(List<String> couponTotalList) {
        mCouponTotalList = couponTotalList;
    }

    @Override
    public int getCount() {
        // A null list reports zero rows, so getItem and getView are not asked for any position.
        return mCouponTotalList == null ? 0 : mCouponTotalList.size();
    }

    @Override
    public Object getItem(int position) {
        return mCouponTotalList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids equal positions, so an item's id changes if the list is reordered.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        String couponDetail = mCouponTotalList.get(position);
        ViewHolder holder = null;
        // A fresh view is inflated and tagged with its holder; a reused view already carries that
        // holder from an earlier call.
        if (convertView == null) {
            convertView = View.inflate(parent.getContext(), R.layout.item_car_type, null);
            holder = new ViewHolder();
            holder.mTvTitle = (TextView) convertView.findViewById(R.id.text_type_car);
            convertView.setTag(holder);
        } else {
            holder = (ViewHolder) convertView.getTag();
        }
        holder.mTvTitle.setText(couponDetail);
        return convertView;
    }

    class ViewHolder {
        public TextView mTvTitle;
    }


}
