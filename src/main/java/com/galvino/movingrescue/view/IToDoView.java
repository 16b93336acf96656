package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.RentTodoListData;
import com.galvino.movingrescue.bean.ToDoData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

/**
 * The failure methods carry no argument, so implementations learn only that a load failed.
 */
public interface IToDoView extends IBaseView {

    /**
     * 上拉刷新
     */
    void onSwipeRefresh();

    /**
     * 加载完成
     * @param todoList
     */
    void onLoadTodoListSuccess(List<ToDoData.DataBean> todoList);

    /**
     * 加载异常
     */
    void onLoadTodoListFailed();

    /**
     * 成功
     * @param todoList
     */
    void onLoadRentTodoListSuccess(List<RentTodoListData> todoList);

    /**
     * 失败
     */
    void onLoadRentTodoListFailed();

}
