/*
 * Binds an inventory-detail view to the base presenter and adds no requests; it holds only that
 * view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IBusinessDataInventoryDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class BusinessDataInventoryDetailPresenter extends IBasePresenter<IBusinessDataInventoryDetailView> {
    public BusinessDataInventoryDetailPresenter(IBusinessDataInventoryDetailView IView) {
        super(IView);
    }
}
