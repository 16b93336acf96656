/*
 * Shows property values as tappable chips, each one a CustomerPropData whose select flag drives
 * its colours. A tap flips the flag and restyles only the tapped chip in place. No
 * notifyDataSetChanged or callback follows, so the choice is kept only in the data objects of the
 * list passed in.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CustomerPropData;

import java.util.List;

public class TyrePropFilterAdapter extends BaseAdapter {

    private List<CustomerPropData> mData;
    private Activity mActivity;

    public TyrePropFilterAdapter(Activity activity, List<CustomerPropData> data) {
        mData = data;
        mActivity = activity;
    }

    @Override
    public int getCount() {
        return mData == null ? 0 : mData.size();
    }

    @Override
    public Object getItem(int position) {
        return mData != null ? mData.get(position) : null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View view, ViewGroup parent) {
        final CustomerPropData data = mData.get(position);
        TyrePropFilterViewHold hold;
        if (view == null) {
            // Inflated without a parent, like the other filter chips.
            view = LayoutInflater.from(mActivity).inflate(R.layout.item_tyre_filter, null);
            hold = new TyrePropFilterViewHold();
            hold.tvFilter = (TextView) view.findViewById(R.id.tv_tyre_filter_item);
            view.setTag(hold);
        } else {
            hold = (TyrePropFilterViewHold) view.getTag();
        }
        hold.tvFilter.setText(data.getName());
        // Bound anew on each getView so a recycled chip toggles the item it now shows. The lambda
        // captures this bind's data and holder.
        hold.tvFilter.setOnClickListener(v -> {
            data.setSelect(!data.isSelect());
            // Clicks arrive on the UI thread, so runOnUiThread runs this restyle at once. The
            // colours match the ones getView sets below.
            mActivity.runOnUiThread(() -> {
                if (data.isSelect()) {
                    hold.tvFilter.setTextColor(mActivity.getResources().getColor(R.color.white));
                    hold.tvFilter.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_2483f9_radius));
                } else {
                    hold.tvFilter.setTextColor(mActivity.getResources().getColor(R.color.font_333333));
                    hold.tvFilter.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_f1f1f1_radius));
                }
            });
        });
        // Styling is set in both branches because the recycled chip may come from an item in the
        // other state.
        if (data.isSelect()) {
            hold.tvFilter.setTextColor(mActivity.getResources().getColor(R.color.white));
            hold.tvFilter.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_2483f9_radius));
        } else {
            hold.tvFilter.setTextColor(mActivity.getResources().getColor(R.color.font_333333));
            hold.tvFilter.setBackground(mActivity.getResources().getDrawable(R.drawable.bg_f1f1f1_radius));
        }

        return view;
    }

}
