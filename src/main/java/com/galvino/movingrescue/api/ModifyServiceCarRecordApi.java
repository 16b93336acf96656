/*
 * Loads the service-car modify records with no parameters through getServiceCarModifyRecord. The
 * result comes as a list wrapper of ModifyServiceCarRecordData, which BaseApi hands to the given
 * observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ModifyServiceCarRecordData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ModifyServiceCarRecordApi extends BaseApi<CommListPojo<ModifyServiceCarRecordData>> {

    public ModifyServiceCarRecordApi(FinalBasePresenter p, Observer<CommListPojo<ModifyServiceCarRecordData>> observer){
        super(p, SingleManager.getApiServiceInstance().getServiceCarModifyRecord(), observer);
    }

}
