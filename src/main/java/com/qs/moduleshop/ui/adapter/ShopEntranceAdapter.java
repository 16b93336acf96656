/*
 * Shows shop entrance pictures, loading each path into the row image or showing a fixed
 * empty-image drawable.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.IndexShopBean;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class ShopEntranceAdapter extends BaseQuickAdapter<IndexShopBean.ListBean, BaseViewHolder> {


    public ShopEntranceAdapter(List<IndexShopBean.ListBean> data) {
        super(R.layout.item_entrance, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, IndexShopBean.ListBean item) {
        // An empty path shows the local placeholder instead of a network load.
        if (item.getEntrancePicPath().equals("")){
            helper.setImageResource(R.id.iv_img,R.drawable.ic_empty_img);
        } else {
            GlideImageLoader.loadImage(mContext, item.getEntrancePicPath(), (ImageView) helper.getView(R.id.iv_img));

        }
    }
}
