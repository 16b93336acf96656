/*
 * Shows a read-only list of product reviews: reviewer, time, text, purchased specification, a star
 * score and a four-column grid of review photos. Tapping a photo turns that review's whole URL
 * list into LocalMedia entries. It then opens PictureSelector's external preview at the tapped
 * index, so the viewer can swipe through every photo of the review.
 */
package com.qs.moduleshop.ui.adapter;

import android.app.Activity;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.entity.LocalMedia;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.EvaluationlistData;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.view.StarBar;

import java.util.ArrayList;
import java.util.List;

/**
 * 评价详情
 */
public class EvaluationAdapter extends BaseQuickAdapter<EvaluationlistData.ProductReviewsBean, BaseViewHolder> {

    public EvaluationAdapter(List<EvaluationlistData.ProductReviewsBean> data) {
        super(R.layout.item_evaluation, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, EvaluationlistData.ProductReviewsBean bean) {

        StringBuilder str = new StringBuilder();
        // Each specification is followed by a space, so ["Red","XL"] becomes "Red XL ".
        for (String s : bean.getSpecifications()) {
            str.append(s).append(" ");
        }

        holder.setText(R.id.tv_name, bean.getUserName())
                .setText(R.id.tv_time, bean.getCreatime())
                .setText(R.id.tv_evaluation, bean.getContent())
                .setText(R.id.tv_model, "规格：" + str);

        StarBar starBar = holder.getView(R.id.star_evl);
        // The score arrives as a string and must parse as a float, such as "4" or "4.5", or
        // parseFloat throws NumberFormatException.
        starBar.setStarMark(Float.parseFloat(bean.getScore()));

        // The same list backs both the grid and the preview, so a grid position is also the
        // preview index.
        List<String> stringListUrl = Utils.stringToList(bean.getImgUrls());

        ImageAdapter imageAdapter = new ImageAdapter(stringListUrl);
        imageAdapter.setOnItemClickListener((adapter, view, position) -> {

            List<LocalMedia> selectList = new ArrayList<>();
            LocalMedia media;
            String url;

            // A fresh list is built on each tap, holding one LocalMedia per URL with only its path
            // set.
            for (int i = 0; i < stringListUrl.size(); i++) {
                media = new LocalMedia();
                url = stringListUrl.get(i);
                media.setPath(url);
                selectList.add(media);
            }

            // mContext is cast to Activity, so the RecyclerView must have been created with an
            // Activity context.
            PictureSelector.create((Activity) mContext)
                    .themeStyle(R.style.picture_default_style)
                    .openExternalPreview(position, selectList);
        });

        RecyclerView recyclerView = holder.getView(R.id.rv_list);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(imageAdapter);
    }
}
