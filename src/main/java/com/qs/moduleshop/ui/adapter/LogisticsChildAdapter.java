/*
 * Loads each product image URL of a shipment into one grid cell of the nested list in
 * LogisticsAdapter. It sets no click handling of its own.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class LogisticsChildAdapter extends BaseQuickAdapter<String, BaseViewHolder> {

    public LogisticsChildAdapter(List<String> data) {
        super(R.layout.item_logistics_chiild, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, String s) {
        GlideImageLoader.loadImage(mContext, s, (ImageView) holder.getView(R.id.iv_img));
    }
}
