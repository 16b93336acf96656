/*
 * Requests the current rights summary from myRights with no parameters. The wrapped StoreRightsVO
 * result is given to the observer through BaseApi along with the presenter.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.StoreRightsVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class MyRightsApi extends BaseApi<CommPojo<StoreRightsVO>> {

    public MyRightsApi(FinalBasePresenter p, Observer<CommPojo<StoreRightsVO>> observer){
        super(p, SingleManager.getApiServiceInstance().myRights(), observer);
    }

}
