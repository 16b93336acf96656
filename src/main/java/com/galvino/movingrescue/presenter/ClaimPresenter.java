/*
 * Ties an IClaimView to the shared base presenter; it defines no requests or state of its own.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IClaimView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class ClaimPresenter extends IBasePresenter<IClaimView> {
    public ClaimPresenter(IClaimView pView) {
        super(pView);
    }
}
