/*
 * Changes the quantity of one shopping-cart entry: the cart id and new quantity go straight to
 * updateShopCartQuantity as ints, with no JSON body, and the CommPojo<String> reply goes to the
 * observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class UpdateShopCartQuantityApi extends BaseApi<CommPojo<String>> {
    public UpdateShopCartQuantityApi(FinalBasePresenter presenter, int mShopCartId, int quantity, Observer<CommPojo<String>> responseObserver) {
        super(presenter, SingleManager.getApiServiceInstance().updateShopCartQuantity(mShopCartId , quantity), responseObserver);
    }
}
