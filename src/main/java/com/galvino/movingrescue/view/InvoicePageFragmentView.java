/*
 * Fragment view with six methods. Two carry no data, invoiceInfoOnSuccess and onSubmitSuccess, and
 * four receive area data, receive info, InvoiceSimpleVO records and a qualification state.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.bean.InvoiceQualificationStateData;
import com.galvino.movingrescue.bean.InvoiceSimpleVO;
import com.galvino.movingrescue.bean.ReceiveInfoVO;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

import java.util.List;

public interface InvoicePageFragmentView extends IBaseFragmentView {

    void invoiceInfoOnSuccess();

    void getAreaDataSuccessful(List<AreaData> data);

    void onReceiveInfo(ReceiveInfoVO data);

    void onSubmitSuccess();

    /**
     * This method and invoiceInfoOnSuccess have exactly the same signatures as in
     * InvoiceDianZiFragmentView, so one class can implement both interfaces with a single method
     * for each.
     */
    void onInvoiceSimpleSuc(List<InvoiceSimpleVO> datas);

    void onInvoiceQualificatioinState(InvoiceQualificationStateData data);
}
