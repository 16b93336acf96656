/*
 * Fragment view with a data-less invoiceInfoOnSuccess, a method receiving one InvoiceRecordData,
 * and onInvoiceSimpleSuc receiving a list of InvoiceSimpleVO.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.InvoiceRecordData;
import com.galvino.movingrescue.bean.InvoiceSimpleVO;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

import java.util.List;

public interface InvoiceDianZiFragmentView extends IBaseFragmentView {

    void invoiceInfoOnSuccess();

    void onGetInvoiceRecordSuccessful(InvoiceRecordData data);

    void onInvoiceSimpleSuc(List<InvoiceSimpleVO> datas);
}
