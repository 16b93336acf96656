/*
 * Route path constants shared by screen registrations and by ARouterCenter. A path must match the
 * path its target registers exactly, or navigation finds no destination. ARouter groups routes by
 * their first path segment, so every "/activity/..." route falls in one group and every
 * "/main/..." route in another.
 */
package com.qs.moduleshop.arouter;

public class ARouterConfig {

    public static final String MAIN_ACTIVITY = "/main/main";

    public static final String GUIDE_ACTIVITY = "/activity/guide";

    /**
     * The screen at this route receives its url as a String extra under ARouterCenter.EXTRAOBJ.
     */
    public static final String WEB_ACTIVITY = "/main/webView";

    public static final String PAY_ACTIVITY = "/main/pay";
    // shop 模块
    public static final String SHOP_ACTIVITY = "/main/shop";
    public static final String SHOP_CAR_ACTIVITY = "/activity/shopCar";
    public static final String TEST_ACTIVITY = "/activity/test";
    public static final String NOTICE_ACTIVITY = "/activity/notice";
    public static final String PAY_SUCCESS_ACTIVITY = "/activity/paySuccess";

    public static final String SHOP_FRAGMENT = "/fragment/shop";

    //tyre 模块
    public static final String TYRE_ACTIVITY = "/activity/tyre";
    public static final String TYRE_FRAGMENT = "/fragment/tyre";
    /**
     * This route sits under the "/activity/tyre" prefix but is its own route, separate from
     * TYRE_ACTIVITY.
     */
    public static final String TYRE_ORDER_DETAIL_ACTIVITY = "/activity/tyre/orderDetail";

    //mine模块
    public static final String MINR_FRAGMENT = "/fragment/mine";
    public static final String ORDER_ACTIVITY = "/activity/order";
    public static final String ORDER_FRAGMENT = "/fragment/order";
    public static final String COLLECT_ACTIVITY = "/activity/collect";

    public static final String SERVICE_ACTIVITY = "/activity/service";

}
