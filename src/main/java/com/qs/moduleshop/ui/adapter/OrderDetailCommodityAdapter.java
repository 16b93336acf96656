/*
 * Binds goods rows on the order detail screen with the same name, price, quantity, specification
 * and thumbnail fields as the order list rows. It also shows a refund status badge derived from
 * refundstate. The badge view is registered for child clicks, so the hosting screen can react to
 * taps on it.
 */
package com.qs.moduleshop.ui.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.OrderItemsBean;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class OrderDetailCommodityAdapter extends BaseQuickAdapter<OrderItemsBean, BaseViewHolder> {

    public OrderDetailCommodityAdapter(List<OrderItemsBean> data) {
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
        // Specs are joined with a trailing space after each one; an empty list leaves only the
        // prefix label.
        for (String str : item.getSpecifications()) {
            stringBuilder.append(str).append(" ");
        }

        tvType.setText("规格：" + stringBuilder.toString());

        GlideImageLoader.loadImage(mContext, item.getThumbnail(), (ImageView) helper.getView(R.id.iv_shop));
        TextView tvRefundType = helper.getView(R.id.tv_refund_type);
        // A refundstate of 0 hides the badge. Values 3 and 5 show the refunded label, 4 shows the
        // refusal label, and any other non-zero value, such as 1 or 2, shows the in-progress
        // label.
        if (item.getRefundstate() == 0) {
            tvRefundType.setVisibility(View.GONE);
        } else {
            tvRefundType.setVisibility(View.VISIBLE);
            if (item.getRefundstate() == 5 || item.getRefundstate() == 3) {
                tvRefundType.setText("已退款");
            } else if (item.getRefundstate() == 4) {
                tvRefundType.setText("拒绝退款");
            } else {
                tvRefundType.setText("退款中");
            }
        }
    }
}
