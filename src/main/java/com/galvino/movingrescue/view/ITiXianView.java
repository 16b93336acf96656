/*
 * Extends IBaseView with three void methods that receive a BalanceData object, a BankCardData
 * list, and an AreaData list.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.bean.BankCardData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface ITiXianView extends IBaseView {
    void onBalanceSuccess(BalanceData data);

    void onBankcardsSuccess(List<BankCardData> data);

    void getAreaDataSuccessful(List<AreaData> areaDataList);

}
