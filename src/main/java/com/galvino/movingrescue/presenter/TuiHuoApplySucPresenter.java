/*
 * Binds the return-submitted screen's view to the base presenter and adds no requests or behaviour
 * of its own.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.ITuiHuoApplySucView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

/**
 * 提交申请
 */
public class TuiHuoApplySucPresenter extends IBasePresenter<ITuiHuoApplySucView> {


    public TuiHuoApplySucPresenter(ITuiHuoApplySucView view) {
        super(view);
    }





}
