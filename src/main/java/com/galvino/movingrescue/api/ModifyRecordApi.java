/*
 * Loads the list of modify records with no parameters via getModifyRecord. The result is typed as
 * a list wrapper of ModifyRecordData and goes, with the presenter and observer, to BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ModifyRecordData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ModifyRecordApi extends BaseApi<CommListPojo<ModifyRecordData>> {

    public ModifyRecordApi(FinalBasePresenter p, Observer<CommListPojo<ModifyRecordData>> observer){
        super(p, SingleManager.getApiServiceInstance().getModifyRecord(), observer);
    }

}
