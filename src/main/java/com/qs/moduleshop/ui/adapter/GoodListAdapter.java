/*
 * Lists the products of a CardProductList with title, price and thumbnail. Tapping a row's root
 * view starts CommodityDetailActivity with that product's id.
 */
package com.qs.moduleshop.ui.adapter;

import android.app.Activity;
import android.content.Intent;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.CardProductList;
import com.qs.moduleshop.ui.activity.CommodityDetailActivity;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class GoodListAdapter extends BaseQuickAdapter<CardProductList.CardProduct, BaseViewHolder> {

    /**
     * Activity used to build and start the detail Intent.
     */
    private Activity mActivity;

    public GoodListAdapter(Activity activity, List<CardProductList.CardProduct> list) {
        super(R.layout.item_goodlist, list);
        mActivity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, CardProductList.CardProduct bean) {
        // The price is shown as supplied, prefixed with ¥.
        holder.setText(R.id.tv_title, bean.getProductName())
                .setText(R.id.tv_price, "¥" + bean.getPrice());
        // getProductImage() is dereferenced directly, so each product needs an image object to
        // bind.
        GlideImageLoader.loadImage(mContext, bean.getProductImage().getThumbnail(), (ImageView) holder.getView(R.id.iv_img));

        // Set on each bind so the click captures the bean currently shown in this recycled holder.
        holder.getView(R.id.ly_root).setOnClickListener(view -> {
            Intent intent = new Intent(mActivity, CommodityDetailActivity.class);
            intent.putExtra("id", bean.getProductId());
            mActivity.startActivity(intent);
        });
    }
}
