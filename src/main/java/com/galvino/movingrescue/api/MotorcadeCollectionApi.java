/*
 * Loads one page of motorcade collection entries. Unlike the add request, the params map is handed
 * straight to motorcadeCollection rather than turned into a JSON body, and the result arrives as a
 * paged wrapper.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MotorcadeCollectionVO;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class MotorcadeCollectionApi extends BaseApi<CommPojo<CommPageInfo<MotorcadeCollectionVO>>> {

    /**
     * The params map carries the query values as the caller built them, with no defaults added
     * here.
     */
    public MotorcadeCollectionApi(FinalBasePresenter p, Map<String, Object> params, Observer<CommPojo<CommPageInfo<MotorcadeCollectionVO>>> observer) {
        super(p, SingleManager.getApiServiceInstance().motorcadeCollection(params), observer);

    }
}
