/*
 * View contract with one callback receiving BalanceData, the same type IMineView receives.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.BalanceData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IMyWalletView extends IBaseView{
    void onBalanceSuccess(BalanceData balanceData);
}
