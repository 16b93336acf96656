/*
 * Carries a set of home dashboard figures: install, service and tyre counts as primitives, plus
 * this month's and today's income and order counts as wrappers. The wrapper fields read null until
 * their setters run, and those setters accept only primitives, so once set they can never go back
 * to null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class HomeOperationOrderData implements Serializable {

    private int installOrderNum;
    private int serviceOrderNum;
    /**
     * Income is a Double, so amounts carry binary floating-point rounding; a setter given 0.1
     * stores the nearest double, not an exact decimal.
     */
    private Double thisMonthIncome;
    private Integer thisMonthOrderNum;
    private Double todayIncome;
    private Integer todayOrderNum;
    private int tyrePurchaseNUm;
    private int tyreSaleNum;

    public int getInstallOrderNum() {
        return installOrderNum;
    }

    public void setInstallOrderNum(int installOrderNum) {
        this.installOrderNum = installOrderNum;
    }

    public int getServiceOrderNum() {
        return serviceOrderNum;
    }

    public void setServiceOrderNum(int serviceOrderNum) {
        this.serviceOrderNum = serviceOrderNum;
    }

    public Double getThisMonthIncome() {
        return thisMonthIncome;
    }

    public void setThisMonthIncome(double thisMonthIncome) {
        this.thisMonthIncome = thisMonthIncome;
    }

    public Integer getThisMonthOrderNum() {
        return thisMonthOrderNum;
    }

    public void setThisMonthOrderNum(int thisMonthOrderNum) {
        this.thisMonthOrderNum = thisMonthOrderNum;
    }

    public Double getTodayIncome() {
        return todayIncome;
    }

    public void setTodayIncome(double todayIncome) {
        this.todayIncome = todayIncome;
    }

    public Integer getTodayOrderNum() {
        return todayOrderNum;
    }

    public void setTodayOrderNum(int todayOrderNum) {
        this.todayOrderNum = todayOrderNum;
    }

    public int getTyrePurchaseNUm() {
        return tyrePurchaseNUm;
    }

    public void setTyrePurchaseNUm(int tyrePurchaseNUm) {
        this.tyrePurchaseNUm = tyrePurchaseNUm;
    }

    public int getTyreSaleNum() {
        return tyreSaleNum;
    }

    public void setTyreSaleNum(int tyreSaleNum) {
        this.tyreSaleNum = tyreSaleNum;
    }
}
