/*
 * Deletes one motorcade collection entry by passing its int id to motorcadeCollectionDelete. The
 * wrapped String reply goes to the observer via BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class MotorcadeCollectionDeleteApi extends BaseApi<CommPojo<String>> {

    public MotorcadeCollectionDeleteApi(FinalBasePresenter p, int id,Observer<CommPojo<String>> observer){
        super(p, SingleManager.getApiServiceInstance().motorcadeCollectionDelete(id),observer);

    }
}
