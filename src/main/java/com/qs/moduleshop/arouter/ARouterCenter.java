/*
 * Static helpers that open screens through ARouter by route path, so callers never build postcards
 * themselves. Most helpers pass a fixed path from ARouterConfig to goTargetActivity, which
 * navigates with no extras. The others attach extras under EXTRAOBJ or literal keys that the
 * target screens read. goWebViewActivity first appends source, OS version and screen-size query
 * parameters to the url.
 */
package com.qs.moduleshop.arouter;

import android.os.Build;
import android.util.DisplayMetrics;

import com.alibaba.android.arouter.launcher.ARouter;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.bean.ShangCityOrder;

/**
 * ARouter 跳转类
 */
public class ARouterCenter {
    /*Activity 中 Bundle 传值的 key 标示*/
    final public static String EXTRAOBJ = "extraobj";
    private final static String EXTRESTR = "extrestr";

    /**
     * Builds a postcard for the path and navigates at once, with no extras and no result callback.
     */
    public static void goTargetActivity(String path) {
        ARouter.getInstance()
                .build(path)
                .navigation();
    }

    /**
     * 跳转到任意 Web View 页面, 必须把 url 传进来
     */
    public static void goWebViewActivity(String url) {
        // A null or empty url does nothing; no screen opens.
        if (null != url && !url.isEmpty()) {
            DisplayMetrics displayMetrics = App.mApplication.getApplicationContext().getResources().getDisplayMetrics();
            // Screen size is written as width*height in pixels, so a 1080 by 2340 display gives
            // "1080*2340".
            String ppi = displayMetrics.widthPixels + "*" + displayMetrics.heightPixels;
            // Any '?' or '&' already in the url means the extra parameters are joined with '&'.
            // For example, "page" becomes
            // "page?source=app_obvirel&osSystem=Android13&ppi=1080*2340".
            if (url.contains("?") || url.contains("&")) {
                url = url + "&" + "source=app_obvirel&osSystem=Android" + Build.VERSION.RELEASE + "&ppi=" + ppi;
            } else {
                url = url + "?" + "source=app_obvirel&osSystem=Android" + Build.VERSION.RELEASE + "&ppi=" + ppi;
            }
            // The decorated url reaches the web screen as a String extra under EXTRAOBJ.
            ARouter.getInstance()
                    .build(ARouterConfig.WEB_ACTIVITY)
                    .withString(EXTRAOBJ, url)
                    .navigation();
        }
    }

    /**
     * 跳转到 Test 页面
     */
    public static void goTestActivity() {
        goTargetActivity(ARouterConfig.TEST_ACTIVITY);
    }

    public static void goNoticeActivity() {
        goTargetActivity(ARouterConfig.NOTICE_ACTIVITY);
    }

    public static void goGuideActivity() {
        goTargetActivity(ARouterConfig.GUIDE_ACTIVITY);
    }

    public static void goPaySuccess() {
        goTargetActivity(ARouterConfig.PAY_SUCCESS_ACTIVITY);
    }

    public static void goMainActivity() {
        goTargetActivity(ARouterConfig.MAIN_ACTIVITY);
    }

    public static void goShopActivity() {
        goTargetActivity(ARouterConfig.SHOP_ACTIVITY);
    }
    public static void goYUNXINActivity(){
        goTargetActivity(ARouterConfig.SERVICE_ACTIVITY);
    }
    public static void goPayActivity(String sn, double payment) {
        // The order number and amount are wrapped in a ShangCityOrder and sent as a Serializable
        // under EXTRAOBJ with "type" set to 1. String.valueOf on a double always keeps a decimal,
        // so 10 becomes "10.0" and 12.5 becomes "12.5".
        ShangCityOrder order = new ShangCityOrder();
        order.setSn(sn);
        order.setPayment(String.valueOf(payment));
        ARouter.getInstance()
                .build(ARouterConfig.PAY_ACTIVITY)
                .withInt("type",1)
                .withSerializable(EXTRAOBJ, order)
                .navigation();
    }

    public static void goTyreOrderDetailActivity(int id) {
        // The same id goes under both EXTRAOBJ and "tyre_type_id", so the detail screen can read
        // it under either key.
        ARouter.getInstance()
                .build(ARouterConfig.TYRE_ORDER_DETAIL_ACTIVITY)
                .withInt(EXTRAOBJ, id)
                .withInt("tyre_type_id", id)
                .navigation();
    }

    public static void goTyreFragment() {
        ARouter.getInstance()
                .build(ARouterConfig.MAIN_ACTIVITY)
                .withString("agreejump","obvirel://tyreShop")
                .navigation();
    }

    public static void goOrderActivity() {
        // Opens the order screen with "position" set to 3.
        ARouter.getInstance()
                .build(ARouterConfig.ORDER_ACTIVITY)
                .withInt("position",3)
                .navigation();
    }
}
