package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.CommodityShopDetail;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

/**
 * Shop commodity grid on item_shop; binds name, ¥ price and thumbnail like CommodityAdapter.
 */
public class CommodityListAdapter extends BaseQuickAdapter<CommodityShopDetail, BaseViewHolder> {
    public CommodityListAdapter(List<CommodityShopDetail> data) {
        super(R.layout.item_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityShopDetail item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_price, "¥" + item.getPrice());
        ImageView ivImg = helper.getView(R.id.iv_img);
        GlideImageLoader.loadImage(mContext, item.getThumbnail(), ivImg);
    }
}
