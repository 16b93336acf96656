/*
 * View contract receiving the current credit bill and the credit status through two separate
 * success callbacks, with no failure callback declared.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CreditCurrentBillData;
import com.galvino.movingrescue.bean.CreditStatusData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface ICreditCurrentBillView extends IBaseView {

    void getCreditCurrentBillSuccess(CreditCurrentBillData creditBillMonthListData);

    void getCreditStatusSuccess(CreditStatusData creditStatusData);
}
