/*
 * Binds each refunded order item into an item_order_child row: its name, an "x"-prefixed quantity,
 * a specification line and a thumbnail loaded through GlideImageLoader.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.ReFundDetailData;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class RefundCommodityAdapter extends BaseQuickAdapter<ReFundDetailData.OrderRefundsItemssBean, BaseViewHolder> {


    public RefundCommodityAdapter(List<ReFundDetailData.OrderRefundsItemssBean> data) {
        super(R.layout.item_order_child, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ReFundDetailData.OrderRefundsItemssBean item) {
        // A quantity of 2 shows as "x2"; the specification text is prefixed with the "规格："
        // (specification) label.
        helper.setText(R.id.tv_shop_name, item.getName())
                .setText(R.id.tv_number, "x" + item.getQuantity());
        ((TextView) helper.getView(R.id.tv_model)).setText("规格：" + item.getSpecifications());
        GlideImageLoader.loadImage(mContext, item.getImg(), (ImageView) helper.getView(R.id.iv_shop));


    }
}
