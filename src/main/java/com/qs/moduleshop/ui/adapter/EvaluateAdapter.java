/*
 * Binds one editable review row per purchased item: a star rating, a text field and a nested grid
 * of upload slots. Each of these reports edits back to EvaluateActivity by the row's layout
 * position. The activity holds the working state through changeScore, changeContent and
 * addPicture, while the adapter only reads each EvaluateBean when a row is bound. The submit
 * button click goes through the base adapter's child-click listener, which the owner registers.
 */
package com.qs.moduleshop.ui.adapter;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.EditText;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.EvaluateBean;
import com.qs.moduleshop.model.helper.TextChange;
import com.qs.moduleshop.ui.activity.EvaluateActivity;
import com.qs.moduleshop.util.GlideImageLoader;

import gov.lanrario.lunzi.util.LanrarioLogUtils;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.view.StarBar;

import java.util.List;

public class EvaluateAdapter extends BaseQuickAdapter<EvaluateBean, BaseViewHolder> {

    /**
     * Receiver of every score, text and picture request made from a row.
     */
    private EvaluateActivity activity;

    public EvaluateAdapter(List<EvaluateBean> data, EvaluateActivity activity) {
        super(R.layout.item_add_evaluation, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder viewHolder, EvaluateBean bean) {
        viewHolder.setText(R.id.tv_commodity_name, bean.getShopName())
                .addOnClickListener(R.id.tv_submit);

        GlideImageLoader.loadImage(mContext, bean.getImgUrl(), viewHolder.getView(R.id.iv_img));

        StarBar starBar = viewHolder.getView(R.id.star_bar);
        starBar.setCanTouch(true);
        starBar.setIntegerMark(true);
        starBar.setStarMark(bean.getScore());
        starBar.setOnStarChangeListener(score -> {
            LanrarioLogUtils.e(score + "");
            // The position is read when the star changes, not at bind time, so it matches the
            // row's current place after items move. The float score is cast to int, which fits
            // setIntegerMark(true).
            activity.changeScore(viewHolder.getLayoutPosition(), (int) score);
        });

        EditText editText = viewHolder.getView(R.id.editText);
        // A recycled holder keeps its EditText and the watcher from the previous bind. That
        // watcher is removed before setText, or the bound text would be written into the previous
        // row's position.
        if (editText.getTag(R.id.editText) instanceof TextWatcher) {
            editText.removeTextChangedListener((TextWatcher) editText.getTag(R.id.editText));
        }
        editText.setText(bean.getContent());
        TextWatcher watcher = new TextChange() {
            @Override
            public void afterTextChanged(Editable s) {
                activity.changeContent(viewHolder.getLayoutPosition(), s.toString());
            }
        };
        editText.addTextChangedListener(watcher);
        // Keeps this watcher in the view tag so the next bind of this holder can detach it.
        editText.setTag(R.id.editText, watcher);

        RecyclerView upRv = viewHolder.getView(R.id.rv_list);
        UploadImageAdapter upAdapter = new UploadImageAdapter(bean.getUrlList());
        upAdapter.setOnItemClickListener((adapter, view, position) -> {

            // Only a tap on the final entry acts, and at a size of 6 the toast reports a
            // five-picture limit, so the final entry serves as the add tile. Example: with 4
            // entries, addPicture asks for 6 - 4 = 2 more images for this row.
            if (position == bean.getUrlList().size() - 1) {
                if (bean.getUrlList().size() >= 6) {
                    ToastUtils.showShort("最多上传5张图片");
                    return;
                }
                activity.addPicture(6 - bean.getUrlList().size(), viewHolder.getLayoutPosition());
            }

        });
        upRv.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        upRv.setAdapter(upAdapter);
    }
}
