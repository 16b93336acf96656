/*
 * Binds collected shops: the name, the logo loaded through GlideImageLoader, and a score line
 * built as HTML so that only the score number takes the #ff6700 colour.
 */
package com.qs.moduleshop.ui.adapter;

import android.os.Build;
import android.text.Html;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.BusinessRecordBean;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class CollectShopAdapter extends BaseQuickAdapter<BusinessRecordBean, BaseViewHolder> {
    public CollectShopAdapter(List<BusinessRecordBean> data) {
        super(R.layout.item_collect_shop, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, BusinessRecordBean item) {
        helper.setText(R.id.tv_shop_name, item.getName());

        ImageView ivImg = helper.getView(R.id.iv_logo);
        GlideImageLoader.loadImage(mContext, item.getLogo(), ivImg);

        TextView tvScore = helper.getView(R.id.tv_score);

        // The label keeps the default text colour and the font tag wraps only the score; a score
        // of 4.5 becomes the markup "... <font color="#ff6700">4.5</font>".
        String text = "历史评分 <font color=\"#ff6700\">" + item.getScore() + "</font>";
        // Html.fromHtml(String) is deprecated from API 24 on. On N and later, the overload taking
        // FROM_HTML_MODE_LEGACY gives the same legacy parsing.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
            tvScore.setText(Html.fromHtml(text, Html.FROM_HTML_MODE_LEGACY));
        } else {
            tvScore.setText(Html.fromHtml(text));
        }
    }
}
