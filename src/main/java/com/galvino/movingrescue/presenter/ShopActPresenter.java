/*
 * Presenter for ShopActView that only passes the view to its base presenter and adds no requests.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.ShopActView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class ShopActPresenter extends IBasePresenter<ShopActView> {
    public ShopActPresenter(ShopActView iView) {
        super(iView);
    }
}
