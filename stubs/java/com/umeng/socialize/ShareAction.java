// Stand-in for Umeng share (remote share service + the WeChat/QQ apps; not served):
// hands the share to the target's app as a plain ACTION_SEND text (title, description, link). With
// the app not installed the listener gets onError, as Umeng answers; otherwise onStart, then
// onResult once the app has been started.
package com.umeng.socialize;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.pm.PackageManager;

import com.umeng.socialize.bean.SHARE_MEDIA;
import com.umeng.socialize.media.UMImage;
import com.umeng.socialize.media.UMWeb;

/**
 * Only text reaches the target app. A UMImage adds just its URL, and an image given as bytes, or
 * any thumbnail, is not shared at all, whereas Umeng sends the image itself.
 */
public class ShareAction {
    private final Activity activity;
    private UMWeb web;
    private UMImage image;
    private String text;
    private SHARE_MEDIA platform;
    private UMShareListener callback;

    public ShareAction(Activity activity) {
        this.activity = activity;
    }

    public ShareAction withMedia(UMWeb web) {
        this.web = web;
        return this;
    }

    public ShareAction withMedia(UMImage image) {
        this.image = image;
        return this;
    }

    public ShareAction withText(String text) {
        this.text = text;
        return this;
    }

    public ShareAction setPlatform(SHARE_MEDIA platform) {
        this.platform = platform;
        return this;
    }

    public ShareAction setCallback(UMShareListener callback) {
        this.callback = callback;
        return this;
    }

    public void share() {
        if (platform == null) {
            return;
        }
        String app = platform.getAppPackage();
        try {
            activity.getPackageManager().getPackageInfo(app, 0);
        } catch (PackageManager.NameNotFoundException e) {
            if (callback != null) {
                callback.onError(platform, new Throwable("没有安装应用 " + app));
            }
            return;
        }
        StringBuilder body = new StringBuilder();
        if (text != null) {
            body.append(text).append('\n');
        }
        if (web != null) {
            if (web.getTitle() != null) {
                body.append(web.getTitle()).append('\n');
            }
            if (web.getDescription() != null) {
                body.append(web.getDescription()).append('\n');
            }
            body.append(web.toUrl());
        } else if (image != null && image.asUrlImage() != null) {
            body.append(image.asUrlImage());
        }
        Intent intent = new Intent(Intent.ACTION_SEND);
        intent.setType("text/plain");
        intent.setPackage(app);
        intent.putExtra(Intent.EXTRA_TEXT, body.toString().trim());
        if (callback != null) {
            callback.onStart(platform);
        }
        try {
            activity.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            if (callback != null) {
                callback.onError(platform, e);
            }
            return;
        }
        if (callback != null) {
            callback.onResult(platform);
        }
    }
}
