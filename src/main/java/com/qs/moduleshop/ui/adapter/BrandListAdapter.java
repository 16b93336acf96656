/*
 * Shows a flat list of brands. Each row uses the same item_image layout as BrandGroupAdapter's
 * content rows, with the brand logo loaded through GlideImageLoader and no section headers.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.BrandsBean;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class BrandListAdapter extends BaseQuickAdapter<BrandsBean, BaseViewHolder> {
    public BrandListAdapter(List<BrandsBean> data) {
        super(R.layout.item_image, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandsBean item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // Only the logo is bound; the row shows no text.
        GlideImageLoader.loadImage(mContext, item.getLogo(), ivImg);
    }
}
