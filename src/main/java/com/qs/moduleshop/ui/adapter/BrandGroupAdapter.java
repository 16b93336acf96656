/*
 * Renders a sectioned brand grid. Header entries use head_more_brand and show their header text.
 * Other entries use item_image and show the wrapped brand's logo, loaded through GlideImageLoader.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.BrandGroupData;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class BrandGroupAdapter extends BaseSectionQuickAdapter<BrandGroupData, BaseViewHolder> {
    public BrandGroupAdapter(List<BrandGroupData> data) {
        // The first layout is for content rows and the second for section headers;
        // BaseSectionQuickAdapter picks one for each item from its header flag.
        super(R.layout.item_image, R.layout.head_more_brand, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, BrandGroupData item) {
        helper.setText(R.id.tv_name, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, BrandGroupData item) {
        ImageView ivImg = helper.getView(R.id.iv_img);
        // Only non-header entries reach here, so item.t holds the brand wrapped by the section
        // entry.
        GlideImageLoader.loadImage(mContext, item.t.getLogo(), ivImg);
    }
}
