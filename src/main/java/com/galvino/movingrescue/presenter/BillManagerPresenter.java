/*
 * Binds a bill-manager view to the base presenter and adds no requests or behaviour of its own.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IBillManagerView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

/**
 * @describe 账单管理
 */
public class BillManagerPresenter extends IBasePresenter<IBillManagerView> {
    public BillManagerPresenter(IBillManagerView view) {
        super(view);
    }
}
