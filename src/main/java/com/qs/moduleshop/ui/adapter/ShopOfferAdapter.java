/*
 * Binds store offers as cards that show the amount, the spending condition, a kind label and an
 * optional validity range.
 */
package com.qs.moduleshop.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.BusinessRecommends;

import java.util.List;

public class ShopOfferAdapter extends BaseQuickAdapter<BusinessRecommends.CardTicketListBean, BaseViewHolder> {


    public ShopOfferAdapter(List<BusinessRecommends.CardTicketListBean> data) {
        super(R.layout.item_shop_offer_new, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BusinessRecommends.CardTicketListBean item) {
        // Type 1 is labelled a red packet and its condition reuses the ticket sum; other types are
        // labelled coupons, and their condition uses the upper-money field.
        helper.setText(R.id.tv_offer_fee, "¥" + item.getCardTicketSum())
                .setText(R.id.tv_condition, "满" + (item.getCardTicketType() == 1 ? item.getCardTicketSum() : item.getCardTicketUpmoney()) + "元可使用")
                .setText(R.id.tv_offer, item.getCardTicketType() == 1 ? "红包" : "优惠券");

        // The time row is hidden only when both the start and the end are null; otherwise it reads
        // start-end.
        helper.setVisible(R.id.tv_offer_time, item.getCardTicketStartTime() == null && item.getCardTicketEndTime() == null ? false : true);
        helper.setText(R.id.tv_offer_time, item.getCardTicketStartTime() == null && item.getCardTicketEndTime() == null ? "" : item.getCardTicketStartTime() + "-" + item.getCardTicketEndTime());
    }
}
