/*
 * Presenter bound to an IPayImageView, adding no requests or state beyond its base presenter.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IPayImageView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class PayImageViewPresenter extends IBasePresenter<IPayImageView> {

    public PayImageViewPresenter(IPayImageView view) {
        super(view);
    }
}
