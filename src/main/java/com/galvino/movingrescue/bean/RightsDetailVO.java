/*
 * Holds rights details for a store as two time strings, a status string and two counts. Accessors
 * pass values through unchanged.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;

/**
 * The times are raw strings and the two counts are primitive ints, so an unset count reads as 0
 * and cannot be told apart from a real zero. Nothing links saleCount to storeSaleCount.
 */
public class RightsDetailVO implements Serializable {
    //计入时间
    private String rightsTime;
    //门店取消权益时间
    private String rightsCancelTime;
    //权益数
    private int saleCount;
    //门店权益状态
    private String storeRightsStatus;
    //门店权益套餐数
    private int storeSaleCount;

    public String getRightsCancelTime() {
        return rightsCancelTime;
    }

    public void setRightsCancelTime(String rightsCancelTime) {
        this.rightsCancelTime = rightsCancelTime;
    }

    public String getRightsTime() {
        return rightsTime;
    }

    public void setRightsTime(String rightsTime) {
        this.rightsTime = rightsTime;
    }

    public int getSaleCount() {
        return saleCount;
    }

    public void setSaleCount(int saleCount) {
        this.saleCount = saleCount;
    }

    public String getStoreRightsStatus() {
        return storeRightsStatus;
    }

    public void setStoreRightsStatus(String storeRightsStatus) {
        this.storeRightsStatus = storeRightsStatus;
    }

    public int getStoreSaleCount() {
        return storeSaleCount;
    }

    public void setStoreSaleCount(int storeSaleCount) {
        this.storeSaleCount = storeSaleCount;
    }

}
