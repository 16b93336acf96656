/*
 * Binds IInformationAuthMainView through IBasePresenter. Its refresh and save-state overrides have
 * empty bodies, so neither loads data nor stores state.
 */
package com.galvino.movingrescue.presenter;

import android.os.Bundle;

import com.galvino.movingrescue.view.IInformationAuthMainView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class InformationAuthMainPresenter extends IBasePresenter<IInformationAuthMainView> {

    public InformationAuthMainPresenter(IInformationAuthMainView view) {
        super(view);
    }


    @Override
    public void onRefreshListener() {

    }

    @Override
    public void onSaveInstanceState(Bundle outBundle) {

    }


}
