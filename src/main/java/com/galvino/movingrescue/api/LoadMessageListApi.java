/*
 * Builds the request that loads one page of messages. The caller's string parameters go unchanged
 * to the messageList service call, and the paged message result is handed, together with the
 * presenter, to the observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPageInfo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MessageData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.Map;

public class LoadMessageListApi extends BaseApi<CommPojo<CommPageInfo<MessageData>>> {


    /**
     * The params map is not copied or checked here, so any filter or paging keys must already be
     * in it.
     */
    public LoadMessageListApi(FinalBasePresenter p, Observer<CommPojo<CommPageInfo<MessageData>>> observer, Map<String,String> params){
        super(p, SingleManager.getApiServiceInstance().messageList(params), observer);
    }

}
