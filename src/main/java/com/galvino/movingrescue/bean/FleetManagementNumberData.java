/*
 * Collects the fleet overview counts: cars, drivers, online and offline orders, orders still
 * lacking an amount, unsettled items and total income. Every field is a primitive, so an unset
 * value reads as 0 and no getter can return null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class FleetManagementNumberData implements Serializable{
    private int carQuantity; // 车数量
    private int notWriteMoneyOrderQuantity; // 未填写金额订单数量
    private int orderOnlineQuantity; // 平台在线订单数量
    private int orderOutlineQuantity; // 线下订单数量
    /**
     * The only fractional value; as a double it can carry binary rounding, e.g. 0.1 + 0.2 gives
     * 0.30000000000000004, so it needs formatting before display.
     */
    private double totalIncome; // 总收入
    private int truckerQuantity; // 司机数量
    private int countUnpay; // 待结账数量

    public int getCountUnpay() {
        return countUnpay;
    }

    public void setCountUnpay(int countUnpay) {
        this.countUnpay = countUnpay;
    }

    public int getCarQuantity() {
        return carQuantity;
    }

    public void setCarQuantity(int carQuantity) {
        this.carQuantity = carQuantity;
    }

    public int getNotWriteMoneyOrderQuantity() {
        return notWriteMoneyOrderQuantity;
    }

    public void setNotWriteMoneyOrderQuantity(int notWriteMoneyOrderQuantity) {
        this.notWriteMoneyOrderQuantity = notWriteMoneyOrderQuantity;
    }

    public int getOrderOnlineQuantity() {
        return orderOnlineQuantity;
    }

    public void setOrderOnlineQuantity(int orderOnlineQuantity) {
        this.orderOnlineQuantity = orderOnlineQuantity;
    }

    public int getOrderOutlineQuantity() {
        return orderOutlineQuantity;
    }

    public void setOrderOutlineQuantity(int orderOutlineQuantity) {
        this.orderOutlineQuantity = orderOutlineQuantity;
    }

    public double getTotalIncome() {
        return totalIncome;
    }

    public void setTotalIncome(double totalIncome) {
        this.totalIncome = totalIncome;
    }

    public int getTruckerQuantity() {
        return truckerQuantity;
    }

    public void setTruckerQuantity(int truckerQuantity) {
        this.truckerQuantity = truckerQuantity;
    }
}
