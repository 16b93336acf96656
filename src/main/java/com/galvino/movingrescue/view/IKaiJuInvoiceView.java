/*
 * View contract with a single callback that receives a list of InvoiceOrderVO entries.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.InvoiceOrderVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IKaiJuInvoiceView extends IBaseView{
    void onInvoiceOrdersSuccess(List<InvoiceOrderVO> invoiceOrderVOList);
}
