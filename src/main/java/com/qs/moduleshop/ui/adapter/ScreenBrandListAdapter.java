/*
 * Shows brand logos in a filter list; each cell loads the logo into one image and frames it with a
 * border that shows whether the brand is chosen.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.BrandsBean;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class ScreenBrandListAdapter extends BaseQuickAdapter<BrandsBean, BaseViewHolder> {


    public ScreenBrandListAdapter(List<BrandsBean> data) {
        super(R.layout.item_image, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BrandsBean item) {
        ImageView ivBg = helper.getView(R.id.iv_bg);
        GlideImageLoader.loadImage(mContext,item.getLogo(),(ImageView) helper.getView(R.id.iv_img));
        // Both states are set explicitly, so a recycled cell never keeps a previous brand's frame.
        if (item.isChoose()) {
            ivBg.setBackgroundResource(R.drawable.shape_line_4_ffa4);
        } else {
            ivBg.setBackgroundResource(R.drawable.shape_line_4_e6);
        }
    }
}
