/*
 * Keeps the array of image paths for the gallery screen. The paths come from saved state when it
 * exists, otherwise from the launching intent's extra under the same key. They are written back to
 * saved state so that they survive the activity being recreated.
 */
package com.galvino.movingrescue.presenter;

import android.content.Intent;
import android.os.Bundle;

import com.galvino.movingrescue.view.IGalleryView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

/**
 * 相册界面的presenter
 */

public class GalleryPresenter extends IBasePresenter<IGalleryView> {

    /**
     * 相册fragment加载的数据
     */
    public final static String INTENT_KEY_GALLERY_IMAGES = "INTENT_KEY_GALLERY_IMAGES";

    /**
     * 提交的照片
     */
    String[] images;

    public GalleryPresenter(final IGalleryView view, final Intent intent, final Bundle savedInstanceState) {
        super(view);
        // Saved state takes priority, so a recreated activity keeps the images it already had
        // rather than rereading the intent.
        if (savedInstanceState != null) {
            images = savedInstanceState.getStringArray(INTENT_KEY_GALLERY_IMAGES);
        } else {
            images = intent.getStringArrayExtra(INTENT_KEY_GALLERY_IMAGES);
        }
    }

    @Override
    public void onSaveInstanceState(final Bundle outState) {
        // The same key is used for the intent and for saved state, which lets the constructor read
        // either source.
        outState.putStringArray(INTENT_KEY_GALLERY_IMAGES, images);
    }

    @Override
    public void onRefreshListener() {

    }

    public String[] getImages() {
        return images;
    }
}
