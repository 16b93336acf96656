/*
 * ListView adapter with one row per NoEnterStorageStatisticsData: a title plus the getNum and
 * getScanNum counts. getView inflates item_wait_out_tyre_scan only when no recycled view is given
 * and keeps a ButterKnife-bound ViewHolder in the view's tag. It refills the three TextViews on
 * every call. setData swaps the whole list and calls notifyDataSetChanged, so the ListView
 * re-queries getCount and getView.
 */
package com.galvino.movingrescue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;

import java.util.List;

public class ReturnWaitOutTyreAdapter extends BaseAdapter {

    private List<NoEnterStorageStatisticsData> mList;
    private Context mContext;


    public ReturnWaitOutTyreAdapter(List<NoEnterStorageStatisticsData> list, Context context) {
        mList = list;
        mContext = context;
    }

    @Override
    public int getCount() {
        // A null list counts as empty, so the ListView shows no rows.
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int i) {
        return mList.get(i);
    }

    @Override
    public long getItemId(int i) {
        // The row id is simply the position.
        return i;
    }

    @Override
    public View getView(int i, View convertView, ViewGroup viewGroup) {
        NoEnterStorageStatisticsData mData = mList.get(i);
        ViewHolder viewHolder;
        if (convertView == null) {
            // Passing the parent with false applies its layout params without attaching the view,
            // since the ListView attaches it itself.
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_wait_out_tyre_scan, viewGroup,false);
            viewHolder = new ViewHolder(convertView);
            // The tag carries the holder, so a recycled convertView reuses its bound TextViews
            // instead of looking them up again.
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        String title = mData.getTitle();
        // A null or empty title is shown as "未知".
        if (title == null || title.equals("")) {
            title = "未知";
        }
        int num = mData.getNum();
        int scanNum = mData.getScanNum();
        viewHolder.scanNameTextView.setText(title);
        // Appending "" turns the count into a String; an int passed to setText would be taken as a
        // string resource id.
        viewHolder.scanTyre1TextView.setText(num + "");
        viewHolder.scanTyre2TextView.setText(scanNum + "");
        return convertView;
    }

    static class ViewHolder {
        @BindView(R.id.tv_scan_tyre_name)
        TextView scanNameTextView;
        @BindView(R.id.tv_scan_tyre_1)
        TextView scanTyre1TextView;
        @BindView(R.id.tv_scan_tyre_2)
        TextView scanTyre2TextView;

        /**
         * The generated binding fills the three annotated fields from the row view.
         */
        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }


    /**
     * Keeps the given list reference in place of the old one and redraws all rows.
     */
    public void setData(List<NoEnterStorageStatisticsData> data) {
        mList = data;
        notifyDataSetChanged();
    }
}
