/*
 * Carries a store's rights opening time, cancellation time and node status, all as Strings passed
 * through unchanged.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

public class StoreRightsVO implements Serializable {
    private String rightsTime;//开通时间
    private String rightsCancelTime;//注销时间
    /**
     * Held as a String, so comparing it with the numeric codes in the trailing comment needs a
     * string match or parsing. Integer.parseInt throws NumberFormatException on null or
     * non-numeric text.
     */
    private String storeRightsStatus; //节点状态10.争议处理中9.暂不申请8.支付成功7.支付失败6.实名认证成功5.实名认证失败4.合同签订成功3.合同签订失败2.审核通过1.审核不通过0.未申请（付款只有成功和失败、合同只有成功取决于申请状态、签约状态、店铺注销状态）

    public String getRightsTime() {
        return rightsTime;
    }

    public String getRightsCancelTime() {
        return rightsCancelTime;
    }

    public void setRightsCancelTime(String rightsCancelTime) {
        this.rightsCancelTime = rightsCancelTime;
    }

    public void setRightsTime(String rightsTime) {
        this.rightsTime = rightsTime;
    }

    public String getStoreRightsStatus() {
        return storeRightsStatus;
    }

    public void setStoreRightsStatus(String storeRightsStatus) {
        this.storeRightsStatus = storeRightsStatus;
    }
}
