/*
 * Requests a page of AccountReturnRightsAmountVO records from listForApp. params is typed
 * Map<String, String>, unlike the Map<String, Object> the other list calls take, and it goes to
 * the service as a map, not as a JSON body.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AccountReturnRightsAmountVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class ListForAppApi extends BaseApi<CommPojo<CommPageInfo<AccountReturnRightsAmountVO>>> {

    public ListForAppApi(FinalBasePresenter fb, Map<String, String> params, Observer<CommPojo<CommPageInfo<AccountReturnRightsAmountVO>>> o) {
        super(fb, SingleManager.getApiServiceInstance().listForApp(params), o);
    }
}
