/*
 * Lists NoEnterStorageStatisticsData entries, one row each, showing the item title, its count and
 * how many have been scanned. Rows are inflated once, and their views are cached in a ViewHolder
 * bound by id and reused from the view tag.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;

import java.util.List;

public class WaitScanTyreAdapter extends BaseAdapter {
    private List<NoEnterStorageStatisticsData> mList;
    private List<CheckCodeData> mData;
    private Activity mActivity;

    public WaitScanTyreAdapter(List<NoEnterStorageStatisticsData> list, Activity activity) {

        this.mList = list;
        this.mActivity = activity;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        final NoEnterStorageStatisticsData dataVO = mList.get(position);

        ViewHolder holder;
        if (convertView == null) {
            // Inflating against parent with attachToRoot false keeps the layout's root parameters
            // while leaving it to the list to attach the row.
            convertView = LayoutInflater.from(mActivity).inflate(R.layout.item_wait_tyre, parent, false);
            holder = new ViewHolder(convertView);
            convertView.setTag(holder);

        } else {
            holder = (ViewHolder) convertView.getTag();
        }

        holder.tvWaitTyreName.setText(dataVO.getItemTitle());
        // The trailing space is part of the shown count text.
        holder.tvWaitTyreNumber.setText(dataVO.getNum()+" ");

        // Negative scan counts show as "0"; for example, -1 shows 0 and 5 shows 5.
        holder.tvWaitTyreScan.setText(dataVO.getHadScan()<0?"0":String.valueOf(dataVO.getHadScan()));
        return convertView;
    }

    /**
     * Static, so it holds no reference to the adapter; its fields are filled by ButterKnife.bind
     * in the constructor.
     */
    static class ViewHolder {
        @BindView(R.id.tv_wait_tyre_name)
        TextView tvWaitTyreName;
        @BindView(R.id.tv_wait_tyre_number)
        TextView tvWaitTyreNumber;
        @BindView(R.id.tv_wait_tyre_scan)
        TextView tvWaitTyreScan;

        ViewHolder(View view) {
            ButterKnife.bind(this, view);
        }
    }
}
