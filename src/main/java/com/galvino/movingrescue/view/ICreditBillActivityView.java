/*
 * View contract receiving the credit bill tabs as a list of CreditBillActivityTabData, or a
 * failure signal with no data.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CreditBillActivityTabData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface ICreditBillActivityView extends IBaseView {


    void getCreditBillTabsSuccess(List<CreditBillActivityTabData> list);
    void getCreditBillTabsFailed();
}
