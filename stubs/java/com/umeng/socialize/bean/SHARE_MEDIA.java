// Stand-in for Umeng share (remote share service + the WeChat/QQ apps; not served): the share targets.
package com.umeng.socialize.bean;

public enum SHARE_MEDIA {
    QQ("com.tencent.mobileqq"), QZONE("com.tencent.mobileqq"), WEIXIN("com.tencent.mm"),
    WEIXIN_CIRCLE("com.tencent.mm"), SINA("com.sina.weibo");

    private final String appPackage;

    SHARE_MEDIA(String appPackage) {
        this.appPackage = appPackage;
    }

    /** The app that receives shares to this target. */
    public String getAppPackage() {
        return appPackage;
    }
}
