/*
 * Fills each item_popup_card row of a BaseQuickAdapter list from a RedPopupData, showing its money
 * amount under a fixed description line. The tv_see button's clicks are registered so they reach
 * the adapter's child-click listener.
 */
package com.galvino.movingrescue.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.galvino.movingrescue.R;
import com.qs.moduleshop.model.bean.RedPopupData;

import java.text.NumberFormat;
import java.util.List;
import java.util.Locale;

public class RedPopupAdapter extends BaseQuickAdapter<RedPopupData, BaseViewHolder> {
    public RedPopupAdapter( List<RedPopupData> data) {
        super(R.layout.item_popup_card, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, RedPopupData bean) {
            // The amount is formatted with US grouping and then the commas are stripped, so
            // 12345.5 becomes "12,345.5" and then "12345.5". The default NumberFormat keeps at
            // most three fraction digits.
            helper.setBackgroundRes(R.id.cl_bg,R.drawable.shop_card_bg)
                  .setText(R.id.tv_des,"该金额会添加到你的余额中")
                  .setText(R.id.tv_money, NumberFormat.getInstance(Locale.US).format(bean.getRedMoney()).replace(",",""))
                  .addOnClickListener(R.id.tv_see);
    }
}
