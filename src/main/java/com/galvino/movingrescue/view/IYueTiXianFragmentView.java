/*
 * Fragment view with methods receiving a BalanceData, a String passed to onWithdrawalApplySuccess,
 * and a list of AreaData, each through its own call.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.bean.BalanceData;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

import java.util.List;

public interface IYueTiXianFragmentView extends IBaseFragmentView {

    void onBalanceSuccess(BalanceData data);

    void onWithdrawalApplySuccess(String data);

    void getAreaDataSuccessful(List<AreaData> data);
}
