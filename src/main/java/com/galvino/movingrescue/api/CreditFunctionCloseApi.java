/*
 * Converts an object-valued map with Param2JsonUtil.Param2Json and passes it to
 * getCreditFunctionConfig on the new API service, typed to CommPojo<CreditFunctionCloseData>.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.Param2JsonUtil;
import com.galvino.movingrescue.bean.CreditFunctionCloseData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class CreditFunctionCloseApi extends BaseApi<CommPojo<CreditFunctionCloseData>> {
    public CreditFunctionCloseApi(FinalBasePresenter presenter, Map<String, Object> param, Observer<CommPojo<CreditFunctionCloseData>> observer) {
        // For this to compile, getCreditFunctionConfig must return the response type BaseApi is
        // parameterized with here, CommPojo<CreditFunctionCloseData>.
        super(presenter, SingleManager.getNewApiServiceInstance().getCreditFunctionConfig(Param2JsonUtil.Param2Json(param)),observer);
    }
}
