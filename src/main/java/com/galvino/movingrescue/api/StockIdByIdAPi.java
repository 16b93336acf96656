/*
 * Looks up the install and repair records tied to one stock-in entry, returned as a CommListPojo
 * of InstallSituation.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.InstallSituation;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//根据入库Id查询安装和维修信息
public class StockIdByIdAPi extends BaseApi<CommListPojo<InstallSituation>> {
    /**
     * id is a primitive int, so it is never null; it goes to stockIdById as given, with no range
     * check.
     */
    public StockIdByIdAPi(FinalBasePresenter finalBasePresenter, int id, Observer<CommListPojo<InstallSituation>> observer) {
        super(finalBasePresenter, SingleManager.getApiServiceInstance().stockIdById(id), observer);
    }
}
