/*
 * Draws one product card per item of a category strip, showing the thumbnail and name. Taps are
 * handled by the item click listener that MainShopAdapter sets on this adapter.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.IndexShopListBean;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class MainShopChildAdapter extends BaseQuickAdapter<IndexShopListBean.ProductCategorysBean.ProductListBean, BaseViewHolder> {

    public MainShopChildAdapter(List<IndexShopListBean.ProductCategorysBean.ProductListBean> data) {
        super(R.layout.item_shop_child, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexShopListBean.ProductCategorysBean.ProductListBean bean) {
        GlideImageLoader.loadImage(mContext, bean.getThumbnail(), (ImageView) holder.getView(R.id.iv_img));
        holder.setText(R.id.tv_name, bean.getName());
    }
}
