/*
 * Binds store search results. The rating line is built as HTML so the score gets its own color,
 * then the name and logo are set, and up to three ad images fill fixed slots. Before the slots are
 * filled, each one is reset to the empty-image background and its Glide request is cleared, so a
 * recycled row never shows a previous store's pictures.
 */
package com.qs.moduleshop.ui.adapter;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.SearchStoreData;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class ShopRusltAdapter extends BaseQuickAdapter<SearchStoreData.StoreListBean, BaseViewHolder> {


    public ShopRusltAdapter(List<SearchStoreData.StoreListBean> data) {
        super(R.layout.item_search_record_shop, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, SearchStoreData.StoreListBean item) {

        TextView tvFee = helper.getView(R.id.tv_score);
        // A score of 4.8 yields the label followed by a font tag wrapping "4.8", so only the
        // number is drawn in orange.
        String desc = "历史评分 <font color=\"#ff6700\">" +item.getScore()+ "</font>";
        // API 24 added the fromHtml overload that takes a mode flag; older versions use the
        // single-argument form.
        if(Build.VERSION.SDK_INT>=Build.VERSION_CODES.N){
            tvFee.setText(Html.fromHtml(desc,Html.FROM_HTML_MODE_LEGACY));
        }else{
            tvFee.setText(Html.fromHtml(desc));
        }
        helper.setText(R.id.tv_name, item.getName());

        GlideImageLoader.loadImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_icon));
        if(item.getStoreAdImages().size()==1){
            GlideImageLoader.loadImage(mContext, item.getLogo(), (ImageView) helper.getView(R.id.iv_icon));
        }

        ImageView ivImg1 = helper.getView(R.id.iv_img1);
        ImageView ivImg2 = helper.getView(R.id.iv_img2);
        ImageView ivImg3 = helper.getView(R.id.iv_img3);
        ivImg1.setBackgroundResource(R.drawable.ic_empty_img);
        ivImg2.setBackgroundResource(R.drawable.ic_empty_img);
        ivImg3.setBackgroundResource(R.drawable.ic_empty_img);
        // Clearing pending loads stops a slow request for the previous store from landing after
        // the new images are set.
        Glide.with(mContext).clear(ivImg1);
        Glide.with(mContext).clear(ivImg2);
        Glide.with(mContext).clear(ivImg3);
        ivImg1.setImageDrawable(null);
        ivImg2.setImageDrawable(null);
        ivImg3.setImageDrawable(null);
        // Images past the third are ignored; with fewer than three, the remaining slots keep the
        // empty background set above.
        for (int i = 0; i < item.getStoreAdImages().size(); i++) {
            SearchStoreData.StoreListBean.StoreAdImagesBean storeAdImagesBean = item.getStoreAdImages().get(i);
            if(i==0){
                GlideImageLoader.loadImage(mContext, storeAdImagesBean.getImage(), ivImg1);
            } if(i==1){
                GlideImageLoader.loadImage(mContext, storeAdImagesBean.getImage(), ivImg2);
            } if(i==2){
                GlideImageLoader.loadImage(mContext, storeAdImagesBean.getImage(), ivImg3);
        }
        }



    }
}
