/*
 * Queries a contract status through RoomChargeContractStatus on the new service instance. The
 * SignRoomChargeContract result, wrapped in CommPojo, goes to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.SignRoomChargeContract;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/*
 * 转房协议状态查询
 * */
public class RoomChargeContractApi extends BaseApi<CommPojo<SignRoomChargeContract>> {
    public RoomChargeContractApi(FinalBasePresenter mPresenter, Observer<CommPojo<SignRoomChargeContract>> observer) {
        // No arguments are passed, so the status is requested without any caller-supplied
        // identifier.
        super(mPresenter, SingleManager.getNewApiServiceInstance().RoomChargeContractStatus(), observer);
    }

}
