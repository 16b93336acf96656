/*
 * Holds account balance figures as BigDecimal values, along with description strings, a withdrawal
 * setting object, a password-exists flag and the last BankCardData used to pay. Only
 * getReturnBalance replaces a missing value. Every other getter returns the stored reference, so
 * unset BigDecimals come back null and passwordExist comes back false.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class BalanceData implements Serializable {
    private BigDecimal rechargeBalance;//充值余额
    private BigDecimal withdrawalBalance;//提现余额
    /**
     * Nothing here relates this total to the other balance fields or checks that they add up.
     */
    private BigDecimal balance;
    private BigDecimal cashWithdrawalBalance;//现金可提余额
    private BigDecimal returnBalance;//返利金额
    private BigDecimal returnIncrementBalance;//返利增加金额

    /**
     * Two separate description strings; neither getter applies a default, so both may be null.
     */
    private String cashDescription;//提现描述
    private String description;//提现描述
    private EctoolsWithdrawalSettingVO ectoolsWithdrawalSettingVO;


    private boolean passwordExist;

    /**
     * Null when no previous payment card has been set.
     */
    private BankCardData lastPayBank;



    public BigDecimal getRechargeBalance() {
        return rechargeBalance;
    }

    public void setRechargeBalance(BigDecimal rechargeBalance) {
        this.rechargeBalance = rechargeBalance;
    }

    public String getCashDescription() {
        return cashDescription;
    }

    public void setCashDescription(String cashDescription) {
        this.cashDescription = cashDescription;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public EctoolsWithdrawalSettingVO getEctoolsWithdrawalSettingVO() {
        return ectoolsWithdrawalSettingVO;
    }

    public void setEctoolsWithdrawalSettingVO(EctoolsWithdrawalSettingVO ectoolsWithdrawalSettingVO) {
        this.ectoolsWithdrawalSettingVO = ectoolsWithdrawalSettingVO;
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

    public BankCardData getLastPayBank() {
        return lastPayBank;
    }

    public void setLastPayBank(BankCardData lastPayBank) {
        this.lastPayBank = lastPayBank;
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
        // A null returnBalance yields a fresh BigDecimal of 0 with scale 0, so callers can add or
        // compare without a null check. Setting null again brings this zero back.
        if(returnBalance == null){
            return new BigDecimal(0);
        }else{
            return returnBalance;
        }
    }

    public void setReturnBalance(BigDecimal returnBalance) {
        this.returnBalance = returnBalance;
    }

    public BigDecimal getReturnIncrementBalance() {
        // Unlike getReturnBalance, this has no zero fallback, so callers must handle null
        // themselves.
        return returnIncrementBalance;
    }

    public void setReturnIncrementBalance(BigDecimal returnIncrementBalance) {
        this.returnIncrementBalance = returnIncrementBalance;
    }
}
