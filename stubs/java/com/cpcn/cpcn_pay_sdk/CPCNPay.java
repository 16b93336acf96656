// Stand-in for the CPCN pay SDK (vendor payment SDK, not served; billing is never done here):
// an Alipay payment answers "cancelled by the user" (6001) on the main thread; a WeChat payment is
// never started, so no payment result ever arrives. Nothing is ever paid.
package com.cpcn.cpcn_pay_sdk;

import android.app.Activity;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

public class CPCNPay {
    public static void zhifubaoPay(Activity activity, String payUrl, CPCNPayCallback callback) {
        new Handler(Looper.getMainLooper()).post(() -> callback.onResult(new CPCNPayResult("6001", "", "用户取消")));
    }

    public static void weixinPay(Activity activity, String wxAppId, String payUrl) {
        Log.w("CPCNPay", "WeChat payment is not available; nothing is paid");
    }
}
