/*
 * Wraps the parameterless cartQuantity call on the default API service in a BaseApi whose response
 * is a CommPojo carrying an Integer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class CartQuantityApi extends BaseApi<CommPojo<Integer>> {
    public CartQuantityApi(FinalBasePresenter presenter, Observer<CommPojo<Integer>> observer) {
        // cartQuantity() runs as a super argument, so it runs once per instance, during
        // construction.
        super(presenter, SingleManager.getApiServiceInstance().cartQuantity(),observer);
    }
}
