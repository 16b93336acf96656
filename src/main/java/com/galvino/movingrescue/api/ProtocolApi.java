/*
 * Fetches one protocol by int id through getProtocol and sends the CommPojo<ProtocolData> reply to
 * the observer via BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ProtocolData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class ProtocolApi extends BaseApi<CommPojo<ProtocolData>> {
    /**
     * Returns a single ProtocolData, while ProtocolsApi uses the same data type inside a
     * CommListPojo for a map-driven list.
     */
    public ProtocolApi(FinalBasePresenter presenter,int protocolId, Observer<CommPojo<ProtocolData>> observer) {
        super(presenter,
                SingleManager.getApiServiceInstance()
                        .getProtocol(
                                protocolId
                        )
                ,
                observer);
    }
}
