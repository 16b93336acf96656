/*
 * Shows a single image whose URL arrives in the "image_view_url" intent extra. afterCreate sets
 * the title and the presenter, then loads that URL into the bound ImageView through
 * GlideImageLoader.
 */
package com.galvino.movingrescue.activity;

import android.os.Bundle;
import android.widget.ImageView;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.PayImageViewPresenter;
import com.galvino.movingrescue.view.IPayImageView;
import com.qs.moduleshop.util.GlideImageLoader;

import gov.lanrario.lunzi.activity.BaseActivity;

public class PayImageViewActivity extends BaseActivity<PayImageViewPresenter> implements IPayImageView {

    @BindView(R.id.iv_pay_image_view)
    ImageView ivPayImageView;

    /**
     * Holds the URL read from the intent; it stays null when the extra is absent.
     */
    String url;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.pay_image_view_title));
        mPresenter = new PayImageViewPresenter(this);
        if (getIntent() != null) {
            url = getIntent().getStringExtra("image_view_url");
            // When the URL is null or empty, loading is skipped and the ImageView keeps whatever
            // the layout gives it.
            if (url!=null && !url.isEmpty()) {
                GlideImageLoader.loadImage(this, url, ivPayImageView);
            }
        }

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_image_view;
    }
}
