/*
 * View contract with one callback that receives a list of BankCardData entries.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.BankCardData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IMyBankCardView extends IBaseView{
    void onBankcardsSuccess(List<BankCardData> listBankcards);
}
