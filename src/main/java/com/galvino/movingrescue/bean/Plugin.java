/*
 * Serializable description of one payment option: name, type, picture, remark, bank number, an int
 * ceiling, a default flag, a customer service phone and a list of InstallmentData entries.
 * isSelect is held alongside the server fields as a plain mutable flag. Only getPayName and
 * getRemark replace null with "".
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class Plugin implements Serializable {

    private String bankNo;
    private int ceiling;
    private boolean defaulted;//是否使用默认
    private String remark;//描述
    private String payName;//支付插件名称
    private String payPlugin;//支付插件类型
    private String picture;//图片

    /**
     * Returns null until setFqVOS has been called; the list is returned as stored, not copied.
     */
    public List<InstallmentData> getFqVOS() {
        return fqVOS;
    }

    public void setFqVOS(List<InstallmentData> fqVOS) {
        this.fqVOS = fqVOS;
    }

    private List<InstallmentData> fqVOS;

    /**
     * The field is named isSelect while its accessors are isSelect() and setSelect(). Any tool
     * that maps properties by accessor name will see a property called select, not isSelect.
     */
    private boolean isSelect;

    public boolean isSelect() {
        return isSelect;
    }

    public void setSelect(boolean select) {
        isSelect = select;
    }

    public String getTelephone() {
        return telephone;
    }

    public void setTelephone(String telephone) {
        this.telephone = telephone;
    }

    private String telephone;//客服电话


    public int getCeiling() {
        return ceiling;
    }

    public void setCeiling(int ceiling) {
        this.ceiling = ceiling;
    }

    /**
     * Falls back to "" when remark is null, so text display needs no null check; getPicture and
     * getBankNo offer no such guard.
     */
    public String getRemark() {
        return remark == null ? "" : remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getBankNo() {
        return bankNo;
    }

    public void setBankNo(String bankNo) {
        this.bankNo = bankNo;
    }

    public boolean isDefaulted() {
        return defaulted;
    }

    public void setDefaulted(boolean defaulted) {
        this.defaulted = defaulted;
    }

    public String getPayName() {
        return payName == null ? "" : payName;
    }

    public void setPayName(String payName) {
        this.payName = payName;
    }

    public String getPayPlugin() {
        return payPlugin;
    }

    public void setPayPlugin(String payPlugin) {
        this.payPlugin = payPlugin;
    }

    public String getPicture() {
        return picture;
    }

    public void setPicture(String picture) {
        this.picture = picture;
    }


}
