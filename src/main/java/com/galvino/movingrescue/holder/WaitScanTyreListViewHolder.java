/*
 * Fills one row of the list of tyre items that are still waiting to be scanned in. The row layout
 * is inflated and bound once in getInflateView. For each position, bindData then writes the item's
 * title and serial number, its count, and a scan count of 1 into the bound views.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.view.IScanInView;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class WaitScanTyreListViewHolder extends BasicViewHolder<NoEnterStorageStatisticsData, IScanInView> {


    @BindView(R.id.tv_wait_tyre_name)
    TextView tvWaitTyreName;
    @BindView(R.id.tv_wait_tyre_number)
    TextView tvWaitTyreNumber;
    @BindView(R.id.tv_wait_tyre_scan)
    TextView tvWaitTyreScan;


    public WaitScanTyreListViewHolder(BasicAdapter<NoEnterStorageStatisticsData, IScanInView> adapter, IScanInView v) {
        super(adapter, v);
    }

    @Override
    public View getInflateView() {
        View inflate = View.inflate(mIView.getContext(), R.layout.item_wait_tyre, null);
        ButterKnife.bind(this, inflate);
        return inflate;
    }

    @Override
    public void bindData(int position) {
        NoEnterStorageStatisticsData item = getItem(position);
        // Title and serial number are joined with a single space.
        tvWaitTyreName.setText(item.getItemTitle()+" "+item.getItemSn());
        tvWaitTyreNumber.setText(item.getNum());
        tvWaitTyreScan.setText("1");
    }
}
