/*
 * Shares a web link through the Umeng social SDK, or copies it to the clipboard when no platform
 * is given. getInstance lazily creates one shared instance and, while it is missing, one static
 * UMShareListener whose callbacks show toasts through the application context. sharePlatform
 * checks that the target client is installed for WEIXIN, WEIXIN_CIRCLE and QQ, then builds a UMWeb
 * card and hands it to ShareAction with that listener. The two install checks scan the installed
 * package list for a fixed package name.
 */
package com.galvino.movingrescue.util;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.util.Log;
import android.widget.Toast;

import com.galvino.movingrescue.MyApplication;
import com.umeng.socialize.ShareAction;
import com.umeng.socialize.UMShareListener;
import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

import java.util.List;

public class ShareUtil {
    private static ShareUtil shareUtil;
    /**
     * Holds the application context, not an Activity, so the listener's toasts do not depend on
     * any one screen; sharePlatform's parameter of the same name shadows this field.
     */
    private Context mActivity;
    /**
     * Static and shared by every share call; getInstance runs initShare whenever this is null, so
     * it exists once getInstance has returned.
     */
    private static UMShareListener listener;
    public ShareUtil() {
        mActivity = MyApplication.myApplication.getApplicationContext();
    }

    public static ShareUtil getInstance(){
        if(shareUtil == null){
            shareUtil = new ShareUtil();
        }
        if(listener == null){
            shareUtil.initShare();
        }
        return shareUtil;
    }

    private void initShare() {
        listener = new UMShareListener() {
            @Override
            public void onStart(SHARE_MEDIA platform) {
            }
            @Override
            public void onResult(SHARE_MEDIA platform) {
                // onResult picks one of two fixed toast texts: one for WEIXIN and the other for
                // every other platform.
                if (platform == SHARE_MEDIA.WEIXIN) {
                    Toast.makeText(mActivity, "微信分享成功", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, "朋友圈分享成功", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onError(SHARE_MEDIA platform, Throwable t) {
                if (t != null) {
                    Log.d("throw", "throw:" + t.getMessage());
                }
                if (platform == SHARE_MEDIA.WEIXIN) {
                    Toast.makeText(mActivity, "微信分享失败", Toast.LENGTH_SHORT).show();
                } else {
                    // String concatenation uses the enum's toString, so the toast starts with the
                    // platform constant, e.g. QQ.
                    Toast.makeText(mActivity, platform + " 分享失败", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void onCancel(SHARE_MEDIA platform) {
                if (platform == SHARE_MEDIA.WEIXIN) {
                    Toast.makeText(mActivity, "微信分享取消", Toast.LENGTH_SHORT).show();
                } else {
                    Toast.makeText(mActivity, platform + " 分享取消", Toast.LENGTH_SHORT).show();
                }
            }
        };
    }

    /**
     * A null platformName copies shareLink to the clipboard instead of sharing. For WEIXIN,
     * WEIXIN_CIRCLE or QQ it returns early with a toast if the matching client is absent; other
     * platforms skip the check. The outcome arrives later through the static listener, not as a
     * return value.
     */
    public void sharePlatform(Activity mActivity, SHARE_MEDIA platformName,
                              String shareLink, String title, String thumbImageUrl, String content) {
        if (platformName == null){
            ClipboardManager clipboard=(ClipboardManager) mActivity.getSystemService(Context.CLIPBOARD_SERVICE);
            clipboard.setText(shareLink);
            Toast.makeText(mActivity, "链接已复制成功！", Toast.LENGTH_SHORT).show();
        } else {
            if ((platformName == SHARE_MEDIA.WEIXIN || platformName == SHARE_MEDIA.WEIXIN_CIRCLE)){
                if (!isWeixinAvilible(mActivity)) {
                    Toast.makeText(mActivity, "请检查您的手机是否安装微信！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            if (platformName == SHARE_MEDIA.QQ){
                if (!isQQClientAvailable(mActivity)){
                    Toast.makeText(mActivity, "请检查您的手机是否安装QQ！", Toast.LENGTH_SHORT).show();
                    return;
                }
            }

            UMWeb web = new UMWeb(shareLink);
            web.setTitle(title);
            web.setThumb(new UMImage(mActivity, thumbImageUrl));
            web.setDescription(content);
            new ShareAction(mActivity).withMedia(web)
                    .setPlatform(platformName)
                    .setCallback(listener)
                    .share();
        }
    }

    /**
     * Requests all installed packages with flags 0 and compares each packageName to one fixed
     * string, returning on the first match; a null list counts as not installed.
     */
    private static boolean isWeixinAvilible(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mm")) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Same scan as the WEIXIN check, with a different fixed package name.
     */
    private static boolean isQQClientAvailable(Context context) {
        final PackageManager packageManager = context.getPackageManager();
        List<PackageInfo> pinfo = packageManager.getInstalledPackages(0);
        if (pinfo != null) {
            for (int i = 0; i < pinfo.size(); i++) {
                String pn = pinfo.get(i).packageName;
                if (pn.equals("com.tencent.mobileqq")) {
                    return true;
                }
            }
        }
        return false;
    }
}
