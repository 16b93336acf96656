/*
 * Lists first-level product categories, each with an icon and a name whose color marks the chosen
 * category.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.CommodityFirstType;
import com.qs.moduleshop.util.BaseUtilKt;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class ShopTypeAdapter extends BaseQuickAdapter<CommodityFirstType.ProductCategorysBean, BaseViewHolder> {


    public ShopTypeAdapter(List<CommodityFirstType.ProductCategorysBean> data) {
        super(R.layout.item_shop_type, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, CommodityFirstType.ProductCategorysBean item) {
        GlideImageLoader.loadImage(mContext, item.getImgUrl(), (ImageView) helper.getView(R.id.iv_img));
        TextView tvName = helper.getView(R.id.tv_name);
        tvName.setText(item.getName());
        // The color is set in both cases, so a reused row drops an earlier selection's highlight.
        if (item.isChoose()) {
            tvName.setTextColor(BaseUtilKt.getResourcesColor(mContext, R.color.color_3f7d));
        } else {
            tvName.setTextColor(BaseUtilKt.getResourcesColor(mContext, R.color.color_33));
        }
    }
}
