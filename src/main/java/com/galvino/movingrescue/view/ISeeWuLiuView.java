/*
 * Extends IBaseView with a single onSuccess that receives a TakeInvoiceLogisticsInfo object.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.TakeInvoiceLogisticsInfo;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface ISeeWuLiuView extends IBaseView {

    void onSuccess(TakeInvoiceLogisticsInfo data);
}
