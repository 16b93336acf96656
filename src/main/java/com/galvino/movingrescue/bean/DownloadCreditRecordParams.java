/*
 * Bundles a request to download credit bill statements: the target email, the merchant id and the
 * ids of the chosen bills.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

/**
 * 下载对账单参数
 */

public class DownloadCreditRecordParams implements Serializable {

    private String email;
    private int storeUserId;
    /**
     * Typed as List<?>, so any element type is accepted and elements come back only as Object; the
     * setter keeps the caller's list itself, not a copy.
     */
    private List<?> billIds;

    public String getEmail() {
        return email;
    }

    public void setEmail(String email) {
        this.email = email;
    }

    public int getStoreUserId() {
        return storeUserId;
    }

    public void setStoreUserId(int storeUserId) {
        this.storeUserId = storeUserId;
    }

    public List<?> getBillIds() {
        return billIds;
    }

    public void setBillIds(List<?> billIds) {
        this.billIds = billIds;
    }
}
