/*
 * View contract receiving BankCardData lists, one from a search by bank name and one from the
 * account card lookup.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.BankCardData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IChooseBankView extends IBaseView {

    void onSearchBankByNameSuccess(List<BankCardData> bankCardDataList);
    void onAcountCardSuccess(List<BankCardData> bankCardData);
}
