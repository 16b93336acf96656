/*
 * View contract with paired success and failure callbacks for loading and for downloading credit
 * bill records. Only the load success carries data, as a list.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CreditBillRecordData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface ICreditBillRecordView extends IBaseView {


    void getCreditBillRecordSuccess(List<CreditBillRecordData> list);
    void getCreditBillRecordFailed();

    void downloadCreditBillRecordSuccess();
    void downloadCreditBillRecordFailed();

}
