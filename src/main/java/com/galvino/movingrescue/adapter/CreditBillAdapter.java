/*
 * Lists credit bill months, each row holding a title and a nested vertical list of that month's
 * entries. onBindViewHolder uses the month's date as the title. It then gives the row's inner
 * RecyclerView a fresh layout manager and a CreditBillItemAdapter over the month's date list.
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
import com.galvino.movingrescue.bean.CreditBillMonthListData;

import java.util.List;

/**
 * 白条账单列表
 */
public class CreditBillAdapter extends RecyclerView.Adapter<CreditBillAdapter.CreditBillViewHolder> {

    //数据源
    private List<CreditBillMonthListData.MonthListBean> mData;
    /**
     * Used to inflate rows and passed to each inner adapter. CreditBillItemAdapter casts it to
     * Activity when an entry is clicked, so it must be an Activity.
     */
    private Context mContext;

    public CreditBillAdapter(List<CreditBillMonthListData.MonthListBean> mData, Context Context) {
        this.mData = mData;
        this.mContext = Context;
    }

    @NonNull
    @Override
    public CreditBillViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_credit_bill, viewGroup, false);
        return new CreditBillViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CreditBillViewHolder holder, int i) {
        CreditBillMonthListData.MonthListBean data = mData.get(i);
        holder.mTvTime.setText(data.getDate());

        //设置垂直
        LinearLayoutManager layoutManager = new LinearLayoutManager(mContext);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        // A reused row may still hold another month's inner list, so each bind replaces the layout
        // manager and the adapter instead of updating them.
        holder.mRvBillItem.setLayoutManager(layoutManager);
        //设置适配器
        CreditBillItemAdapter adapter = new CreditBillItemAdapter(mContext, data.getDateList());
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
