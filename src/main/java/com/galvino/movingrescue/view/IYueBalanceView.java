/*
 * Extends IBaseView with two methods: one receives a single WalletDetailIncomeAndExpandData, the
 * other a list of WalletDetailTypeData, so the two results arrive through separate calls.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.WalletDetailIncomeAndExpandData;
import com.galvino.movingrescue.bean.WalletDetailTypeData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IYueBalanceView extends IBaseView {

    void onBalanceIncomeAndExpandSuccess(WalletDetailIncomeAndExpandData data);

    void onBalanceTransTypeSuccess(List<WalletDetailTypeData> datas);
}
