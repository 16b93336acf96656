/*
 * Carries a set of BigDecimal amounts plus a flag telling whether a password exists. It is
 * Serializable, so a whole instance can be handed on as one value. Only the two "use" amounts get
 * a starting value; the other five balances stay null until their setters are called, so their
 * getters may return null.
 */
package com.qs.moduleshop.model.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BalanceData implements Serializable {
    private BigDecimal balance;
    private BigDecimal cashWithdrawalBalance;
    private BigDecimal withdrawalBalance;
    private BigDecimal returnBalance;
    private BigDecimal returnIncrementBalance;
    /**
     * Starts at new BigDecimal(0), which has scale 0. Compare it with compareTo, because
     * BigDecimal.equals also checks scale, so 0 and 0.00 are not equal under equals.
     */
    private BigDecimal useReturnBalance;
    private BigDecimal useWithdrawalBalance;

    /**
     * A primitive boolean, so it reads false until setPasswordExist is called.
     */
    private boolean passwordExist;

    /**
     * Setting both "use" amounts to zero lets callers add to or compare them right after
     * construction without a null check.
     */
    public BalanceData() {
        useReturnBalance = new BigDecimal(0);
        useWithdrawalBalance = new BigDecimal(0);
    }

    public BigDecimal getUseWithdrawalBalance() {
        return useWithdrawalBalance;
    }

    public void setUseWithdrawalBalance(BigDecimal useWithdrawalBalance) {
        this.useWithdrawalBalance = useWithdrawalBalance;
    }

    public BigDecimal getBalance() {
        return balance;
    }

    public void setBalance(BigDecimal balance) {
        this.balance = balance;
    }

    public boolean isPasswordExist() {
        return passwordExist;
    }

    public void setPasswordExist(boolean passwordExist) {
        this.passwordExist = passwordExist;
    }

    public BigDecimal getCashWithdrawalBalance() {
        return cashWithdrawalBalance;
    }

    public void setCashWithdrawalBalance(BigDecimal cashWithdrawalBalance) {
        this.cashWithdrawalBalance = cashWithdrawalBalance;
    }

    public BigDecimal getWithdrawalBalance() {
        return withdrawalBalance;
    }

    public void setWithdrawalBalance(BigDecimal withdrawalBalance) {
        this.withdrawalBalance = withdrawalBalance;
    }

    public BigDecimal getReturnBalance() {
        return returnBalance;
    }

    public void setReturnBalance(BigDecimal returnBalance) {
        this.returnBalance = returnBalance;
    }

    public BigDecimal getReturnIncrementBalance() {
        return returnIncrementBalance;
    }

    public void setReturnIncrementBalance(BigDecimal returnIncrementBalance) {
        this.returnIncrementBalance = returnIncrementBalance;
    }

    public BigDecimal getUseReturnBalance() {
        return useReturnBalance;
    }

    public void setUseReturnBalance(BigDecimal useReturnBalance) {
        this.useReturnBalance = useReturnBalance;
    }
}
