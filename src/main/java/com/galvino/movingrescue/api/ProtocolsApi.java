/*
 * Passes the map to getProtocols and routes a CommListPojo<ProtocolData> list reply to the
 * observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ProtocolData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class ProtocolsApi extends BaseApi<CommListPojo<ProtocolData>> {
    /**
     * The map goes through as an object, not a JSON body, so the service declaration decides how
     * its entries are sent.
     */
    public ProtocolsApi(FinalBasePresenter presenter, Map<String,Object> map, Observer<CommListPojo<ProtocolData>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .getProtocols(
                                map
                        )
                ,
                observer);
    }
}
