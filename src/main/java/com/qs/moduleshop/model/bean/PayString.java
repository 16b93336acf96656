/*
 * Holds a message string and the outTradeNo string, each returned as an empty string rather than
 * null when unset.
 */
package com.qs.moduleshop.model.bean;

public class PayString {

    private String message;
    private String outTradeNo;

    public String getMessage() {
        return message == null ? "" : message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public String getOutTradeNo() {
        return outTradeNo == null ? "" : outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
