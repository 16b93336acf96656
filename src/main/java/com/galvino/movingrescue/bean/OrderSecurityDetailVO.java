/*
 * Carries the detail of one order: times as text, money amounts as BigDecimal, counters and ids as
 * int, a status string, and a list of OrderItemListBean lines that each hold a title and a
 * quantity. Every member is a getter over these fields, with no setters, so the class only exposes
 * what was put into it from outside.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.List;

public class OrderSecurityDetailVO implements Serializable {

    /**
     * An int count, unlike the time fields, which are Strings; like limitDay and orderId it reads
     * 0 when unset, so a 0 cannot be told apart from an absent value.
     */
    private int countDownStorePayEndtime;
    private String createTime;
    private String finishTime;
    private int limitDay;
    private String lostReason;
    private String lostTime;
    private String motorcadeName;
    private String motorcadePayEndtime;
    private int orderId;
    private List<OrderSecurityDetailVO.OrderItemListBean> orderItemList;
    private String orderSn;
    /**
     * BigDecimal keeps decimal amounts exact; each of these three stays null when unset, so
     * callers must check it before calling arithmetic methods on it.
     */
    private BigDecimal payment;
    private BigDecimal reward;
    private BigDecimal securityFee;
    private String status;
    private String storePayTime;
    private String userName;

    public int getCountDownStorePayEndtime() {
        return countDownStorePayEndtime;
    }

    public String getCreateTime() {
        return createTime;
    }

    public String getFinishTime() {
        return finishTime;
    }

    public int getLimitDay() {
        return limitDay;
    }

    public String getLostReason() {
        return lostReason;
    }

    public String getLostTime() {
        return lostTime;
    }

    public String getMotorcadeName() {
        return motorcadeName;
    }

    public String getMotorcadePayEndtime() {
        return motorcadePayEndtime;
    }

    public int getOrderId() {
        return orderId;
    }

    public List<OrderSecurityDetailVO.OrderItemListBean> getOrderItemList() {
        return orderItemList;
    }

    public String getOrderSn() {
        return orderSn;
    }

    public BigDecimal getPayment() {
        return payment;
    }

    public BigDecimal getReward() {
        return reward;
    }

    public BigDecimal getSecurityFee() {
        return securityFee;
    }

    public String getStatus() {
        return status;
    }

    public String getStorePayTime() {
        return storePayTime;
    }

    public String getUserName() {
        return userName;
    }

    public static class OrderItemListBean implements Serializable {

        private String quantity;
        private String title;

        public String getQuantity() {
            return quantity;
        }

        public String getTitle() {
            return title;
        }
    }
}
