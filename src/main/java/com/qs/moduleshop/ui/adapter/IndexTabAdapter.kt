/*
 * Shows product categories as item_index_tab rows through BaseQuickAdapter, which calls convert
 * for each row it binds. Each row gets the category image, loaded through GlideImageLoader, and
 * the category name.
 */
package com.qs.moduleshop.ui.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.qs.moduleshop.R
import com.qs.moduleshop.model.bean.IndexShopBean
import com.qs.moduleshop.util.GlideImageLoader

/**
 * The list may be null; it is handed straight to BaseQuickAdapter.
 */
class IndexTabAdapter(data: List<IndexShopBean.ProductCategorysBean>?) :
    BaseQuickAdapter<IndexShopBean.ProductCategorysBean, BaseViewHolder>(
        R.layout.item_index_tab,
        data
    ) {


    override fun convert(viewHolder: BaseViewHolder, item: IndexShopBean.ProductCategorysBean) {
        GlideImageLoader.loadImage(mContext, item.imgUrl, viewHolder.getView<ImageView>(R.id.iv_img))
        viewHolder.setText(R.id.tv_title,item.name)
    }


}
