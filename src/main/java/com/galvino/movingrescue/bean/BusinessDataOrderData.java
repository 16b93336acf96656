/*
 * Holds a per-store snapshot of item counts as a mutable, serializable JavaBean: a day group and a
 * month group, each pairing an int count with a double *Precent value, plus unprefixed counts and
 * the store's id, name, phone, photo and user name. Every member is a plain field with a get/set
 * pair, so the object is filled through setters and read back through getters in any order. No
 * method computes one field from another, so a count and its *Precent partner agree only if
 * whoever fills the object keeps them in step.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * No serialVersionUID is declared, so Java derives one from the class structure; adding, removing
 * or retyping a field changes it, and bytes written by the old shape then fail to deserialize.
 * With no constructor declared, the implicit no-arg one leaves ints at 0, doubles at 0.0 and
 * Strings at null.
 */
public class BusinessDataOrderData implements Serializable {

    /**
     * Day group: six counts, each directly followed by its double *Precent partner, for offline
     * quality, online quality, quality, store back, store in and store order.
     */
    private int dayOfflineQualityItemNum;
    private double dayOfflineQualityItemNumPrecent;
    private int dayOnlineQualityItemNum;
    private double dayOnlineQualityItemNumPrecent;
    private int dayQualityItemNum;
    private double dayQualityItemNumPrecent;
    private int dayStoreBackItemNum;
    private double dayStoreBackItemNumPrecent;
    private int dayStoreInItemNum;
    private double dayStoreInItemNumPrecent;
    private int dayStoreOrderItemNum;
    private double dayStoreOrderItemNumPrecent;
    /**
     * The month group mirrors the day group name for name but shares no code with it, so a field
     * added to one must be added to the other by hand to keep them parallel.
     */
    private int monthOfflineQualityItemNum;
    private double monthOfflineQualityItemNumPrecent;
    private int monthOnlineQualityItemNum;
    private double monthOnlineQualityItemNumPrecent;
    private int monthQualityItemNum;
    private double monthQualityItemNumPrecent;
    private int monthStoreBackItemNum;
    private double monthStoreBackItemNumPrecent;
    private int monthStoreInItemNum;
    private double monthStoreInItemNumPrecent;
    private int monthStoreOrderItemNum;
    private double monthStoreOrderItemNumPrecent;
    /**
     * Fields are declared in alphabetical order rather than grouped by meaning, which is why
     * storeId and the store strings are interleaved with these unprefixed counts.
     */
    private int offlineQualityItemNum;
    private int onlineQualityItemNum;
    private int qualityItemNum;
    private int storeBackItemNum;
    /**
     * storeId is a primitive int, so an unset id reads as 0 rather than null, and this field alone
     * cannot tell "no store" from a store with id 0.
     */
    private int storeId;
    private int storeInItemNum;
    /**
     * The store strings stay null until set, and their getters return them unchanged, so callers
     * must null-check them.
     */
    private String storeName;
    private int storeOrderItemNum;
    private String storePhone;
    private String storePhoto;
    private String storeUserName;

    /**
     * Each getter returns its field as stored, and each setter overwrites it with no range check,
     * so negative counts or any double, including NaN, are accepted and read back as given.
     * JavaBeans introspection derives the property name from the method, so
     * getDayOfflineQualityItemNum maps to dayOfflineQualityItemNum, and renaming a method renames
     * the property seen by reflection.
     */
    public int getDayOfflineQualityItemNum() {
        return dayOfflineQualityItemNum;
    }

    public void setDayOfflineQualityItemNum(int dayOfflineQualityItemNum) {
        this.dayOfflineQualityItemNum = dayOfflineQualityItemNum;
    }

    /**
     * The *Precent accessors fix no scale or range, so 12.5 and 0.125 are stored alike.
     */
    public double getDayOfflineQualityItemNumPrecent() {
        return dayOfflineQualityItemNumPrecent;
    }

    public void setDayOfflineQualityItemNumPrecent(double dayOfflineQualityItemNumPrecent) {
        this.dayOfflineQualityItemNumPrecent = dayOfflineQualityItemNumPrecent;
    }

    public int getDayOnlineQualityItemNum() {
        return dayOnlineQualityItemNum;
    }

    public void setDayOnlineQualityItemNum(int dayOnlineQualityItemNum) {
        this.dayOnlineQualityItemNum = dayOnlineQualityItemNum;
    }

    public double getDayOnlineQualityItemNumPrecent() {
        return dayOnlineQualityItemNumPrecent;
    }

    public void setDayOnlineQualityItemNumPrecent(double dayOnlineQualityItemNumPrecent) {
        this.dayOnlineQualityItemNumPrecent = dayOnlineQualityItemNumPrecent;
    }

    public int getDayQualityItemNum() {
        return dayQualityItemNum;
    }

    public void setDayQualityItemNum(int dayQualityItemNum) {
        this.dayQualityItemNum = dayQualityItemNum;
    }

    public double getDayQualityItemNumPrecent() {
        return dayQualityItemNumPrecent;
    }

    public void setDayQualityItemNumPrecent(double dayQualityItemNumPrecent) {
        this.dayQualityItemNumPrecent = dayQualityItemNumPrecent;
    }

    public int getDayStoreBackItemNum() {
        return dayStoreBackItemNum;
    }

    public void setDayStoreBackItemNum(int dayStoreBackItemNum) {
        this.dayStoreBackItemNum = dayStoreBackItemNum;
    }

    public double getDayStoreBackItemNumPrecent() {
        return dayStoreBackItemNumPrecent;
    }

    public void setDayStoreBackItemNumPrecent(double dayStoreBackItemNumPrecent) {
        this.dayStoreBackItemNumPrecent = dayStoreBackItemNumPrecent;
    }

    public int getDayStoreInItemNum() {
        return dayStoreInItemNum;
    }

    public void setDayStoreInItemNum(int dayStoreInItemNum) {
        this.dayStoreInItemNum = dayStoreInItemNum;
    }

    public double getDayStoreInItemNumPrecent() {
        return dayStoreInItemNumPrecent;
    }

    public void setDayStoreInItemNumPrecent(double dayStoreInItemNumPrecent) {
        this.dayStoreInItemNumPrecent = dayStoreInItemNumPrecent;
    }

    public int getDayStoreOrderItemNum() {
        return dayStoreOrderItemNum;
    }

    public void setDayStoreOrderItemNum(int dayStoreOrderItemNum) {
        this.dayStoreOrderItemNum = dayStoreOrderItemNum;
    }

    public double getDayStoreOrderItemNumPrecent() {
        return dayStoreOrderItemNumPrecent;
    }

    public void setDayStoreOrderItemNumPrecent(double dayStoreOrderItemNumPrecent) {
        this.dayStoreOrderItemNumPrecent = dayStoreOrderItemNumPrecent;
    }

    /**
     * The month accessors read and write only month-prefixed fields, so setting a day value never
     * changes its month counterpart.
     */
    public int getMonthOfflineQualityItemNum() {
        return monthOfflineQualityItemNum;
    }

    public void setMonthOfflineQualityItemNum(int monthOfflineQualityItemNum) {
        this.monthOfflineQualityItemNum = monthOfflineQualityItemNum;
    }

    public double getMonthOfflineQualityItemNumPrecent() {
        return monthOfflineQualityItemNumPrecent;
    }

    public void setMonthOfflineQualityItemNumPrecent(double monthOfflineQualityItemNumPrecent) {
        this.monthOfflineQualityItemNumPrecent = monthOfflineQualityItemNumPrecent;
    }

    public int getMonthOnlineQualityItemNum() {
        return monthOnlineQualityItemNum;
    }

    public void setMonthOnlineQualityItemNum(int monthOnlineQualityItemNum) {
        this.monthOnlineQualityItemNum = monthOnlineQualityItemNum;
    }

    public double getMonthOnlineQualityItemNumPrecent() {
        return monthOnlineQualityItemNumPrecent;
    }

    public void setMonthOnlineQualityItemNumPrecent(double monthOnlineQualityItemNumPrecent) {
        this.monthOnlineQualityItemNumPrecent = monthOnlineQualityItemNumPrecent;
    }

    public int getMonthQualityItemNum() {
        return monthQualityItemNum;
    }

    public void setMonthQualityItemNum(int monthQualityItemNum) {
        this.monthQualityItemNum = monthQualityItemNum;
    }

    public double getMonthQualityItemNumPrecent() {
        return monthQualityItemNumPrecent;
    }

    public void setMonthQualityItemNumPrecent(double monthQualityItemNumPrecent) {
        this.monthQualityItemNumPrecent = monthQualityItemNumPrecent;
    }

    public int getMonthStoreBackItemNum() {
        return monthStoreBackItemNum;
    }

    public void setMonthStoreBackItemNum(int monthStoreBackItemNum) {
        this.monthStoreBackItemNum = monthStoreBackItemNum;
    }

    public double getMonthStoreBackItemNumPrecent() {
        return monthStoreBackItemNumPrecent;
    }

    public void setMonthStoreBackItemNumPrecent(double monthStoreBackItemNumPrecent) {
        this.monthStoreBackItemNumPrecent = monthStoreBackItemNumPrecent;
    }

    public int getMonthStoreInItemNum() {
        return monthStoreInItemNum;
    }

    public void setMonthStoreInItemNum(int monthStoreInItemNum) {
        this.monthStoreInItemNum = monthStoreInItemNum;
    }

    public double getMonthStoreInItemNumPrecent() {
        return monthStoreInItemNumPrecent;
    }

    public void setMonthStoreInItemNumPrecent(double monthStoreInItemNumPrecent) {
        this.monthStoreInItemNumPrecent = monthStoreInItemNumPrecent;
    }

    public int getMonthStoreOrderItemNum() {
        return monthStoreOrderItemNum;
    }

    public void setMonthStoreOrderItemNum(int monthStoreOrderItemNum) {
        this.monthStoreOrderItemNum = monthStoreOrderItemNum;
    }

    public double getMonthStoreOrderItemNumPrecent() {
        return monthStoreOrderItemNumPrecent;
    }

    public void setMonthStoreOrderItemNumPrecent(double monthStoreOrderItemNumPrecent) {
        this.monthStoreOrderItemNumPrecent = monthStoreOrderItemNumPrecent;
    }

    /**
     * The unprefixed count accessors are independent of the day and month fields; the class never
     * sums those into them.
     */
    public int getOfflineQualityItemNum() {
        return offlineQualityItemNum;
    }

    public void setOfflineQualityItemNum(int offlineQualityItemNum) {
        this.offlineQualityItemNum = offlineQualityItemNum;
    }

    public int getOnlineQualityItemNum() {
        return onlineQualityItemNum;
    }

    public void setOnlineQualityItemNum(int onlineQualityItemNum) {
        this.onlineQualityItemNum = onlineQualityItemNum;
    }

    public int getQualityItemNum() {
        return qualityItemNum;
    }

    public void setQualityItemNum(int qualityItemNum) {
        this.qualityItemNum = qualityItemNum;
    }

    public int getStoreBackItemNum() {
        return storeBackItemNum;
    }

    public void setStoreBackItemNum(int storeBackItemNum) {
        this.storeBackItemNum = storeBackItemNum;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStoreInItemNum() {
        return storeInItemNum;
    }

    public void setStoreInItemNum(int storeInItemNum) {
        this.storeInItemNum = storeInItemNum;
    }

    /**
     * Returns null if setStoreName was never called, because no empty-string fallback is applied,
     * unlike some CheckCodeData getters.
     */
    public String getStoreName() {
        return storeName;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public int getStoreOrderItemNum() {
        return storeOrderItemNum;
    }

    public void setStoreOrderItemNum(int storeOrderItemNum) {
        this.storeOrderItemNum = storeOrderItemNum;
    }

    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    public String getStorePhoto() {
        return storePhoto;
    }

    public void setStorePhoto(String storePhoto) {
        this.storePhoto = storePhoto;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    /**
     * The reference is stored directly, so passing null returns the user name to its initial
     * state.
     */
    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

}
