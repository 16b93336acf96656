/*
 * Lists platform coupons inside a dialog: each row shows a coupon's name, count, condition text
 * and either a money or a discount unit, chosen from the coupon type. Rows are recycled through a
 * tag-stored holder filled by findViewById. Tapping a row's use icon dismisses the owning dialog
 * fragment and then navigates to the shop screen through ARouterCenter.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.fragment.dialog.FlatformCouponDialogFragment;
import com.galvino.movingrescue.util.Callback;
import com.qs.moduleshop.arouter.ARouterCenter;
import com.qs.moduleshop.model.bean.CouponPopupData;

import java.util.List;

public class PlatformCouponAdapter extends BaseAdapter {
    private FlatformCouponDialogFragment mCouponDialogFragment;
    private List<CouponPopupData> mCouponTotalList;
    private Callback mCallback;

    public PlatformCouponAdapter(List<CouponPopupData> couponDataList, Callback callback, FlatformCouponDialogFragment dialogFragment) {
        this.mCouponTotalList = couponDataList;
        this.mCallback = callback;
        this.mCouponDialogFragment = dialogFragment;

    }


    @Override
    public int getCount() {
        // A null list yields zero rows, so the list view asks for no items.
        return mCouponTotalList == null ? 0 : mCouponTotalList.size();
    }

    @Override
    public Object getItem(int i) {
        return mCouponTotalList.get(i);
    }

    @Override
    public long getItemId(int i) {
        return i;
    }

    @Override
    public View getView(final int i, View view, ViewGroup viewGroup) {
        final CouponPopupData item = mCouponTotalList.get(i);
        ViewHolder holder;
        if (view == null) {
            view = View.inflate(viewGroup.getContext(), R.layout.item_platform_coupon_dialog, null);
            holder = new ViewHolder();
            holder.mIvUse = view.findViewById(R.id.iv_dialog_coupon_use);
            holder.mTvTitle = view.findViewById(R.id.tv_dialog_coupon_name);
            holder.mTvDiscount = view.findViewById(R.id.tv_dialog_coupon_discount);
            holder.mTvDiscountUnit = view.findViewById(R.id.tv_dialog_coupon_discount_unit);
            holder.mTvMoneyUnit = view.findViewById(R.id.tv_dialog_coupon_money_unit);
            holder.mTvNum = view.findViewById(R.id.tv_dialog_coupon_num);
            view.setTag(holder);
        } else {
            holder = (ViewHolder) view.getTag();
        }
        holder.mTvTitle.setText(item.getCouponName());
        // Appends a counting-unit character, so a count of 3 shows as "3张".
        holder.mTvNum.setText(item.getCouponCount()+"张");

        // Types 1 and 2 show the money unit; every other type, including unknown ones, shows the
        // discount unit.
        if (item.getCouponType() == 1 || item.getCouponType() == 2) {
            holder.mTvMoneyUnit.setVisibility(View.VISIBLE);
            holder.mTvDiscountUnit.setVisibility(View.GONE);
        } else {
            holder.mTvMoneyUnit.setVisibility(View.GONE);
            holder.mTvDiscountUnit.setVisibility(View.VISIBLE);
        }
        holder.mTvDiscount.setText(item.getCouponCondition());
        // Dismisses the dialog, then opens the shop screen; the action does not depend on which
        // coupon was tapped.
        holder.mIvUse.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                    mCouponDialogFragment.dismiss();
                ARouterCenter.goShopActivity();

            }
        });
        return view;
    }


    /**
     * Plain holder filled once per inflated row in getView and reused through the view tag.
     */
    class ViewHolder {
        public TextView mTvTitle;
        public ImageView mIvUse;
        public TextView mTvDiscount;
        public TextView mTvDiscountUnit;
        public TextView mTvMoneyUnit;
        public TextView mTvNum;
    }
}
