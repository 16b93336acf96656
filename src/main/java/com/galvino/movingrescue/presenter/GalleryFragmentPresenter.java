/*
 * Binds the gallery fragment view to the fragment presenter base and adds nothing beyond passing
 * the view to the base constructor.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IGalleryFragmentView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

/**
 * 相册fragment的presenter
 */
public class GalleryFragmentPresenter extends IBaseFragmentPresenter<IGalleryFragmentView> {

    public GalleryFragmentPresenter(final IGalleryFragmentView view) {
        super(view);
    }
}
