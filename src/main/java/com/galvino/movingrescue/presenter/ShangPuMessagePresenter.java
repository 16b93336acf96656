/*
 * Presenter for IShangPuMessageView that only binds the view through its base presenter and sends
 * no requests.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IShangPuMessageView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class ShangPuMessagePresenter extends IBasePresenter<IShangPuMessageView> {
    public ShangPuMessagePresenter(IShangPuMessageView iView) {
        super(iView);
    }
}
