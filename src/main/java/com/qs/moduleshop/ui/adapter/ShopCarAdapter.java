/*
 * Draws the shopping cart as sections. Header rows carry a store-level checkbox and a go-to-shop
 * button. Item rows show one cart line with its name, price, quantity, specifications and its own
 * checkbox. Taps on the shop, minus and plus buttons are registered as child clicks, so the host
 * receives them through the adapter's child click listener.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.CartItemsBean;
import com.qs.moduleshop.model.bean.ShoppingCarGroupData;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class ShopCarAdapter extends BaseSectionQuickAdapter<ShoppingCarGroupData, BaseViewHolder> {

    public ShopCarAdapter(List<ShoppingCarGroupData> data) {
        // The item layout comes first, then the header layout; the base class picks one for each
        // entry by its header flag.
        super(R.layout.item_shop_car, R.layout.head_shop_car, data);
    }


    @Override
    protected void convertHead(BaseViewHolder helper, ShoppingCarGroupData item) {
        // The header text is drawn as the checkbox label, and the check state follows the group's
        // flag.
        helper.setText(R.id.cb_choose_all, item.header)
                .addOnClickListener(R.id.iv_go_shop);
        ((CheckBox) helper.getView(R.id.cb_choose_all)).setChecked(item.isCheck());
    }

    @Override
    protected void convert(BaseViewHolder helper, ShoppingCarGroupData item) {
        CartItemsBean data = item.t;

        // A buy limit of 0 means no limit. Otherwise a quantity above the limit is lowered in the
        // bean itself, so 5 with a limit of 3 becomes 3, and the stored cart data changes during
        // binding.
        if (data.getBuyLimit() != 0) {
            if (data.getQuantity() > data.getBuyLimit()) {
                data.setQuantity(data.getBuyLimit());
            }
        }
        helper.setText(R.id.tv_shop_name, data.getSkuName())
                .setText(R.id.tv_price, "¥" + data.getPrice())
                .setText(R.id.tv_number, data.getQuantity() + "")
                .addOnClickListener(R.id.iv_reduce)
                .addOnClickListener(R.id.iv_add);


        GlideImageLoader.loadImage(mContext, data.getSkuThumbnail(), (ImageView) helper.getView(R.id.iv_shop));


        TextView tvSpec = helper.getView(R.id.tv_model);
        // Each specification value is followed by a space, so "red" and "XL" give "red XL ".
        StringBuilder spec = new StringBuilder();
        for (String s : data.getSpecificationValues()) {
            spec.append(s).append(" ");
        }
        tvSpec.setText("规格：" + spec.toString());
        ((CheckBox) helper.getView(R.id.cb_all_choose)).setChecked(data.isCheck());


    }
}
