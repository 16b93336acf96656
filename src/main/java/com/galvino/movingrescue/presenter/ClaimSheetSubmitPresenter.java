/*
 * Binds an IClaimSheetSubmitSuccessView to the base presenter, adding no requests, fields or
 * behaviour beyond the constructor's call to super.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IClaimSheetSubmitSuccessView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class ClaimSheetSubmitPresenter extends IBasePresenter<IClaimSheetSubmitSuccessView> {
    public ClaimSheetSubmitPresenter(IClaimSheetSubmitSuccessView pView) {
        super(pView);
    }
}
