/*
 * Fragment view contract with two callbacks: one receives BalanceData, the other a message string.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.BalanceData;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IFanLiTiXianFragmentView extends IBaseFragmentView{
    void onBalanceSuccess(BalanceData balanceData);

    void onWithdrawalApplySuccess(String message);
}
