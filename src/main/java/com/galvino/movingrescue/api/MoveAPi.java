/*
 * Sends the caller's params map unchanged to the moving service call. The wrapped MovingData reply
 * is passed, along with the presenter, to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MovingData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class MoveAPi extends BaseApi<CommPojo<MovingData>> {

    public MoveAPi(FinalBasePresenter p, Map<String, Object> params, Observer<CommPojo<MovingData>> observer) {
        super(p, SingleManager.getApiServiceInstance().moving(params), observer);

    }
}
