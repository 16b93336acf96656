/*
 * Loads the app settings as SettingData inside CommPojo through settingApp, which takes no
 * arguments.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.SettingData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class SettingAppApi extends BaseApi<CommPojo<SettingData>> {

    public SettingAppApi(FinalBasePresenter finalBasePresenter, Observer<CommPojo<SettingData>> observer) {
        // The request comes from getNewApiServiceInstance and goes, with the presenter and
        // observer, straight to BaseApi.
        super(finalBasePresenter, SingleManager.getNewApiServiceInstance().settingApp(), observer);
    }
}
