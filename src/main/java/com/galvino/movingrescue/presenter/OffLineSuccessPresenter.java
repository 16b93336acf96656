/*
 * Presenter for the offline-success screen; it only binds its view to the base presenter and sends
 * no requests.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IOffLineSuccessView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class OffLineSuccessPresenter extends IBasePresenter<IOffLineSuccessView> {

    public OffLineSuccessPresenter(IOffLineSuccessView iBaseView) {
        super(iBaseView);
    }
}
