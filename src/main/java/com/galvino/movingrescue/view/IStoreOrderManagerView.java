/*
 * Extends IBaseView with a page of motorcade store orders, a refresh hook, a money entry request
 * tied to a list position and amount string, and its success notice.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.MotorcadeStoreOrderPageInfo;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IStoreOrderManagerView extends IBaseView {
    void onListMotorcadeStoreOrderPageSuccess(MotorcadeStoreOrderPageInfo motorcadeStoreOrderPageInfo);

    void onRefeshListener();

    void onClickWriteMoney(int position,String money);

    void onUpdateMoneySuccess();
}
