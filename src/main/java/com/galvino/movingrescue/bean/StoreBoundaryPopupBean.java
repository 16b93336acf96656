/*
 * Holds what a boundary-application pop-up needs: an agreement id and name, whether applying is
 * allowed plus its text, a status with its image and text, button, limit and post-submit strings,
 * two lists of value-meaning options with their titles, and two empty-count error messages. Fields
 * are private and reached through plain getters and setters. Some fields are declared after the
 * methods that use them, which Java allows. The status travels as a String, while a nested enum
 * lists the values NO, WAIT and YES.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class StoreBoundaryPopupBean implements Serializable {
    private int agreementId;
    private String agreementName;
    /**
     * A primitive, so it reads false when unset; canApplyString is held separately, and nothing
     * here keeps the two consistent.
     */
    private boolean canApply;
    private String canApplyString;
    /**
     * A String rather than BOUNDARY_STATUES, so comparing it needs name() on the enum or valueOf
     * on this text. valueOf throws IllegalArgumentException for text that matches no constant and
     * NullPointerException for null.
     */
    private String status;

    public enum BOUNDARY_STATUES {
        NO,
        WAIT,
        YES
    }

    private String statusImageUrl;
    private String statusString;

    public int getAgreementId() {
        return agreementId;
    }

    public void setAgreementId(int agreementId) {
        this.agreementId = agreementId;
    }

    public String getAgreementName() {
        return agreementName;
    }

    public void setAgreementName(String agreementName) {
        this.agreementName = agreementName;
    }

    public String getStatusImageUrl() {
        return statusImageUrl;
    }

    public void setStatusImageUrl(String statusImageUrl) {
        this.statusImageUrl = statusImageUrl;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getStatusString() {
        return statusString;
    }

    public void setStatusString(String statusString) {
        this.statusString = statusString;
    }

    public String getButtonString() {
        return buttonString;
    }

    public void setButtonString(String buttonString) {
        this.buttonString = buttonString;
    }

    public String getLimitString() {
        return limitString;
    }

    public void setLimitString(String limitString) {
        this.limitString = limitString;
    }

    public String getAlertStringAfterSubmit() {
        return alertStringAfterSubmit;
    }

    public void setAlertStringAfterSubmit(String alertStringAfterSubmit) {
        this.alertStringAfterSubmit = alertStringAfterSubmit;
    }

    private String buttonString;
    private String limitString;
    private String alertStringAfterSubmit;
    /**
     * saleList and allSaleList hold the same SaleListBean type, one value with its meaning per
     * entry; both stay null until set.
     */
    private List<SaleListBean> saleList;

    public List<SaleListBean> getSaleList() {
        return saleList;
    }

    public boolean isCanApply() {
        return canApply;
    }

    public void setCanApply(boolean canApply) {
        this.canApply = canApply;
    }

    public String getCanApplyString() {
        return canApplyString;
    }

    public void setCanApplyString(String canApplyString) {
        this.canApplyString = canApplyString;
    }

    public void setSaleList(List<SaleListBean> saleList) {
        this.saleList = saleList;
    }

    public List<SaleListBean> getAllSaleList() {
        return allSaleList;
    }

    public void setAllSaleList(List<SaleListBean> allSaleList) {
        this.allSaleList = allSaleList;
    }

    public String getSaleCountTitle() {
        return saleCountTitle;
    }

    public void setSaleCountTitle(String saleCountTitle) {
        this.saleCountTitle = saleCountTitle;
    }

    public String getAllSaleCountTitle() {
        return allSaleCountTitle;
    }

    public void setAllSaleCountTitle(String allSaleCountTitle) {
        this.allSaleCountTitle = allSaleCountTitle;
    }

    public String getAllCountEmptyErrorMessage() {
        return allCountEmptyErrorMessage;
    }

    public void setAllCountEmptyErrorMessage(String allCountEmptyErrorMessage) {
        this.allCountEmptyErrorMessage = allCountEmptyErrorMessage;
    }

    public String getCountEmptyErrorMessage() {
        return countEmptyErrorMessage;
    }

    public void setCountEmptyErrorMessage(String countEmptyErrorMessage) {
        this.countEmptyErrorMessage = countEmptyErrorMessage;
    }

    private List<SaleListBean> allSaleList;

    private String saleCountTitle;//可开拓数
    private String allSaleCountTitle;//可开拓数
    private String allCountEmptyErrorMessage;//开拓请求总数
    private String countEmptyErrorMessage;//开拓请求数

    /**
     * One option entry: value is a primitive int that reads 0 when unset, and meaning is the text
     * for it; both pass through their accessors unchanged.
     */
    public static class SaleListBean implements Serializable {
        private int value;
        private String meaning;

        public int getValue() {
            return value;
        }

        public void setValue(int value) {
            this.value = value;
        }

        public String getMeaning() {
            return meaning;
        }

        public void setMeaning(String meaning) {
            this.meaning = meaning;
        }
    }
}
