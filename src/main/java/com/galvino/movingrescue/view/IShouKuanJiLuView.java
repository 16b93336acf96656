/*
 * Extends IBaseView with refresh, add and delete notices, a BigDecimal amount, and a delete
 * request keyed by an int id.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.math.BigDecimal;

public interface IShouKuanJiLuView extends IBaseView {

    void onRefreshListener();

    void onShowMoney(BigDecimal money);

    void onAddSuccess();

    void onClickDeleteById(int id);

    void onDeleteByIdSuccess();
}
