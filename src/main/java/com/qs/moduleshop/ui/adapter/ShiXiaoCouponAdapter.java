/*
 * Renders coupons from an invalid-card list; each card shows its amount, name, scope note,
 * spending condition and end time. A store id of 0 marks a platform coupon and any other id marks
 * a store coupon; that split picks both the corner badge and the scope wording.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.InvalidCardListRes;
import com.qs.moduleshop.ui.activity.ShiXiaoCouponAct;
import com.qs.moduleshop.util.Utils;

import java.util.List;

public class ShiXiaoCouponAdapter extends BaseQuickAdapter<InvalidCardListRes.InvalidCardList,
        BaseViewHolder> {

    private ShiXiaoCouponAct activity;

    public ShiXiaoCouponAdapter(List<InvalidCardListRes.InvalidCardList> data, ShiXiaoCouponAct activity) {
        super(R.layout.item_shixiao_coupon, data);
        this.activity = activity;
    }


    @Override
    protected void convert(BaseViewHolder helper, InvalidCardListRes.InvalidCardList item) {

        // Type 1 means a platform coupon (store id 0) and type 2 a store coupon; the type only
        // chooses the badge drawable below.
        int type = item.getStoreId() == 0 ? 1 : 2;
        String desc = "";
        int storeId = item.getStoreId();
        if (storeId == 0) {
            // Scope 1 means the coupon covers the whole platform or the whole store; any other
            // scope value shows the partial-products note.
            if (item.getScope() == 1) {
                desc = "(全平台优惠券)";
            } else {
                desc = "(部分商品可用)";
            }
        } else if (item.getStoreId() != 0) {
            if (item.getScope() == 1) {
                desc = "(全店通用)";
            } else {
                desc = "(部分商品可用)";
            }
        }

        ImageView ivCouponLogo = helper.getView(R.id.iv_jiaobiao);
        ivCouponLogo.setBackgroundResource(type == 1 ? R.drawable.pingtai_coupon_uncan : R.drawable.store_coupon_uncan);
        // A null or "0" condition shows the no-threshold text; a condition of "50" reads "满50元可用"
        // (usable from 50).
        helper.setText(R.id.tv_money, Utils.toIntOrDouble(item.getMoney()))
                .setText(R.id.tv_cardTicketname, item.getCardTicketName())
                .setText(R.id.tv_fanwei, desc)
                .setText(R.id.tv_condition, "0".equals(item.getCondition()) || item.getCondition() == null ? "无门槛抵用" : "满" + item.getCondition() + "元可用")
                .setText(R.id.tv_time, "期限截止至" + item.getEndTime());

    }
}
