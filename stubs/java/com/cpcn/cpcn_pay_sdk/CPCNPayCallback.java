// Stand-in for the CPCN pay SDK (vendor payment SDK, not served; billing is never done here):
// receives the outcome of an Alipay payment.
package com.cpcn.cpcn_pay_sdk;

public interface CPCNPayCallback {
    void onResult(CPCNPayResult result);
}
