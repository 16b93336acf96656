/*
 * Loads a list of RentTodoListData items through getRentTodoList on the new service instance. The
 * CommListPojo wrapper is delivered to the caller's observer through BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.RentTodoListData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/*
 * 租车电子签名待办列表
 * */
public class RentToDoListApi extends BaseApi<CommListPojo<RentTodoListData>> {
    public RentToDoListApi(FinalBasePresenter mPresenter, Observer<CommListPojo<RentTodoListData>> observer) {
        // No filter or paging arguments exist here, so each call asks for the same list.
        super(mPresenter, SingleManager.getNewApiServiceInstance().getRentTodoList(), observer);
    }

}
