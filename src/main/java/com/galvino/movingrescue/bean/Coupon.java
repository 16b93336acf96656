/*
 * Holds one coupon's names, ids, money values, usable goods and service ids, and state flags.
 * Apart from getTitle, which swaps null for "", every accessor stores or returns the field as is.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Date;
import java.util.List;

public class Coupon implements Serializable {
    private String title;//优惠券名称
    private String text;//优惠券显示名称
    private String couponName;//优惠券显示名称
    private Date receiveTime;//优惠券领取时间
    /**
     * Boxed Long ids, so null means not set, distinct from 0.
     */
    private Long couponId;
    private Long couponUseId;
    /**
     * No arithmetic links satisfyMoney, offerMoney and discountedPrice in this class; each holds
     * whatever value was set and may be null.
     */
    private BigDecimal discountedPrice;//优惠抵消金额
    private List<Long> canUseGoods;//可用商品ID数组

    public Integer getCouponUseType() {
        return couponUseType;
    }

    public void setCouponUseType(Integer couponUseType) {
        this.couponUseType = couponUseType;
    }

    private Integer couponUseType;//优惠券用途类型
    private List<Long> canUseServices;//可用服务信息ID数组

    public Integer getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(Integer couponCount) {
        this.couponCount = couponCount;
    }

    private Integer couponCount;//优惠券张数

    private BigDecimal satisfyMoney;//使用条件金额
    private BigDecimal offerMoney;//优惠券面值

    private Integer couponType;//优惠券类型
    private boolean canUse; //是否可用
    /**
     * Both flags start false explicitly, the same default a boolean field would get anyway.
     */
    private boolean isNoUseC = false;
    private boolean isActivity = false;

    /**
     * Because the field is named isActivity, the bean property exposed by isActivity/setActivity
     * is activity, not isActivity.
     */
    public boolean isActivity() {
        return isActivity;
    }

    public void setActivity(boolean activity) {
        isActivity = activity;
    }

    public String getCouponNum() {
        return couponNum;
    }

    public void setCouponNum(String couponNum) {
        this.couponNum = couponNum;
    }

    private String couponNum;

    /**
     * Stays false unless setMost(true) is called; nothing here compares coupons to set it.
     */
    private boolean most;//是否是最大的

    public Long getCouponUseId() {
        return couponUseId;
    }

    public void setCouponUseId(Long couponUseId) {
        this.couponUseId = couponUseId;
    }

    public Long getCouponId() {
        return couponId;
    }

    public void setCouponId(Long couponId) {
        this.couponId = couponId;
    }

    public String getCouponName() {
        return couponName;
    }

    /**
     * Likewise, the property here is noUseC while the field is isNoUseC.
     */
    public boolean isNoUseC() {
        return isNoUseC;
    }

    public void setNoUseC(boolean noUseC) {
        isNoUseC = noUseC;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getText() {
        return text;
    }

    public void setText(String text) {
        this.text = text;
    }

    public BigDecimal getSatisfyMoney() {
        return satisfyMoney;
    }

    public void setSatisfyMoney(BigDecimal satisfyMoney) {
        this.satisfyMoney = satisfyMoney;
    }

    public BigDecimal getOfferMoney() {
        return offerMoney;
    }

    public void setOfferMoney(BigDecimal offerMoney) {
        this.offerMoney = offerMoney;
    }

    public Integer getCouponType() {
        return couponType;
    }

    public void setCouponType(Integer couponType) {
        this.couponType = couponType;
    }

    public boolean isCanUse() {
        return canUse;
    }

    public void setCanUse(boolean canUse) {
        this.canUse = canUse;
    }

    public List<Long> getCanUseGoods() {
        return canUseGoods;
    }

    public void setCanUseGoods(List<Long> canUseGoods) {
        this.canUseGoods = canUseGoods;
    }

    public List<Long> getCanUseServices() {
        return canUseServices;
    }

    public void setCanUseServices(List<Long> canUseServices) {
        this.canUseServices = canUseServices;
    }

    /**
     * A java.util.Date is mutable and is stored and returned by reference, so changing the
     * returned object also changes this coupon's receive time.
     */
    public Date getReceiveTime() {
        return receiveTime;
    }

    public void setReceiveTime(Date receiveTime) {
        this.receiveTime = receiveTime;
    }

    public BigDecimal getDiscountedPrice() {
        return discountedPrice;
    }

    public void setDiscountedPrice(BigDecimal discountedPrice) {
        this.discountedPrice = discountedPrice;
    }

    public boolean isMost() {
        return most;
    }

    public void setMost(boolean most) {
        this.most = most;
    }

    /**
     * The only getter in this class with a fallback: a null title comes back as "".
     */
    public String getTitle() {
        return (title == null) ? "" : title;
    }

    public void setTitle(String title) {
        this.title = title;
    }
}
