/*
 * Shows a single coupon-amount row in a RecyclerView. The constructor captures the amount once,
 * and onBindViewHolder formats it to two decimals into the holder's amount text. getItemCount
 * fixes the list at one row, so the amount is the only value bound.
 */
package com.galvino.movingrescue.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.galvino.movingrescue.R;

import java.math.BigDecimal;
import java.text.DecimalFormat;
import java.util.List;

public class ConfirmOrderCouponDetailAdapter extends RecyclerView.Adapter<ConfirmOrderCouponDetailAdapter.ConfirmOrderCouponDetailViewHolder> {
    private final Context mContext;
    private final LayoutInflater mLayoutInflater;
    private List<Object> mData;
    private BigDecimal mCouponAmount;

    /**
     * The amount is fixed here and no method in this class changes it, so showing a different
     * value needs a new adapter.
     */
    public ConfirmOrderCouponDetailAdapter(Context context, BigDecimal couponAmount) {
        this.mContext = context;
        this.mCouponAmount = couponAmount;
        mLayoutInflater = LayoutInflater.from(context);
    }

    @NonNull
    @Override
    public ConfirmOrderCouponDetailViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new ConfirmOrderCouponDetailViewHolder(mLayoutInflater.inflate(R.layout.item_confirm_order_detail_coupon, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull ConfirmOrderCouponDetailViewHolder holder, int position) {
        // A null amount shows "0.00", the same text the format below gives for zero.
        if (mCouponAmount == null){
            holder.mTvCouponAmount.setText("0.00");
        }else {
            // The pattern keeps at least one integer digit and exactly two decimals, so 0.5
            // becomes "0.50" and 3.456 becomes "3.46".
            DecimalFormat decimalFormat=new DecimalFormat("#0.00");
            String p=decimalFormat.format(mCouponAmount);//format 返回的是字符串
            holder.mTvCouponAmount.setText(p);
        }

    }

    @Override
    public int getItemCount() {
        return 1;
    }

    public static class ConfirmOrderCouponDetailViewHolder extends RecyclerView.ViewHolder {
        private TextView mTvCouponAmount;
        private TextView mTvCouponName;

        public ConfirmOrderCouponDetailViewHolder(@NonNull View itemView) {
            super(itemView);
            mTvCouponAmount = itemView.findViewById(R.id.tv_confirm_order_coupon_amount);
            mTvCouponName = itemView.findViewById(R.id.tv_confirm_order_coupon_name);
        }
    }

}
