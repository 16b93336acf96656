/*
 * Holds a payment URL and a trade number from a payment result, each returned as "" when absent.
 */
package com.qs.moduleshop.model.bean;

public class EnterprisePayResultData {

    private String payUrl;
    private String outTradeNo;

    public String getPayUrl() {
        // An empty string here means no URL was set, so a caller should check isEmpty() before
        // opening it.
        return payUrl == null ? "" : payUrl;
    }

    public void setPayUrl(String payUrl) {
        this.payUrl = payUrl;
    }

    public String getOutTradeNo() {
        return outTradeNo == null ? "" : outTradeNo;
    }

    public void setOutTradeNo(String outTradeNo) {
        this.outTradeNo = outTradeNo;
    }
}
