// Stand-in for the CPCN pay SDK (vendor payment SDK, not served; billing is never done here):
// the outcome of a payment, in Alipay's terms.
package com.cpcn.cpcn_pay_sdk;

public class CPCNPayResult {
    private final String resultStatus;
    private final String result;
    private final String memo;

    public CPCNPayResult(String resultStatus, String result, String memo) {
        this.resultStatus = resultStatus;
        this.result = result;
        this.memo = memo;
    }

    public String getResultStatus() {
        return resultStatus;
    }

    public String getResult() {
        return result;
    }

    public String getMemo() {
        return memo;
    }
}
