/*
 * Holds the result of one warranty query as a serializable value object. It carries two boolean
 * flags, for a same-store purchase and for nationwide claims, plus string details of the tyre, the
 * vehicle, the driver and the product. Callers fill it through the setters and read it back
 * through the getters. Most string getters return an empty string in place of null, but tireType,
 * tireTypes, threeguaranteesMode and prodTime come back exactly as stored, null included.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * 质保查询
 */
public class CheckQualityAssuranceVO implements Serializable {
    //是否为本店购买
    private boolean isSameStore;
    /**
     * Kept separate from tireTypes below: each field has its own accessors, and neither getter
     * supplies a default, so either can return null.
     */
    private String tireType;
    //三包模式   和五包模式
    private String threeguaranteesMode;
    //是否可以进行全国联保
    private boolean nationalClaims;
    //条码
    private String barcode;
    //车头照
    private String carHeadPhoto;
    //车牌号
    private String carLicense;
    //司机姓名
    private String driverName;
    //司机手机号
    private String driverPhone;
    //产品生产时间
    private String prodTime;
    //产品型号
    private String skuTitle;
    //产品序列号
    private String sn;
    /**
     * Read back through a getter that turns null into an empty string, the same way as barcode and
     * sn.
     */
    private String tyrecode;
    /**
     * Independent of tireType, so setting one leaves the other unchanged.
     */
    private String tireTypes;

    public String getTireTypes() {
        return tireTypes;
    }

    public void setTireTypes(String tireTypes) {
        this.tireTypes = tireTypes;
    }

    public boolean isNationalClaims() {
        return nationalClaims;
    }

    public void setNationalClaims(boolean nationalClaims) {
        this.nationalClaims = nationalClaims;
    }

    /**
     * The accessor pair names the property sameStore while the field is called isSameStore. Tools
     * that read bean properties and tools that read fields therefore see different names, and
     * renaming either side changes what they see.
     */
    public boolean isSameStore() {
        return isSameStore;
    }

    public void setSameStore(boolean sameStore) {
        isSameStore = sameStore;
    }

    public String getTireType() {
        return tireType;
    }

    public void setTireType(String tireType) {
        this.tireType = tireType;
    }

    public String getThreeguaranteesMode() {
        return threeguaranteesMode;
    }

    public void setThreeguaranteesMode(String threeguaranteesMode) {
        this.threeguaranteesMode = threeguaranteesMode;
    }

    public String getBarcode() {
        // Substituting an empty string for null lets callers display or concatenate the value
        // without a null check. For example, a barcode that was never set reads as an empty string
        // rather than null.
        return barcode == null?"":barcode;
    }

    public void setBarcode(String barcode) {
        this.barcode = barcode;
    }

    public String getCarHeadPhoto() {
        return carHeadPhoto== null?"":carHeadPhoto;
    }

    public void setCarHeadPhoto(String carHeadPhoto) {
        this.carHeadPhoto = carHeadPhoto;
    }

    public String getCarLicense() {
        return carLicense == null ?"":carLicense;
    }

    public void setCarLicense(String carLicense) {
        this.carLicense = carLicense;
    }

    public String getDriverName() {
        return driverName == null?"":driverName;
    }

    public void setDriverName(String driverName) {
        this.driverName = driverName;
    }

    public String getDriverPhone() {
        return driverPhone  == null?"":driverPhone;
    }

    public void setDriverPhone(String driverPhone) {
        this.driverPhone = driverPhone;
    }

    public String getProdTime() {
        // Unlike the neighbouring string getters, this returns null when no time was set.
        return prodTime;
    }

    public void setProdTime(String prodTime) {
        this.prodTime = prodTime;
    }

    public String getSkuTitle() {
        return skuTitle  == null ?"":skuTitle;
    }

    public void setSkuTitle(String skuTitle) {
        this.skuTitle = skuTitle;
    }

    public String getSn() {
        return sn  == null ?"":sn;
    }

    public void setSn(String sn) {
        this.sn = sn;
    }

    public String getTyrecode() {
        return tyrecode == null?"":tyrecode;
    }

    public void setTyrecode(String tyrecode) {
        this.tyrecode = tyrecode;
    }
}
