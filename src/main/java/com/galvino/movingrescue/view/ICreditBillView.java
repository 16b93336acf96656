/*
 * Fragment view contract receiving credit bill transactions as a list of month entries, a failure
 * signal for that load, and one month's data separately.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CreditBillMonthListData;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

import java.util.List;

public interface ICreditBillView extends IBaseFragmentView {


    void getCreditBillTransListSuccess(List<CreditBillMonthListData> list);
    void getCreditBillTransListFailed();
    void getCreditBillMonthSuccess(CreditBillMonthListData creditBillMonthListData);
}
