/*
 * Lists credit bill records by year, each row holding a year title and a nested vertical list
 * built by CreditBillRecordItemAdapter from that year's records. It reuses the row layout and view
 * ids of CreditBillAdapter. It passes its download flag unchanged to every inner adapter.
 */
package com.galvino.movingrescue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CreditBillRecordData;

import java.util.List;

/**
 * 白条账单列表
 */
public class CreditBillRecordAdapter extends RecyclerView.Adapter<CreditBillRecordAdapter.CreditBillViewHolder> {

    //数据源
    private List<CreditBillRecordData> mData;
    private Context mContext;
    /**
     * Kept only to forward to each CreditBillRecordItemAdapter built in onBindViewHolder.
     */
    private Boolean mDownload;
    public CreditBillRecordAdapter(Context Context, List<CreditBillRecordData> mData, Boolean download) {
        this.mData = mData;
        this.mContext = Context;
        this.mDownload = download;
    }

    @NonNull
    @Override
    public CreditBillViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_credit_bill, viewGroup, false);
        return new CreditBillViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CreditBillViewHolder holder, int i) {
        CreditBillRecordData data = mData.get(i);
        // The year is followed by the character 年, and the title is set to the font_333333 color
        // on every bind.
        holder.mTvTime.setText(data.getYear()+"年");
        holder.mTvTime.setTextColor(mContext.getResources().getColor(R.color.font_333333));

        //设置垂直
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // As in CreditBillAdapter, a reused row may show another year, so the layout manager and
        // inner adapter are replaced on every bind.
        holder.mRvBillItem.setLayoutManager(layoutManager);
        //设置适配器
        CreditBillRecordItemAdapter adapter = new CreditBillRecordItemAdapter(mContext, data.getList(),mDownload);
        holder.mRvBillItem.setAdapter(adapter);
    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no rows are laid out.
        return mData==null?0:mData.size();
    }

    class CreditBillViewHolder extends RecyclerView.ViewHolder{
        //标题
        TextView mTvTime;
        //列表
        RecyclerView mRvBillItem;
        public CreditBillViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTime = itemView.findViewById(R.id.tv_credit_bill_item_time);
            mRvBillItem = itemView.findViewById(R.id.rv_credit_bill_item_item);
        }
    }

}
