/*
 * Describes one coupon: identity, validity window, scope, discount type and amounts, plus a
 * usability flag. It implements Serializable, and every field is a String, a boxed Long or a
 * primitive. A whole instance can therefore be written by Java serialization, for example as an
 * Android Intent extra.
 */
package com.qs.moduleshop.model.bean;

import java.io.Serializable;

/**
 * 优惠券数据
 */
public class OfferTicketBean implements Serializable {

    /**
     * Boxed, so it is null when absent, and unboxing it into a long would then throw
     * NullPointerException. The same holds for cardTicketId.
     */
    private Long id;
    private String createdDate;
    private String lastModifiedDate;
    private Long cardTicketId;
    private String cardTicketName;
    private int cardTicketScope;//0通用券 1店铺券
    private int cardTicketType;//0 达到x元 1直减y
    /**
     * Whole yuan as an int, so fractional face values cannot be stored here.
     */
    private int cardTicketNum;//面值(元)
    private String cardTicketStartTime;
    private String cardTicketEndTime;
    private int cardTicketLimitNum;//每用户最大持有数
    /**
     * Kept as text. getCardTicketSum returns null rather than an empty string when the value is
     * missing, so parse it to a number only after a null check. getCardTicketUpmoney behaves the
     * same way.
     */
    private String cardTicketSum;//最低消费
    private String cardTicketUpmoney;//满减
    /**
     * Defaults to false when the data omits it, so a coupon reads as unusable until it is set.
     */
    private boolean canUse;//购物车看是否可用

    public Long getId() {
        return id;
    }

    public void setId(Long id) {
        this.id = id;
    }

    /**
     * Missing dates come back as empty strings, so any date parsing receives "" instead of null.
     */
    public String getCreatedDate() {
        return createdDate == null ? "" : createdDate;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    public String getLastModifiedDate() {
        return lastModifiedDate == null ? "" : lastModifiedDate;
    }

    public void setLastModifiedDate(String lastModifiedDate) {
        this.lastModifiedDate = lastModifiedDate;
    }

    public Long getCardTicketId() {
        return cardTicketId;
    }

    public void setCardTicketId(Long cardTicketId) {
        this.cardTicketId = cardTicketId;
    }

    public String getCardTicketName() {
        return cardTicketName == null ? "" : cardTicketName;
    }

    public void setCardTicketName(String cardTicketName) {
        this.cardTicketName = cardTicketName;
    }

    public int getCardTicketScope() {
        return cardTicketScope;
    }

    public void setCardTicketScope(int cardTicketScope) {
        this.cardTicketScope = cardTicketScope;
    }

    public int getCardTicketType() {
        return cardTicketType;
    }

    public void setCardTicketType(int cardTicketType) {
        this.cardTicketType = cardTicketType;
    }

    public int getCardTicketNum() {
        return cardTicketNum;
    }

    public void setCardTicketNum(int cardTicketNum) {
        this.cardTicketNum = cardTicketNum;
    }

    public String getCardTicketStartTime() {
        return cardTicketStartTime == null ? "" : cardTicketStartTime;
    }

    public void setCardTicketStartTime(String cardTicketStartTime) {
        this.cardTicketStartTime = cardTicketStartTime;
    }

    public String getCardTicketEndTime() {
        return cardTicketEndTime == null ? "" : cardTicketEndTime;
    }

    public void setCardTicketEndTime(String cardTicketEndTime) {
        this.cardTicketEndTime = cardTicketEndTime;
    }

    public int getCardTicketLimitNum() {
        return cardTicketLimitNum;
    }

    public void setCardTicketLimitNum(int cardTicketLimitNum) {
        this.cardTicketLimitNum = cardTicketLimitNum;
    }

    public String getCardTicketSum() {
        return cardTicketSum;
    }

    public void setCardTicketSum(String cardTicketSum) {
        this.cardTicketSum = cardTicketSum;
    }


    public String getCardTicketUpmoney() {
        return cardTicketUpmoney;
    }

    public void setCardTicketUpmoney(String cardTicketUpmoney) {
        this.cardTicketUpmoney = cardTicketUpmoney;
    }


    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }
}
