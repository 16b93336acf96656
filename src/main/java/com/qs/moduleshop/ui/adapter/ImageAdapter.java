/*
 * Shows each URL string as one picture cell loaded through GlideImageLoader. Click handling is
 * left to the owner, as EvaluationAdapter does when it opens the photo preview.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class ImageAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public ImageAdapter(List<String> data) {
        super(R.layout.item_picture, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        GlideImageLoader.loadImage(mContext, s, (ImageView) holder.getView(R.id.iv_img));
    }
}
