/*
 * A serializable request that pairs one order id with a list of SubmitData entries. The list stays
 * null until setScancodeRequest runs, and the getter returns the same list reference it stores.
 */
package com.galvino.movingrescue.bean;

import java.io.Serializable;
import java.util.List;

public class PickTireCodeRequest implements Serializable {
    private int orderId;

    public int getOrderId() {
        return orderId;
    }

    public void setOrderId(int orderId) {
        this.orderId = orderId;
    }

    public List<SubmitData> getScancodeRequest() {
        return scancodeRequest;
    }

    public void setScancodeRequest(List<SubmitData> scancodeRequest) {
        this.scancodeRequest = scancodeRequest;
    }

    /**
     * Declared after its accessors; Java does not require fields to come before the methods that
     * use them.
     */
    private List<SubmitData> scancodeRequest;


}
