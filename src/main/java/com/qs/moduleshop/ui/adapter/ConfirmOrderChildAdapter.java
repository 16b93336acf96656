/*
 * Binds one ordered product row: name, price after a ¥ sign, quantity as "x" plus the count, a
 * specification line and the thumbnail.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.ConfirmOrderData;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class ConfirmOrderChildAdapter extends BaseQuickAdapter<ConfirmOrderData.OrdersBean.OrderItemsBean, BaseViewHolder> {
    public ConfirmOrderChildAdapter(List<ConfirmOrderData.OrdersBean.OrderItemsBean> data) {
        super(R.layout.item_confirm_order_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, ConfirmOrderData.OrdersBean.OrderItemsBean item) {
        helper.setText(R.id.tv_shop_name, item.getName())
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_number, "x" + item.getQuantity());

        TextView tvModel = helper.getView(R.id.tv_model);
        StringBuilder s = new StringBuilder();
        // Each specification is followed by a space, so ["Red", "XL"] gives "Red XL " with a
        // trailing space. getSpecifications() must be non-null for this loop.
        for (String specification : item.getSpecifications()) {
            s.append(specification).append(" ");
        }
        tvModel.setText("规格：" + s.toString());

        ImageView ivImg = helper.getView(R.id.iv_shop);
        GlideImageLoader.loadImage(mContext, item.getThumbnail(), ivImg);
    }
}
