/*
 * Caches the views of one coupon card for a RecyclerView adapter. Each view is looked up once by
 * id when the holder is built, so binding code can set the background, status image, amounts,
 * title, condition and validity text without searching again.
 */
package com.qs.moduleshop.ui.adapter;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.qs.moduleshop.R;

/**
 * Package-private, so only adapters in this package can create it or read its fields.
 */
class PlatformViewHolder extends RecyclerView.ViewHolder  {
    ImageView  mIVCouponBg; // 背景图
    TextView mTvRmbUnit;
    TextView mTvDiscountUnit;
    TextView mTvDiscount; //折扣
    ImageView mIvStatus; // 优惠券右上角状态图片
    TextView  mTvUse;
    TextView  mTvCardName; // 优惠券标题
    Button mBtnInstruction; //使用说明
    TextView mTvCondition; //满减条件
    TextView mTvDate; // 有效期

    /**
     * Each cast assumes the item layout declares that id with the matching widget type; a mismatch
     * fails here with a ClassCastException.
     */
    public PlatformViewHolder(View itemView) {
        super(itemView);
        mIVCouponBg=(ImageView) itemView.findViewById(R.id.iv_coupon_bg);
        mIvStatus=(ImageView) itemView.findViewById(R.id.iv_coupon_status);
        mBtnInstruction=(Button) itemView.findViewById(R.id.btn_instruction);
        mTvCardName=(TextView) itemView.findViewById(R.id.tv_card_name);
        mTvCondition=(TextView) itemView.findViewById(R.id.tv_fulls);
        mTvDate=(TextView) itemView.findViewById(R.id.tv_valid_dates);
        mTvDiscount=(TextView) itemView.findViewById(R.id.tv_discounts);
        mTvRmbUnit=(TextView) itemView.findViewById(R.id.tv_coupon_rmb_unit);
        mTvDiscountUnit=(TextView) itemView.findViewById(R.id.tv_coupon_discount_unit);
        mTvUse=(TextView) itemView.findViewById(R.id.tv_coupon_use);
    }

}
