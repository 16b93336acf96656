/*
 * Fills in the entries of one credit bill month, nested inside a CreditBillAdapter row. For each
 * entry, onBindViewHolder shows the time, content and remark and signs and colors the amount. It
 * also picks an icon from the business type and makes the row open the entry's associated link
 * through H5Utils. The divider under the last entry is hidden, and so is the tip when the remark
 * is empty.
 */
package com.galvino.movingrescue.adapter;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.CreditBillMonthListData;
import com.galvino.movingrescue.util.H5Utils;

import java.util.List;

/**
 * 白条账单子列表
 */
public class CreditBillItemAdapter extends RecyclerView.Adapter<CreditBillItemAdapter.CreditBillItemViewHolder> {

    //数据源
    private List<CreditBillMonthListData.MonthListBean.DateListBean> mData;
    /**
     * Must be an Activity, because the click listener casts it before calling H5Utils.open.
     */
    private Context mContext;

    public CreditBillItemAdapter(Context context, List<CreditBillMonthListData.MonthListBean.DateListBean> data) {
        mData = data;
        mContext = context;
    }

    @NonNull
    @Override
    public CreditBillItemViewHolder onCreateViewHolder(@NonNull ViewGroup viewGroup, int i) {
        View inflate = LayoutInflater.from(mContext).inflate(R.layout.item_item_credit_bill, viewGroup, false);
        return new CreditBillItemViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(@NonNull CreditBillItemViewHolder holder, int i) {
        CreditBillMonthListData.MonthListBean.DateListBean data = mData.get(i);
        // With three entries, index 2 is the last and loses its divider, while indices 0 and 1
        // keep theirs.
        holder.mVLine.setVisibility(i==(mData.size()-1)? View.GONE:View.VISIBLE);
        // The tip is hidden when the remark is empty, but its text is still set below, so a reused
        // row never keeps an older remark.
        holder.mTvTip.setVisibility(data.getRemark().isEmpty()? View.GONE:View.VISIBLE);

        holder.mTvTime.setText(data.getTime());
        holder.mTvDescription.setText(data.getContent());
        holder.mTvTip.setText(data.getRemark());

        // Only amounts above zero get a leading plus and the first color. Negative amounts show
        // their own minus sign from the number. Zero falls into the else branch, unsigned, with
        // the second color.
        if (data.getOperateAmount() > 0) {
            holder.mTvMoney.setText("+" + data.getOperateAmount() );
            holder.mTvMoney.setTextColor(Color.parseColor("#FF6911"));
        } else {
            holder.mTvMoney.setText("" + data.getOperateAmount());
            holder.mTvMoney.setTextColor(Color.parseColor("#07AE79"));
        }

        // The test asks whether the constant equals the business type. Only an exact value
        // matches, and a null type matches nothing. An unmatched type shows the placeholder.
        if ("CREDIT_PAY_PRODUCTS".equals(data.getBusinessType())
                || "CREDIT_PAY_FLEET_DEPOSIT".equals(data.getBusinessType())) {//已代付
            holder.mIvType.setImageResource(R.drawable.credit_bill_detail);
        } else if ("CREDIT_PAY_PRODUCTS_REPAY".equals(data.getBusinessType())) {//已还款
            holder.mIvType.setImageResource(R.drawable.credit_bill_repayment);
        } else if ("CREDIT_PAY_PRODUCTS_OVERDUE".equals(data.getBusinessType())) {//已逾期
            holder.mIvType.setImageResource(R.drawable.credit_bill_overdue);
        } else if ("CREDIT_PAY_FLEET_DEPOSIT_BACK".equals(data.getBusinessType())
                || "CREDIT_PAY_PRODUCTS_REFUND".equals(data.getBusinessType())) {//已退回
            holder.mIvType.setImageResource(R.drawable.credit_bill_refund);
        } else {
            holder.mIvType.setImageResource(R.drawable.placeholder_image);
        }

        // Each bind attaches a new listener that replaces the one from the row's previous entry,
        // so a click opens the link of the entry now shown.
        holder.mItem.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                H5Utils.open((Activity) mContext,data.getAssociatedURLSchema());
            }
        });

    }

    @Override
    public int getItemCount() {
        // A null list counts as empty, so no entries are laid out.
        return mData==null?0:mData.size();
    }

    class CreditBillItemViewHolder extends RecyclerView.ViewHolder{

        TextView mTvTime;
        TextView mTvMoney;
        TextView mTvDescription;
        ImageView mIvType;
        View mVLine;
        TextView mTvTip;
        RelativeLayout mItem;
        public CreditBillItemViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvTime = itemView.findViewById(R.id.tv_item_credit_bill_time);
            mTvMoney = itemView.findViewById(R.id.tv_item_credit_bill_money);
            mTvDescription = itemView.findViewById(R.id.tv_item_credit_bill_description);
            mIvType = itemView.findViewById(R.id.iv_item_credit_bill_type);
            mVLine = itemView.findViewById(R.id.v_item_credit_bill_line);
            mTvTip = itemView.findViewById(R.id.tv_item_credit_bill_tip);
            mItem = itemView.findViewById(R.id.rl_item_item_credit);
        }
    }

}
