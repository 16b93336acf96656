/*
 * Holds one card entry as a serializable set of private fields, each with a getter and a setter:
 * location ids and names, pay amounts kept as strings, display flags and card details. Setters
 * store whatever they are given without checks, and no method reads or combines two fields. A few
 * getters replace a null field with a fallback when read, but the field itself stays null, so Java
 * serialization still writes the raw null. Any field never set keeps its default: 0 for ints,
 * false for booleans and null for strings.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class BankCardData implements Serializable {

    private int provinceId;
    private String province;
    private int cityId;
    private String city;
    private int districtId;
    private String district;
    /**
     * Both pay fields are Strings, so no parsing or rounding happens here; the text is stored and
     * returned exactly as set, null included.
     */
    private String perTotalPay;
    private String singlePay;
    private boolean top;
    private String icon;
    private String codeId;
    private String bankCodeId;

    /**
     * This flag is separate from top; it is read through isSelect() and written through
     * setSelect(), and as a non-transient field it is serialized with the rest.
     */
    private boolean isSelect;

    private String bankCardNo;
    private String bankName;
    private String cardType;
    private String bankBranchName;
    private String bankBranchNo;

    public String getBankBranchName() {
        // Only null maps to an empty string; a value already set to "" or to whitespace comes back
        // unchanged.
        return bankBranchName == null ? "" : bankBranchName;
    }

    public void setBankBranchName(String bankBranchName) {
        this.bankBranchName = bankBranchName;
    }

    public String getBankBranchNo() {
        // Unlike getBankBranchName(), this returns null when unset, so callers must check for it
        // themselves.
        return bankBranchNo;
    }

    public void setBankBranchNo(String bankBranchNo) {
        this.bankBranchNo = bankBranchNo;
    }

    public String getBankCodeId() {
        return bankCodeId;
    }

    public void setBankCodeId(String bankCodeId) {
        this.bankCodeId = bankCodeId;
    }

    public int getProvinceId() {
        return provinceId;
    }

    public void setProvinceId(int provinceId) {
        this.provinceId = provinceId;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(String province) {
        this.province = province;
    }

    public int getCityId() {
        return cityId;
    }

    public void setCityId(int cityId) {
        this.cityId = cityId;
    }

    public String getCity() {
        return city;
    }

    public void setCity(String city) {
        this.city = city;
    }

    public int getDistrictId() {
        return districtId;
    }

    public void setDistrictId(int districtId) {
        this.districtId = districtId;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getPerTotalPay() {
        return perTotalPay;
    }

    public void setPerTotalPay(String perTotalPay) {
        this.perTotalPay = perTotalPay;
    }

    public String getSinglePay() {
        return singlePay;
    }

    public void setSinglePay(String singlePay) {
        this.singlePay = singlePay;
    }

    public boolean isTop() {
        return top;
    }

    public void setTop(boolean top) {
        this.top = top;
    }

    public String getIcon() {
        return icon == null ? "" : icon;
    }

    public void setIcon(String icon) {
        this.icon = icon;
    }

    public String getCodeId() {
        return codeId;
    }

    public void setCodeId(String codeId) {
        this.codeId = codeId;
    }

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getBankCardNo() {
        // Returns the fixed placeholder "*****" only when the field is null; an empty string set
        // through setBankCardNo() comes back empty, not as the placeholder.
        return bankCardNo == null ? "*****" : bankCardNo;
    }

    public void setBankCardNo(String bankCardNo) {
        this.bankCardNo = bankCardNo;
    }

    public String getBankName() {
        return bankName == null ? "" : bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public String getCardType() {
        return cardType == null ? "" : cardType;
    }

    public void setCardType(String cardType) {
        this.cardType = cardType;
    }
}
