/*
 * Binds notice list rows with a title, a creation time and an optional thumbnail, loading the
 * image through GlideImageLoader only when an image string is present.
 */
package com.qs.moduleshop.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.NoticeListBean;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class NoticeAdapter extends BaseQuickAdapter<NoticeListBean.ListBean, BaseViewHolder> {

    public NoticeAdapter(List<NoticeListBean.ListBean> data) {
        super(R.layout.item_notice, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, NoticeListBean.ListBean item) {
        helper.setText(R.id.tv_title, item.getNoticeTitle())
                .setText(R.id.tv_time, item.getNoticeCreateTime());
        ImageView ivImg = helper.getView(R.id.iv_img);
        // An empty image string hides the image view; any other value shows it and starts a load.
        // Visibility is set on both paths so a recycled row that had an image doesn't keep showing
        // it.
        if (item.getNoticeImg().equals("")) {
            ivImg.setVisibility(View.GONE);
        } else {
            ivImg.setVisibility(View.VISIBLE);
            GlideImageLoader.loadImage(mContext, item.getNoticeImg(), ivImg);
        }
    }
}
