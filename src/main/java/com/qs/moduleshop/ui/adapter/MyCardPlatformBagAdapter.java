/*
 * Binds platform coupon beans into item_full_reduction rows through BaseMultiItemQuickAdapter and
 * holds the couponType constants that MyCardPlatformAdapter also uses. convert writes the texts
 * and shows the unit label for the couponType. It then resets the status look and applies the
 * iconType's icon, background, button label and colour. The two buttons are only registered as
 * child clicks, so a listener set on the adapter decides what they do.
 */
package com.qs.moduleshop.ui.adapter;

import android.view.View;

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.MyPlatformCardBean;

import java.util.List;

public class MyCardPlatformBagAdapter extends BaseMultiItemQuickAdapter<MyPlatformCardBean.PlatformCardBean, BaseViewHolder> {

    /**
     * couponType values checked by both adapters' switches: 1 and 2 pair with the currency unit,
     * and 3 and 4 with the discount unit.
     */
    public static final int CASH_DISCOUNT = 2;//现金抵用卷
    public static final int FULL_REDUCTION = 1;//满减卷
    public static final int DIRECT_DISCOUNT = 3;//直降卷
    public static final int FULL_DISCOUNT = 4;//满折卷


    public MyCardPlatformBagAdapter(List<MyPlatformCardBean.PlatformCardBean> data) {
        super(data);
        // Only item type 1 (FULL_REDUCTION) is given a layout here.
        addItemType(MyCardPlatformBagAdapter.FULL_REDUCTION, R.layout.item_full_reduction);
    }

    @Override
    protected void convert(BaseViewHolder helper, MyPlatformCardBean.PlatformCardBean item) {
        // These are registered before the null check, so even a null item's row forwards clicks on
        // these two views to the adapter's item-child click listener.
        helper.addOnClickListener(R.id.btn_instruction);
        helper.addOnClickListener(R.id.tv_coupon_use);
        if (item != null) {
            // Unlike the reset block below, these texts are written only when non-null, so a null
            // field leaves the recycled view's earlier text in place.
            if (item.getEndTimeDes() != null) {
                helper.setText(R.id.tv_valid_dates, item.getEndTimeDes());
            }

            if (item.getCouponName() != null) {
                helper.setText(R.id.tv_card_name, item.getCouponName());
            }

            if (item.getCouponCondition() != null) {
                helper.setText(R.id.tv_discount, item.getCouponCondition());
            }

            if (item.getTypeString() != null) {
                helper.setVisible(R.id.tv_fulls, true);
                helper.setText(R.id.tv_fulls, item.getTypeString());
            }

            // Each case only turns its own unit on. Neither unit is turned off here, and other
            // couponType values change nothing.
            switch (item.getCouponType()) {
                case MyCardPlatformBagAdapter.FULL_REDUCTION:
                    helper.setVisible(R.id.tv_coupon_rmb_unit, true);
                    break;
                case MyCardPlatformBagAdapter.CASH_DISCOUNT:
                    helper.setVisible(R.id.tv_coupon_rmb_unit, true);
                    break;
                case MyCardPlatformBagAdapter.DIRECT_DISCOUNT:
                    helper.setVisible(R.id.tv_coupon_discount_unit, true);
                    break;
                case MyCardPlatformBagAdapter.FULL_DISCOUNT:
                    helper.setVisible(R.id.tv_coupon_discount_unit, true);
                    break;
            }

            // Each bind starts from the layout's active look, which iconType 2 keeps, so a reused
            // row keeps no status of another coupon. Only 3 and 4 grey the text through setTextColor.
            setTextColor(helper, R.color.font_333333);
            helper.getView(R.id.iv_coupon_status).setVisibility(View.GONE);
            helper.setBackgroundRes(R.id.iv_coupon_bg, 0);
            helper.setText(R.id.tv_coupon_use, "去使用");
            // iconType 2, and any value without a case, keep the reset look set just above.
            switch (item.getIconType()) {
                case 1:
                    helper.setVisible(R.id.iv_coupon_status, true);
                    helper.setBackgroundRes(R.id.iv_coupon_status, R.drawable.ic_coupon_expire);
                    helper.setBackgroundRes(R.id.iv_coupon_bg, R.drawable.ic_coupon_bg);
                    helper.setText(R.id.tv_coupon_use, "去使用");
                    break;
                case 3:
                    helper.setVisible(R.id.iv_coupon_status, true);
                    helper.setBackgroundRes(R.id.iv_coupon_status, R.drawable.ic_coupon_used);
                    helper.setBackgroundRes(R.id.iv_coupon_bg, R.drawable.ic_coupon_used_bg);
                    helper.setText(R.id.tv_coupon_use, "查看订单");
                    setTextColor(helper, R.color.color_00);
                    break;
                case 4:
                    helper.setVisible(R.id.iv_coupon_status, true);
                    helper.setBackgroundRes(R.id.iv_coupon_status, R.drawable.ic_coupon_expired);
                    helper.setBackgroundRes(R.id.iv_coupon_bg, R.drawable.ic_coupon_used_bg);
                    helper.setText(R.id.tv_coupon_use, "去使用");
                    setTextColor(helper, R.color.color_00);
                    break;
            }
        }
    }

    /**
     * Applies one colour to every text label: the layout's font_333333, or color_00 for a used or
     * expired coupon.
     */
    private void setTextColor(BaseViewHolder helper, int colorRes) {
        // mContext is the base adapter's context. The colour is resolved once and then applied to
        // all seven labels.
        int color = mContext.getResources().getColor(colorRes);
        helper.setTextColor(R.id.tv_coupon_discount_unit, color);
        helper.setTextColor(R.id.tv_coupon_rmb_unit, color);
        helper.setTextColor(R.id.tv_card_name, color);
        helper.setTextColor(R.id.tv_fulls, color);
        helper.setTextColor(R.id.tv_discount, color);
        helper.setTextColor(R.id.tv_valid_dates, color);
        helper.setTextColor(R.id.tv_coupon_use, color);
    }
}
