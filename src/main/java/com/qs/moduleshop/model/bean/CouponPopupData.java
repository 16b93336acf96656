/*
 * Holds the values of one coupon popup as plain fields with a getter and setter each, and keeps no
 * logic beyond null handling in its getters.
 */
package com.qs.moduleshop.model.bean;

public class CouponPopupData {

    private String couponName;
    private String couponCondition;
    private int couponCount;
    private int couponType;
    private String endTimeDes;
    private double satisfyMoney;

    /**
     * The String getters return "" instead of null when a field was never set, so views can show
     * them directly; the int and double fields read 0 until set.
     */
    public String getCouponName() {
        return couponName == null ? "" : couponName;
    }

    public void setCouponName(String couponName) {
        this.couponName = couponName;
    }

    public String getCouponCondition() {
        return couponCondition == null ? "" : couponCondition;
    }

    public void setCouponCondition(String couponCondition) {
        this.couponCondition = couponCondition;
    }

    public int getCouponCount() {
        return couponCount;
    }

    public void setCouponCount(int couponCount) {
        this.couponCount = couponCount;
    }

    public int getCouponType() {
        return couponType;
    }

    public void setCouponType(int couponType) {
        this.couponType = couponType;
    }

    public String getEndTimeDes() {
        return endTimeDes == null ? "" : endTimeDes;
    }

    public void setEndTimeDes(String endTimeDes) {
        this.endTimeDes = endTimeDes;
    }

    /**
     * Kept as a double and returned as stored, with no rounding applied here.
     */
    public double getSatisfyMoney() {
        return satisfyMoney;
    }

    public void setSatisfyMoney(double satisfyMoney) {
        this.satisfyMoney = satisfyMoney;
    }
}
