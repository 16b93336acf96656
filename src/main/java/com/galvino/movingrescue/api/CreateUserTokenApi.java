/*
 * Passes an Observable built by the caller straight to BaseApi. Unlike the other wrappers here, it
 * picks no service instance or method itself.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InviteToken;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observable;
import io.reactivex.rxjava3.core.Observer;

public class CreateUserTokenApi extends BaseApi<CommPojo<InviteToken>> {
    public CreateUserTokenApi(FinalBasePresenter presenter, Observable<CommPojo<InviteToken>> observable, Observer<CommPojo<InviteToken>> observer) {
        // The observable is neither inspected nor wrapped here.
        super(presenter, observable,observer);
    }
}
