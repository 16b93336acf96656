/*
 * Holds string constants: item-type keys in the nested ActivityClass, storage and extra keys such
 * as PLAYER_TOKEN, and endpoint URLs. Each endpoint joins a host from EnvConfig with a path and is
 * computed once when Const is initialized. URLs ending in "?" expect query parameters to be
 * appended directly after them, with no extra separator. The endpoint constants have package
 * access, so only classes in this package read them.
 */
package com.obvirel.media.player.liveplayer.server;

import gov.lanrario.lunzi.common.EnvConfig;

public class Const {
    /**
     * Values are compared as written, and LIVE_ROAD's "road" is lowercase, unlike the others.
     */
    public static class ActivityClass {
        public static final String LINK = "LINK";
        public static final String LINK_DIALOG = "LINK_DIALOG";
        public static final String GOODS = "GOODS";
        public static final String LIVE_ROAD = "road";
        public static final String COUPON = "COUPON";
        public static final String RED = "RED";
        public static final String SHOP_COUPON = "SHOP_COUPON";
        public static final String SHOP_GOODS = "SHOP_GOODS";

    }

    /**
     * CustomInterceptor reads the token stored under this key when PhoneConfiguration holds none.
     */
    public static final String PLAYER_TOKEN = "PLAYER_TOKEN";
    public static final String LIVE_STOP_LOG = "live_stop_log";
    public static final String TITLE_NAME = "TITLE_NAME";
    /**
     * A full fixed URL that does not depend on EnvConfig.
     */
    public static final String SERVER_IP = "http://demo.vod2.myqcloud.com/shortvideo";
    public static final String UPDATE_USER_SIG = "UPDATE_USER_SIG";
    public static final String PASSWORD = "PASSWORD";
    public static final String WEBVIEW = "WEB_VIEW";
    public static final String CHECK_TOKEN = "check_token";
    public static final String GO_SHOP = "live_go_shop";
    //客服
    public static final String CUSTOMER_SERVICE = "customerservice";


    /**
     * Every endpoint below except VIDEO_REPORT builds on this host; VIDEO_REPORT uses
     * EnvConfig.BASE_NEW_HOST instead.
     */
    private static final String BASE_URL = EnvConfig.BASE_HOST;
    //腾讯视频列表
    static final String VIDEO_LIST = BASE_URL + "user-center-api/app/tencent_live/liveRooms/page?";
    //腾讯视频详情
    static final String VIDEO_DITAILS = BASE_URL + "user-center-api/app/tencent_live/getLiveRoomById?";
    //腾讯视频 点赞按钮
    static final String VIDEO_THUMB = BASE_URL + "user-center-api/app/tencent_live/thumb?";
    //腾讯视频 绑定用户
    static final String VIDEO_BINDUER = BASE_URL + "user-center-api/app/live_room_user/bindUser";
    //视频举报
    static final String VIDEO_REPORT = EnvConfig.BASE_NEW_HOST + "user-center-api/app/live_room_user/report";
    //视频心跳
    static final String VIDEO_HEART = BASE_URL + "user-center-api/app/tencent_live/heartBeat";
    //获取视频评论列表
    static final String VIDEO_MSG_LIST = BASE_URL + "user-center-api/app/tencent_live/getMsgList?";
    //查询商品列表（讲解中的和未来的）
    static final String VIDEO_LIVE_GOODS_LIST = BASE_URL + "user-center-api/app/tencent_live/liveGoods/list?";
    //商品点击量
    static final String VIDEO_LIVE_TOUCH = BASE_URL + "user-center-api/app/tencent_live/liveGoods/touch?";
    //活动浏览量
    static final String VIDEO_ACTIVITY_TOUCH = BASE_URL + "user-center-api/app/tencent_live/liveActivity/touch?";
    //正常领券发放
    static final String VIDEO_RECEIVE_COUPON = BASE_URL + "ara-marketing/live/market/receiveCoupon";
    //店铺领券发放
    static final String VIDEO_RECEIVE_SHOP_COUPON = BASE_URL + "user-center-api/app/tencent_live/liveActivity/receiveShopCoupon";
    //分配红包
    static final String VIDEO_ASSIGN_RED_PACKETS = BASE_URL + "user-center-api/app/tencent_live/liveActivity/receiveRedPackets";
    //获取sig sign_code
    static final String VIDEO_GET_USERSIG = BASE_URL + "columba-message/im/userSig?";

}
