package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ToDoData;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

//待办通知列表
public class ToDoListApi extends BaseApi<CommListPojo<ToDoData.DataBean>> {
    public ToDoListApi(FinalBasePresenter finalBasePresenter, Observer<CommListPojo<ToDoData.DataBean>> observer) {
        // The request comes from getApiServiceInstance and goes, with the presenter and observer,
        // to BaseApi.
        super(finalBasePresenter, SingleManager.getApiServiceInstance().getToDoList(), observer);
    }

}
