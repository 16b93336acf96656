package com.example.obvirel_esign_plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.provider.MediaStore;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;

import pub.devrel.easypermissions.EasyPermissions;

/**
 * Face verification inside the e-sign H5 pages: the page asks for a selfie video through a file
 * input with the accept type "video/webank"; this records it with the front camera and hands the
 * video back to the page. Other file inputs are left to the caller.
 */
public class WBH5FaceVerifySDK {

    /** Request code of the video recording started here. */
    public static final int VIDEO_REQUEST = 0x11;
    private static final String FACE_ACCEPT_TYPE = "video/webank";

    private static final WBH5FaceVerifySDK INSTANCE = new WBH5FaceVerifySDK();

    private ValueCallback<Uri> mUploadMessage;
    private ValueCallback<Uri[]> mUploadMessageAboveL;

    private WBH5FaceVerifySDK() {
    }

    public static WBH5FaceVerifySDK getInstance() {
        return INSTANCE;
    }

    /** Settings the verification pages need (script, storage, inline media, file access). */
    public void setWebViewSettings(WebView webView, Context context) {
        if (webView == null) {
            return;
        }
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(true);
        settings.setMediaPlaybackRequiresUserGesture(false);
        settings.setTextZoom(100);
        settings.setUserAgentString(settings.getUserAgentString() + ";webank/h5face;webank/1.0");
    }

    /** Old file-input callback: handles it (true) when the page asks for the face video. */
    public boolean recordVideoForApiBelow21(ValueCallback<Uri> uploadMsg, String acceptType, Activity activity) {
        if (!FACE_ACCEPT_TYPE.equals(acceptType)) {
            return false;
        }
        mUploadMessage = uploadMsg;
        mUploadMessageAboveL = null;
        recordVideo(activity);
        return true;
    }

    /** File-input callback: handles it (true) when the page asks for the face video. */
    public boolean recordVideoForApi21(WebView webView, ValueCallback<Uri[]> filePathCallback, Activity activity,
                                       WebChromeClient.FileChooserParams fileChooserParams) {
        String[] acceptTypes = fileChooserParams == null ? null : fileChooserParams.getAcceptTypes();
        boolean face = false;
        if (acceptTypes != null) {
            for (String type : acceptTypes) {
                if (FACE_ACCEPT_TYPE.equals(type)) {
                    face = true;
                    break;
                }
            }
        }
        if (!face) {
            return false;
        }
        mUploadMessageAboveL = filePathCallback;
        mUploadMessage = null;
        recordVideo(activity);
        return true;
    }

    /**
     * Starts the front-camera recording for a pending face request; without the camera permission
     * it is asked for first (the activity calls this again once answered).
     */
    public void recordVideo(Activity activity) {
        if (mUploadMessage == null && mUploadMessageAboveL == null) {
            return;
        }
        if (!EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(activity, "请同意使用相机功能", 1, Manifest.permission.CAMERA);
            return;
        }
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            activity.startActivityForResult(intent, VIDEO_REQUEST);
        } catch (Exception e) {
            e.printStackTrace();
            deliver(null);
        }
    }

    /** Hands the recorded video to the page; true when the result was this SDK's. */
    public boolean receiveH5FaceVerifyResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != VIDEO_REQUEST) {
            return false;
        }
        Uri video = resultCode == Activity.RESULT_OK && data != null ? data.getData() : null;
        deliver(video);
        return true;
    }

    private void deliver(Uri video) {
        if (mUploadMessageAboveL != null) {
            mUploadMessageAboveL.onReceiveValue(video == null ? new Uri[0] : new Uri[]{video});
        } else if (mUploadMessage != null) {
            mUploadMessage.onReceiveValue(video == null ? Uri.EMPTY : video);
        }
        mUploadMessageAboveL = null;
        mUploadMessage = null;
    }
}
