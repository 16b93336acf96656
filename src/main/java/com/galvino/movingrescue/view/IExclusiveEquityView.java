/*
 * View contract with four callbacks: a parameterless refresh trigger, a StoreRightsVO result, a
 * BigDecimal amount, and a rights id string passed to onUpdateStoreRightsStatus.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.StoreRightsVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.math.BigDecimal;

public interface IExclusiveEquityView extends IBaseView{
    void onSwipeRefresh();

    void onMyRights(StoreRightsVO rightsVO);

    void onListForAppSuccess(BigDecimal potentialReturnIncome);

    void onUpdateStoreRightsStatus(String rightsId);
}
