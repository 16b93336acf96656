/*
 * Carries one store's inventory figures as a serializable value. These are int counts grouped by
 * day, last day, month and last month, with double values suffixed Precent beside the day and
 * month counts, plus unqualified totals, send and pending counts, and store contact fields. Every
 * member is a private field with a setter that assigns and a getter that returns, so the class
 * does no arithmetic and keeps no relation between fields. Nothing derives a Precent value from
 * its count or compares one period with another; each figure must be filled in separately by
 * whoever builds the object. Unset ints read 0, unset doubles 0.0 and unset strings null.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * Declares Serializable without a serialVersionUID, so the JVM computes one from the class shape;
 * adding, removing or renaming a field changes it and makes earlier serialized copies fail to
 * load.
 */
public class BusinessDataInventoryData implements Serializable {

    /**
     * Each day count is paired with a double of the same name plus Precent, set through its own
     * setter; changing the count never updates the paired double.
     */
    private int dayInNum;
    /**
     * The double is stored exactly as given, with no range check, so a value of any sign or size,
     * NaN included, passes through unchanged.
     */
    private double dayInNumPrecent;
    private int dayOutNum;
    private double dayOutNumPrecent;
    private int dayReturnOutNum;
    private double dayReturnOutNumPrecent;
    private int daySellOutNum;
    private double daySellOutNumPrecent;
    private int dayStoreOfflineInNum;
    private double dayStoreOfflineInNumPrecent;
    private int dayStoreOnlineInNum;
    private double dayStoreOnlineInNumPrecent;
    /**
     * Totals without a period prefix have no Precent partner and no link to the day or month
     * counts; for example, dayInNum 5 and monthInNum 40 leave inNum at whatever was last set, 0 by
     * default.
     */
    private int inNum;
    /**
     * The lastDay group mirrors the day counts one for one but has no Precent fields, so any
     * comparison between the two periods has to be computed outside this class.
     */
    private int lastDayInNum;
    private int lastDayOutNum;
    private int lastDayReturnOutNum;
    private int lastDaySellOutNum;
    private int lastDayStoreOfflineInNum;
    private int lastDayStoreOnlineInNum;
    /**
     * The lastMonth group adds lastMonthSendNum and lastMonthStock, which have no day-level
     * counterparts here.
     */
    private int lastMonthInNum;
    private int lastMonthOutNum;
    private int lastMonthReturnOutNum;
    private int lastMonthSellOutNum;
    /**
     * Send counts exist only for last month, month and quarter; there is no day or last-day send
     * field.
     */
    private int lastMonthSendNum;
    private int lastMonthStock;
    private int lastMonthStoreOfflineInNum;
    private int lastMonthStoreOnlineInNum;
    /**
     * As in the day group, each month count sits just above its Precent double, and the two are
     * independent stored values.
     */
    private int monthInNum;
    private double monthInNumPrecent;
    private int monthOutNum;
    private double monthOutNumPrecent;
    private int monthReturnOutNum;
    private double monthReturnOutNumPrecent;
    private int monthSellOutNum;
    private double monthSellOutNumPrecent;
    /**
     * monthSendNum has no Precent partner, unlike the other month counts around it.
     */
    private int monthSendNum;
    private int monthStoreOfflineInNum;
    private double monthStoreOfflineInNumPrecent;
    private int monthStoreOnlineInNum;
    private double monthStoreOnlineInNumPrecent;
    private int outNum;
    private int quarterSendNum;
    private int returnOutNum;
    private int sellOutNum;
    /**
     * stock has a lastMonthStock counterpart but no day or month version.
     */
    private int stock;
    /**
     * storeId is an int, so 0 cannot be told apart from an id that was never set.
     */
    private int storeId;
    /**
     * Unlike the null-safe getters in BankCardData, the store string getters here return null when
     * the field was never set.
     */
    private String storeName;
    private int storeOfflineInNum;
    private int storeOnlineInNum;
    private String storePhone;
    private String storePhoto;
    private String storeUserName;
    /**
     * The two pending counts close the field list, which is kept in alphabetical order by name;
     * the accessors below follow the same order, with each setter before its getter.
     */
    private int unreceiveNum;
    private int unsendNum;

    /**
     * Plain assignment with no validation; negative counts are accepted as given.
     */
    public void setDayInNum(int dayInNum) {
        this.dayInNum = dayInNum;
    }

    public int getDayInNum() {
        return dayInNum;
    }

    /**
     * Takes a primitive double, so a missing value cannot be stored as null; if this is never
     * called, the field simply stays 0.0.
     */
    public void setDayInNumPrecent(double dayInNumPrecent) {
        this.dayInNumPrecent = dayInNumPrecent;
    }

    public double getDayInNumPrecent() {
        return dayInNumPrecent;
    }

    public void setDayOutNum(int dayOutNum) {
        this.dayOutNum = dayOutNum;
    }

    public int getDayOutNum() {
        return dayOutNum;
    }

    public void setDayOutNumPrecent(double dayOutNumPrecent) {
        this.dayOutNumPrecent = dayOutNumPrecent;
    }

    public double getDayOutNumPrecent() {
        return dayOutNumPrecent;
    }

    public void setDayReturnOutNum(int dayReturnOutNum) {
        this.dayReturnOutNum = dayReturnOutNum;
    }

    public int getDayReturnOutNum() {
        return dayReturnOutNum;
    }

    public void setDayReturnOutNumPrecent(double dayReturnOutNumPrecent) {
        this.dayReturnOutNumPrecent = dayReturnOutNumPrecent;
    }

    public double getDayReturnOutNumPrecent() {
        return dayReturnOutNumPrecent;
    }

    public void setDaySellOutNum(int daySellOutNum) {
        this.daySellOutNum = daySellOutNum;
    }

    public int getDaySellOutNum() {
        return daySellOutNum;
    }

    public void setDaySellOutNumPrecent(double daySellOutNumPrecent) {
        this.daySellOutNumPrecent = daySellOutNumPrecent;
    }

    public double getDaySellOutNumPrecent() {
        return daySellOutNumPrecent;
    }

    public void setDayStoreOfflineInNum(int dayStoreOfflineInNum) {
        this.dayStoreOfflineInNum = dayStoreOfflineInNum;
    }

    public int getDayStoreOfflineInNum() {
        return dayStoreOfflineInNum;
    }

    public void setDayStoreOfflineInNumPrecent(double dayStoreOfflineInNumPrecent) {
        this.dayStoreOfflineInNumPrecent = dayStoreOfflineInNumPrecent;
    }

    public double getDayStoreOfflineInNumPrecent() {
        return dayStoreOfflineInNumPrecent;
    }

    public void setDayStoreOnlineInNum(int dayStoreOnlineInNum) {
        this.dayStoreOnlineInNum = dayStoreOnlineInNum;
    }

    public int getDayStoreOnlineInNum() {
        return dayStoreOnlineInNum;
    }

    public void setDayStoreOnlineInNumPrecent(double dayStoreOnlineInNumPrecent) {
        this.dayStoreOnlineInNumPrecent = dayStoreOnlineInNumPrecent;
    }

    public double getDayStoreOnlineInNumPrecent() {
        return dayStoreOnlineInNumPrecent;
    }

    /**
     * Sets only the unqualified total; none of the period-specific counts are touched.
     */
    public void setInNum(int inNum) {
        this.inNum = inNum;
    }

    public int getInNum() {
        return inNum;
    }

    /**
     * Each lastDay setter writes only its own field, so setting a day count does not move the old
     * value into lastDay; callers must set both.
     */
    public void setLastDayInNum(int lastDayInNum) {
        this.lastDayInNum = lastDayInNum;
    }

    public int getLastDayInNum() {
        return lastDayInNum;
    }

    public void setLastDayOutNum(int lastDayOutNum) {
        this.lastDayOutNum = lastDayOutNum;
    }

    public int getLastDayOutNum() {
        return lastDayOutNum;
    }

    public void setLastDayReturnOutNum(int lastDayReturnOutNum) {
        this.lastDayReturnOutNum = lastDayReturnOutNum;
    }

    public int getLastDayReturnOutNum() {
        return lastDayReturnOutNum;
    }

    public void setLastDaySellOutNum(int lastDaySellOutNum) {
        this.lastDaySellOutNum = lastDaySellOutNum;
    }

    public int getLastDaySellOutNum() {
        return lastDaySellOutNum;
    }

    public void setLastDayStoreOfflineInNum(int lastDayStoreOfflineInNum) {
        this.lastDayStoreOfflineInNum = lastDayStoreOfflineInNum;
    }

    public int getLastDayStoreOfflineInNum() {
        return lastDayStoreOfflineInNum;
    }

    public void setLastDayStoreOnlineInNum(int lastDayStoreOnlineInNum) {
        this.lastDayStoreOnlineInNum = lastDayStoreOnlineInNum;
    }

    public int getLastDayStoreOnlineInNum() {
        return lastDayStoreOnlineInNum;
    }

    public void setLastMonthInNum(int lastMonthInNum) {
        this.lastMonthInNum = lastMonthInNum;
    }

    public int getLastMonthInNum() {
        return lastMonthInNum;
    }

    public void setLastMonthOutNum(int lastMonthOutNum) {
        this.lastMonthOutNum = lastMonthOutNum;
    }

    public int getLastMonthOutNum() {
        return lastMonthOutNum;
    }

    public void setLastMonthReturnOutNum(int lastMonthReturnOutNum) {
        this.lastMonthReturnOutNum = lastMonthReturnOutNum;
    }

    public int getLastMonthReturnOutNum() {
        return lastMonthReturnOutNum;
    }

    public void setLastMonthSellOutNum(int lastMonthSellOutNum) {
        this.lastMonthSellOutNum = lastMonthSellOutNum;
    }

    public int getLastMonthSellOutNum() {
        return lastMonthSellOutNum;
    }

    public void setLastMonthSendNum(int lastMonthSendNum) {
        this.lastMonthSendNum = lastMonthSendNum;
    }

    public int getLastMonthSendNum() {
        return lastMonthSendNum;
    }

    /**
     * lastMonthStock is independent of stock; setting one leaves the other unchanged.
     */
    public void setLastMonthStock(int lastMonthStock) {
        this.lastMonthStock = lastMonthStock;
    }

    public int getLastMonthStock() {
        return lastMonthStock;
    }

    public void setLastMonthStoreOfflineInNum(int lastMonthStoreOfflineInNum) {
        this.lastMonthStoreOfflineInNum = lastMonthStoreOfflineInNum;
    }

    public int getLastMonthStoreOfflineInNum() {
        return lastMonthStoreOfflineInNum;
    }

    public void setLastMonthStoreOnlineInNum(int lastMonthStoreOnlineInNum) {
        this.lastMonthStoreOnlineInNum = lastMonthStoreOnlineInNum;
    }

    public int getLastMonthStoreOnlineInNum() {
        return lastMonthStoreOnlineInNum;
    }

    public void setMonthInNum(int monthInNum) {
        this.monthInNum = monthInNum;
    }

    public int getMonthInNum() {
        return monthInNum;
    }

    /**
     * Same rule as the day Precent setters: the value is stored raw, with no rounding or scaling.
     */
    public void setMonthInNumPrecent(double monthInNumPrecent) {
        this.monthInNumPrecent = monthInNumPrecent;
    }

    public double getMonthInNumPrecent() {
        return monthInNumPrecent;
    }

    public void setMonthOutNum(int monthOutNum) {
        this.monthOutNum = monthOutNum;
    }

    public int getMonthOutNum() {
        return monthOutNum;
    }

    public void setMonthOutNumPrecent(double monthOutNumPrecent) {
        this.monthOutNumPrecent = monthOutNumPrecent;
    }

    public double getMonthOutNumPrecent() {
        return monthOutNumPrecent;
    }

    public void setMonthReturnOutNum(int monthReturnOutNum) {
        this.monthReturnOutNum = monthReturnOutNum;
    }

    public int getMonthReturnOutNum() {
        return monthReturnOutNum;
    }

    public void setMonthReturnOutNumPrecent(double monthReturnOutNumPrecent) {
        this.monthReturnOutNumPrecent = monthReturnOutNumPrecent;
    }

    public double getMonthReturnOutNumPrecent() {
        return monthReturnOutNumPrecent;
    }

    public void setMonthSellOutNum(int monthSellOutNum) {
        this.monthSellOutNum = monthSellOutNum;
    }

    public int getMonthSellOutNum() {
        return monthSellOutNum;
    }

    public void setMonthSellOutNumPrecent(double monthSellOutNumPrecent) {
        this.monthSellOutNumPrecent = monthSellOutNumPrecent;
    }

    public double getMonthSellOutNumPrecent() {
        return monthSellOutNumPrecent;
    }

    /**
     * Writes only monthSendNum; lastMonthSendNum and quarterSendNum must each be set on their own.
     */
    public void setMonthSendNum(int monthSendNum) {
        this.monthSendNum = monthSendNum;
    }

    public int getMonthSendNum() {
        return monthSendNum;
    }

    public void setMonthStoreOfflineInNum(int monthStoreOfflineInNum) {
        this.monthStoreOfflineInNum = monthStoreOfflineInNum;
    }

    public int getMonthStoreOfflineInNum() {
        return monthStoreOfflineInNum;
    }

    public void setMonthStoreOfflineInNumPrecent(double monthStoreOfflineInNumPrecent) {
        this.monthStoreOfflineInNumPrecent = monthStoreOfflineInNumPrecent;
    }

    public double getMonthStoreOfflineInNumPrecent() {
        return monthStoreOfflineInNumPrecent;
    }

    public void setMonthStoreOnlineInNum(int monthStoreOnlineInNum) {
        this.monthStoreOnlineInNum = monthStoreOnlineInNum;
    }

    public int getMonthStoreOnlineInNum() {
        return monthStoreOnlineInNum;
    }

    public void setMonthStoreOnlineInNumPrecent(double monthStoreOnlineInNumPrecent) {
        this.monthStoreOnlineInNumPrecent = monthStoreOnlineInNumPrecent;
    }

    public double getMonthStoreOnlineInNumPrecent() {
        return monthStoreOnlineInNumPrecent;
    }

    public void setOutNum(int outNum) {
        this.outNum = outNum;
    }

    public int getOutNum() {
        return outNum;
    }

    /**
     * quarterSendNum is not summed from the month fields; for example, monthSendNum 3 and
     * lastMonthSendNum 4 still leave it at 0 until this is called.
     */
    public void setQuarterSendNum(int quarterSendNum) {
        this.quarterSendNum = quarterSendNum;
    }

    public int getQuarterSendNum() {
        return quarterSendNum;
    }

    public void setReturnOutNum(int returnOutNum) {
        this.returnOutNum = returnOutNum;
    }

    public int getReturnOutNum() {
        return returnOutNum;
    }

    public void setSellOutNum(int sellOutNum) {
        this.sellOutNum = sellOutNum;
    }

    public int getSellOutNum() {
        return sellOutNum;
    }

    /**
     * No check ties stock to inNum or outNum, so stock can differ from their difference.
     */
    public void setStock(int stock) {
        this.stock = stock;
    }

    public int getStock() {
        return stock;
    }

    public void setStoreId(int storeId) {
        this.storeId = storeId;
    }

    public int getStoreId() {
        return storeId;
    }

    public void setStoreName(String storeName) {
        this.storeName = storeName;
    }

    public String getStoreName() {
        return storeName;
    }

    public void setStoreOfflineInNum(int storeOfflineInNum) {
        this.storeOfflineInNum = storeOfflineInNum;
    }

    public int getStoreOfflineInNum() {
        return storeOfflineInNum;
    }

    public void setStoreOnlineInNum(int storeOnlineInNum) {
        this.storeOnlineInNum = storeOnlineInNum;
    }

    public int getStoreOnlineInNum() {
        return storeOnlineInNum;
    }

    public void setStorePhone(String storePhone) {
        this.storePhone = storePhone;
    }

    /**
     * The phone is kept as a String, so its formatting and any leading zeros survive unchanged.
     */
    public String getStorePhone() {
        return storePhone;
    }

    public void setStorePhoto(String storePhoto) {
        this.storePhoto = storePhoto;
    }

    /**
     * Returns the stored text as is; the class neither checks it nor loads anything from it.
     */
    public String getStorePhoto() {
        return storePhoto;
    }

    public void setStoreUserName(String storeUserName) {
        this.storeUserName = storeUserName;
    }

    public String getStoreUserName() {
        return storeUserName;
    }

    /**
     * No relation to unsendNum is enforced; the two counts are set separately.
     */
    public void setUnreceiveNum(int unreceiveNum) {
        this.unreceiveNum = unreceiveNum;
    }

    public int getUnreceiveNum() {
        return unreceiveNum;
    }

    public void setUnsendNum(int unsendNum) {
        this.unsendNum = unsendNum;
    }

    /**
     * Returns the stored count, 0 if never set; as with storeId and the other ints, a 0 here
     * cannot be told apart from a missing value.
     */
    public int getUnsendNum() {
        return unsendNum;
    }

}
