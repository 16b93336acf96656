/*
 * Extends IBaseView with four void methods delivering return data: a ReturnResultVO, an
 * UnApplyInvoiceVO, a list of ReturnReasonAppVO entries and a list of StockItemsVO.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.ReturnReasonAppVO;
import com.galvino.movingrescue.bean.ReturnResultVO;
import com.galvino.movingrescue.bean.StockItemsVO;
import com.galvino.movingrescue.bean.UnApplyInvoiceVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface ITuiHuoApplyView extends IBaseView {
    void onUAppItemReturnSuccess(ReturnResultVO result);

    void onUnApplyInvoiceItemsSuccess(UnApplyInvoiceVO unApplyInvoiceVO);

    void onReturnReasonSuccess(List<ReturnReasonAppVO> returnReasonAppVOS);

    void onStockItemsSuccess(List<StockItemsVO> stockItems);
}
