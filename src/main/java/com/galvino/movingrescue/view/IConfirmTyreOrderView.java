/*
 * View contract for confirming a tyre order. The presenter delivers installment plans, the
 * platform order check result on both success and failure, the balance, and activities or coupons.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.bean.CheckPlatformOrderCheckData;
import com.galvino.movingrescue.bean.GetActivitiesOrCouponsData;
import com.galvino.movingrescue.bean.IncrRangeByRebateBean;
import com.galvino.movingrescue.bean.InstallmentData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.math.BigDecimal;
import java.util.List;

public interface IConfirmTyreOrderView extends IBaseView {
    void onCalculateInstallment(List<InstallmentData> installmentDatas);
    void onPlatformOrderSuccess(CheckPlatformOrderCheckData checkPlatformOrderCheckData);
    void onPlatformOrderFail(CheckPlatformOrderCheckData checkPlatformOrderCheckData);
    void  onBalanceSuccess(BalanceData balanceData);
    void  onSendGetActivitiesOrCouponsSuccess(GetActivitiesOrCouponsData map);
    /**
     * Delivers the rebate range result together with the total amount and the down payment as
     * BigDecimal values.
     */
    void getIncrRangeByRebateAmount(IncrRangeByRebateBean incrRangeByRebateBean, BigDecimal totamount, BigDecimal downPayMoney);
}
