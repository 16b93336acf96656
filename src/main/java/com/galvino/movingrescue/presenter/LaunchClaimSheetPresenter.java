/*
 * Presenter for the first claim-sheet screen; it only binds its view to the base presenter and
 * issues no requests itself.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.ILaunchClaimSheetView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class LaunchClaimSheetPresenter extends IBasePresenter<ILaunchClaimSheetView> {

    public LaunchClaimSheetPresenter(ILaunchClaimSheetView iView) {
        super(iView);
    }

}
