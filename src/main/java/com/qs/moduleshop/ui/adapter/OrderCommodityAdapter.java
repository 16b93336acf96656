/*
 * Binds the goods rows inside an order card: name, unit price, quantity, joined specifications and
 * thumbnail. It registers tv_refund_type as a child-click view, so the parent OrderAdapter's child
 * listener receives those taps.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.OrderItemsBean;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class OrderCommodityAdapter extends BaseQuickAdapter<OrderItemsBean, BaseViewHolder> {

    public OrderCommodityAdapter(List<OrderItemsBean> data) {
        super(R.layout.item_order_child, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, OrderItemsBean item) {
        helper.setText(R.id.tv_shop_name, item.getName())
                .setText(R.id.tv_price, "¥" + item.getPrice())
                .setText(R.id.tv_number, "x" + item.getQuantity())
                .addOnClickListener(R.id.tv_refund_type);
        TextView tvType = helper.getView(R.id.tv_model);
        StringBuilder stringBuilder = new StringBuilder();
        // Each spec is followed by a space, so ["Red", "XL"] becomes "Red XL " with a trailing
        // space.
        for (String str : item.getSpecifications()) {
            stringBuilder.append(str).append(" ");
        }
        tvType.setText("规格：" + stringBuilder.toString());
        GlideImageLoader.loadImage(mContext, item.getThumbnail(), (ImageView) helper.getView(R.id.iv_shop));
    }
}
