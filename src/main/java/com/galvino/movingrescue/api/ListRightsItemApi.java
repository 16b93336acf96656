/*
 * Fetches the full rights item list with no arguments, and the observer receives a CommListPojo of
 * RightsItemVO.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.RightsItemVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ListRightsItemApi extends BaseApi<CommListPojo<RightsItemVO>> {
    public ListRightsItemApi(FinalBasePresenter fb, Observer<CommListPojo<RightsItemVO>> o) {
        // Only the presenter and the observer are needed, because the request takes no input.
        super(fb, SingleManager.getApiServiceInstance().listRightsItem(), o);
    }
}
