/*
 * Loads the editable information of one store through getModifyStoreInfo. The boxed storeId is
 * passed as given, with null not checked here, and the wrapped result goes to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ModifyStoreInfoData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ModifyStoreInfoApi extends BaseApi<CommPojo<ModifyStoreInfoData>> {

    public ModifyStoreInfoApi(FinalBasePresenter p, Integer storeId, Observer<CommPojo<ModifyStoreInfoData>> observer){
        super(p, SingleManager.getApiServiceInstance().getModifyStoreInfo(storeId), observer);
    }

}
