/*
 * Holds withdrawal settings as two pairs of strings: a service charge rate and a minimum amount
 * for the balance source, and the same two values for the return source.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class EctoolsWithdrawalSettingVO implements Serializable {

    /**
     * Rates and minimums are Strings, so callers must parse them before any arithmetic, and unlike
     * the withdrawal details object these getters return null when a field was never set.
     */
    private String balanceServiceChargeRate;
    private String balanceWithdrawalMin;

    private String returnServiceChargeRate;
    private String returnWithdrawalMin;

    public String getBalanceServiceChargeRate() {
        return balanceServiceChargeRate;
    }

    public void setBalanceServiceChargeRate(String balanceServiceChargeRate) {
        this.balanceServiceChargeRate = balanceServiceChargeRate;
    }

    public String getBalanceWithdrawalMin() {
        return balanceWithdrawalMin;
    }

    public void setBalanceWithdrawalMin(String balanceWithdrawalMin) {
        this.balanceWithdrawalMin = balanceWithdrawalMin;
    }

    public String getReturnServiceChargeRate() {
        return returnServiceChargeRate;
    }

    public void setReturnServiceChargeRate(String returnServiceChargeRate) {
        this.returnServiceChargeRate = returnServiceChargeRate;
    }

    public String getReturnWithdrawalMin() {
        return returnWithdrawalMin;
    }

    public void setReturnWithdrawalMin(String returnWithdrawalMin) {
        this.returnWithdrawalMin = returnWithdrawalMin;
    }
}
