/*
 * A serializable record of a security deposit on an order. It holds the order id and number, fees
 * as BigDecimal, a status code kept as a String, timestamps kept as strings, and a countdown kept
 * as a long. Each member is a plain getter and setter with no validation, parsing or arithmetic
 * between fields, and every object field stays null until set.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;

public class OrderSecurityVO implements Serializable {
    /**
     * Kept apart from securityFee and totalFee, and nothing here computes one of these from the
     * others.
     */
    private BigDecimal payment;

    public BigDecimal getPayment(){
        return payment;
    }

    public void setPayment(BigDecimal payment){
        this.payment = payment;
    }
    /**
     * countDownStorePayEndtime : 236506
     * createTime : 2018-05-07 19:48:48.0
     * orderId : 798
     * orderSn : DD20180507194833460114
     * securityFee : 200.00
     * status : 2
     * storePayEndtime : 2018-05-08 19:48:47.0
     * storePayTime : 2018-05-07 19:48:49.0
     * totalFee : 300.00
     */

    private long countDownStorePayEndtime;
    private String createTime;
    private int orderId;
    private String orderSn;
    /**
     * BigDecimal keeps the two decimal places shown in the sample, for example 200.00.
     */
    private BigDecimal securityFee;
    //状态：2：包赔中，3：已放款，4：已赔付 5：已波动
    private String status;
    /**
     * Stored as a raw string and not parsed here; storePayTime and createTime are handled the same
     * way.
     */
    private String storePayEndtime;
    private String storePayTime;
    /**
     * Returned as stored and may be null. Nothing checks it against securityFee.
     */
    private BigDecimal totalFee;

    public long getCountDownStorePayEndtime() {
        return countDownStorePayEndtime;
    }

    public void setCountDownStorePayEndtime(long countDownStorePayEndtime) {
        this.countDownStorePayEndtime = countDownStorePayEndtime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public void setCreateTime(String createTime) {
        this.createTime = createTime;
    }

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public void setOrderSn(String orderSn) {
        this.orderSn = orderSn;
    }

    public BigDecimal getSecurityFee() {
        return securityFee;
    }

    public void setSecurityFee(BigDecimal securityFee) {
        this.securityFee = securityFee;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStorePayEndtime() {
        return storePayEndtime;
    }

    public void setStorePayEndtime(String storePayEndtime) {
        this.storePayEndtime = storePayEndtime;
    }

    public String getStorePayTime() {
        return storePayTime;
    }

    public void setStorePayTime(String storePayTime) {
        this.storePayTime = storePayTime;
    }

    public BigDecimal getTotalFee() {
        return totalFee;
    }

    public void setTotalFee(BigDecimal totalFee) {
        this.totalFee = totalFee;
    }
}
