/*
 * Hosts a WebView page for signing and identity verification. The page loads from the launching
 * intent's URL, or from a realnameUrl query parameter when the intent carries a data URI.
 * MyWebViewClient routes custom-scheme navigations to toasts, external apps, a reload of curUrl or
 * finishing the activity; H5FaceWebChromeClient sets the title and takes file-chooser requests.
 * The two pending ValueCallback fields are shared state: the chrome client stores one, recordVideo
 * starts a camera capture, and onActivityResult or cancelFileChooser delivers a value and sets the
 * field back to null. Leaving through the back image, or the back key with no history, sends
 * "success" to ObvirelEsignPlugin.eventSink when it is set.
 */
package com.example.obvirel_esign_plugin;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Build;
import android.os.Bundle;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.webkit.ConsoleMessage;
import android.webkit.CookieManager;
import android.webkit.CookieSyncManager;
import android.webkit.JsPromptResult;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import pub.devrel.easypermissions.EasyPermissions;

public class H5Activity extends Activity {
    /**
     * Request code for the camera capture; onActivityResult ignores results carrying any other
     * code, unless the verify SDK claims them first.
     */
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    public static final int REQUEST_PERMISSION_CAMERA = 1;
    /**
     * Both schema constants are matched as URL prefixes in shouldOverrideUrlLoading, and
     * SCHEMA_SIGN is also sent URL-encoded as the thirdPartSchema parameter.
     */
    public static final String SCHEMA_REAL = "zhilunmessage://callBack/realBack";
    public static final String SCHEMA_SIGN = "zhilunmessage://callBack/signBack";
    private ImageView imageViewBack;
    private WebView mWebView;
    private TextView textTitle;
    /**
     * Single-Uri callback from the openFileChooser hooks; it is set to null once answered, so the
     * page gets at most one value per request.
     */
    ValueCallback<Uri> uploadMessage;
    /**
     * Uri-array callback from onShowFileChooser; like uploadMessage, it is cleared after each
     * delivery.
     */
    private ValueCallback<Uri[]> uploadMessageAboveL;
    /**
     * Set only by the first processExtraData call that loads a URL. It is the page reloaded after
     * a successful sign, and the one loaded again when a later intent has an empty url extra.
     */
    String curUrl = null;
    /**
     * Taken from the view_file extra; when true, a signCallback navigation reloads curUrl without
     * showing a toast.
     */
    boolean viewFile = false;
    /**
     * Reset at every page start; the shown code never reads it.
     */
    long time = System.currentTimeMillis();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        super.setContentView(R.layout.activity_webview);
        this.mWebView = (WebView) findViewById(R.id.webview);
        this.imageViewBack = (ImageView) findViewById(R.id.imageback);
        this.textTitle = (TextView) findViewById(R.id.textView);
        WebSettings settings = this.mWebView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setUseWideViewPort(true);
        settings.setLoadWithOverviewMode(true);
        settings.setAllowFileAccess(true);
        getApplication().getCacheDir().getAbsolutePath();
        settings.setDatabaseEnabled(true);
        // With LOAD_NO_CACHE, every load is fetched from the network instead of the HTTP cache.
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        // setAcceptThirdPartyCookies exists only from Lollipop on, hence the version check.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(this.mWebView, true);
        }
        cookieManager.setAcceptCookie(true);
        this.mWebView.setWebViewClient(new MyWebViewClient());
        this.mWebView.setWebChromeClient(new H5FaceWebChromeClient(this));
        // Runs after the activity's own settings, so any setting the verify SDK changes takes
        // effect last.
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(this.mWebView, getApplicationContext());
        processExtraData();
        // Does what the back key does when there is no history: notifies the plugin's sink, then
        // finishes.
        this.imageViewBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (ObvirelEsignPlugin.eventSink != null) {
                    ObvirelEsignPlugin.eventSink.success("success");
                }
                H5Activity.this.finish();
            }
        });
    }

    @Override
    protected void onPause() {
        super.onPause();
        this.mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        this.mWebView.onResume();
    }

    @Override
    protected void onStop() {
        super.onStop();
        // Stops pending loads once the activity is no longer visible; onResume does not restart
        // them.
        this.mWebView.stopLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Any exception during teardown is swallowed so it cannot crash onDestroy.
        try {
            if (this.mWebView != null) {
                this.mWebView.removeAllViews();
                this.mWebView.destroy();
            }
        } catch (Exception unused) {
        }
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // processExtraData reads getIntent(), so the new intent must be stored first or the
        // original one would be handled again.
        setIntent(intent);
        processExtraData();
    }

    private void processExtraData() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        Log.e("test", "===" + data);
        if (data == null) {
            String url = intent.getStringExtra("url");
            this.viewFile = intent.getBooleanExtra("view_file", false);
            if (url.startsWith("alipay")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(url)));
                    return;
                } catch (Exception unused) {
                }
            }
            if (this.curUrl == null) {
                this.curUrl = url;
            }
            this.mWebView.loadUrl(url.equals("") ? this.curUrl : url);
            return;
        }
        String encodedRealnameUrl = data.getQueryParameter("realnameUrl");
        if (TextUtils.isEmpty(encodedRealnameUrl)) {
            return;
        }
        try {
            String realnameUrl = URLDecoder.decode(encodedRealnameUrl, "utf-8");
            String realnameScheme = Uri.parse(realnameUrl).getScheme();
            if ("http".equalsIgnoreCase(realnameScheme) || "https".equalsIgnoreCase(realnameScheme)) {
                this.mWebView.loadUrl(realnameUrl);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void recordVideo(Activity activity) {
        // Without camera permission, the method only asks for it (the string is the rationale
        // text) and returns. onRequestPermissionsResult calls this again once the permission is
        // granted.
        if (!EasyPermissions.hasPermissions(activity, Manifest.permission.CAMERA)) {
            EasyPermissions.requestPermissions(activity, "请同意使用相机功能", REQUEST_PERMISSION_CAMERA, Manifest.permission.CAMERA);
            return;
        }
        try {
            Intent intent = new Intent(MediaStore.ACTION_VIDEO_CAPTURE);
            intent.putExtra(MediaStore.EXTRA_VIDEO_QUALITY, 1);
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            intent.putExtra("android.intent.extras.CAMERA_FACING", 1);
            activity.startActivityForResult(intent, FILE_CHOOSER_RESULT_CODE);
        } catch (Exception e) {
            e.printStackTrace();
            cancelFileChooser();
        }
    }

    /**
     * Delivers null to each pending callback and clears it; does nothing when neither is pending.
     */
    private void cancelFileChooser() {
        if (this.uploadMessageAboveL != null) {
            this.uploadMessageAboveL.onReceiveValue(null);
            this.uploadMessageAboveL = null;
        }
        if (this.uploadMessage != null) {
            this.uploadMessage.onReceiveValue(null);
            this.uploadMessage = null;
        }
    }

    private class MyWebViewClient extends WebViewClient {
        private MyWebViewClient() {
        }

        @Override
        public boolean shouldOverrideUrlLoading(WebView webView, String url) {
            if (url == null) {
                return false;
            }
            Uri uri = Uri.parse(url);
            Log.e("test", "要加载的地址:" + uri.getScheme() + " " + url + " ");
            if (uri.getScheme().equals("http") || uri.getScheme().equals("https")) {
                webView.loadUrl(url);
                return true;
            } else if (uri.getScheme().equals("alipays") && url.contains("flowId")) {
                // Re-launch the signing flow as an Alipay mini-program page with our callback scheme
                String encodedSchema = Uri.encode(H5Activity.SCHEMA_SIGN);
                // The "query" parameter itself holds a query string, so a dummy scheme is added in
                // front to let Uri parse its fields. Example: "flowId=F&signerId=S&env=E" gives
                // flowId F and signerId S.
                Uri queryUri = Uri.parse("obvirel://temp?" + uri.getQueryParameter("query"));
                String flowId = queryUri.getQueryParameter("flowId");
                String signerId = queryUri.getQueryParameter("signerId");
                String env = queryUri.getQueryParameter("env");
                String thirdPartyUserId = queryUri.getQueryParameter("thirdPartyUserId");
                // signerId wins when present, otherwise thirdPartyUserId is used. The whole page
                // path is encoded, so its own & and = stay inside the single page parameter.
                String encodedPage = signerId != null ? Uri.encode("pages/app-sign/app-sign?flowId=" + flowId + "&signerId=" + signerId + "&env=" + env) : Uri.encode("pages/app-sign/app-sign?flowId=" + flowId + "&thirdPartyUserId=" + thirdPartyUserId + "&env=" + env);
                String alipayUrl = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&thirdPartSchema=" + encodedSchema + "&page=" + encodedPage;
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(alipayUrl));
                    H5Activity.this.startActivity(intent);
                    return true;
                } catch (Exception unused) {
                    // Returning false when no app takes the intent lets the WebView try the URL
                    // itself.
                    return false;
                }
            } else {
                if (!uri.getScheme().equals("js") && !uri.getScheme().equals("jsbridge")) {
                    if (url.startsWith(H5Activity.SCHEMA_REAL)) {
                        if (uri.getQueryParameter("verifycode") != null) {
                            uri.getQueryParameter("verifycode");
                        }
                        // A missing or non-true status keeps the page open. True shows a success
                        // toast and finishes. Either way the custom URL is consumed.
                        boolean verified = uri.getBooleanQueryParameter("status", false);
                        if (verified) {
                            Toast.makeText(H5Activity.this, "认证成功", Toast.LENGTH_LONG).show();
                            H5Activity.this.finish();
                        }
                        return true;
                    } else if (url.startsWith(H5Activity.SCHEMA_SIGN)) {
                        // Two result formats. In the signResult form, success also reloads curUrl.
                        // In the other form, a tsignCode of "0" means success and any other value,
                        // or none, means failure.
                        if (url.contains("signResult")) {
                            boolean signed = uri.getBooleanQueryParameter("signResult", false);
                            if (signed) {
                                webView.loadUrl(H5Activity.this.curUrl);
                            }
                            Toast.makeText(H5Activity.this, signed ? "签署成功" : "签署失败", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(H5Activity.this, "签署结果： " + ("0".equals(uri.getQueryParameter("tsignCode")) ? "签署成功" : "签署失败"), Toast.LENGTH_LONG).show();
                        }
                        return true;
                    } else if (uri.getScheme().equals("alipays")) {
                        try {
                            Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(url));
                            H5Activity.this.startActivity(intent);
                            return true;
                        } catch (Exception unused) {
                            return false;
                        }
                    } else {
                        // Any other scheme returns false, so the WebView handles the URL itself.
                        return false;
                    }
                } else if (uri.getAuthority().equals("signCallback")) {
                    // In view-file mode the callback only returns to curUrl, and no result is
                    // shown.
                    if (H5Activity.this.viewFile) {
                        webView.loadUrl(H5Activity.this.curUrl);
                        return true;
                    } else if (url.contains("signResult")) {
                        boolean signed = uri.getBooleanQueryParameter("signResult", false);
                        if (signed) {
                            webView.loadUrl(H5Activity.this.curUrl);
                        }
                        Toast.makeText(H5Activity.this, signed ? "签署成功" : "签署失败", Toast.LENGTH_LONG).show();
                        return true;
                    } else {
                        Toast.makeText(H5Activity.this, "签署结果： " + ("0".equals(uri.getQueryParameter("tsignCode")) ? "签署成功" : "签署失败"), Toast.LENGTH_LONG).show();
                        return true;
                    }
                } else if (uri.getAuthority().equals("tsignRealBack")) {
                    if (uri.getQueryParameter("verifycode") != null) {
                        uri.getQueryParameter("verifycode");
                    }
                    boolean verified = uri.getBooleanQueryParameter("status", false);
                    if (verified) {
                        Toast.makeText(H5Activity.this, "认证成功", Toast.LENGTH_LONG).show();
                        H5Activity.this.finish();
                    }
                    return true;
                } else {
                    // Unknown js and jsbridge authorities are consumed without any action.
                    return true;
                }
            }
        }

        @Override
        public void onReceivedError(WebView webView, WebResourceRequest webResourceRequest, WebResourceError webResourceError) {
            super.onReceivedError(webView, webResourceRequest, webResourceError);
        }

        @Override
        public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
            // Every SSL error cancels the load, so a page with a certificate problem is never
            // shown.
            sslErrorHandler.cancel();
        }

        @Override
        public void onPageStarted(WebView webView, String url, Bitmap bitmap) {
            super.onPageStarted(webView, url, bitmap);
            H5Activity.this.time = System.currentTimeMillis();
        }

        @Override
        public void onPageFinished(WebView webView, String url) {
            super.onPageFinished(webView, url);
        }

        @Override
        public void onLoadResource(WebView webView, String url) {
            super.onLoadResource(webView, url);
        }
    }

    public class H5FaceWebChromeClient extends WebChromeClient {
        private Activity activity;

        public H5FaceWebChromeClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceivedTitle(WebView webView, String title) {
            if (title == null) {
                title = "赊账支付";
            }
            H5Activity.this.textTitle.setText(title);
        }

        @Override
        public boolean onJsPrompt(WebView webView, String url, String message, String defaultValue, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(webView, url, message, defaultValue, jsPromptResult);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String url, String message, JsResult jsResult) {
            return super.onJsConfirm(webView, url, message, jsResult);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        /**
         * If the verify SDK's recordVideoForApiBelow21 returns true, the callback is left to it.
         * Otherwise it is stored, to be answered by onActivityResult or cancelFileChooser.
         */
        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, this.activity)) {
                return;
            }
            H5Activity.this.uploadMessage = valueCallback;
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String acceptType, String capture) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, acceptType, this.activity)) {
                return;
            }
            H5Activity.this.uploadMessage = valueCallback;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            // Always returns true, which tells the WebView this callback will be answered. When
            // the SDK declines, the callback is stored and a camera capture is started through
            // recordVideo.
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, valueCallback, this.activity, fileChooserParams)) {
                return true;
            }
            H5Activity.this.uploadMessageAboveL = valueCallback;
            H5Activity.this.recordVideo(H5Activity.this);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        if (keyCode != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(keyCode, keyEvent);
        }
        if (this.mWebView.canGoBack()) {
            this.mWebView.goBack();
        } else {
            if (ObvirelEsignPlugin.eventSink != null) {
                ObvirelEsignPlugin.eventSink.success("success");
            }
            finish();
        }
        return true;
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent intent) {
        Uri data;
        super.onActivityResult(requestCode, resultCode, intent);
        // The verify SDK sees every result first; a result it claims, or one with another request
        // code, goes no further.
        if (WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, intent) || requestCode != FILE_CHOOSER_RESULT_CODE) {
            return;
        }
        if (this.uploadMessage == null && this.uploadMessageAboveL == null) {
            return;
        }
        // A cancelled capture or a missing result intent leaves data null.
        if (intent == null || resultCode != Activity.RESULT_OK) {
            data = null;
        } else {
            data = intent.getData();
        }
        // The array callback takes priority. RESULT_OK delivers a one-element array, and any other
        // result delivers an empty array. Example: the user cancels, resultCode is
        // RESULT_CANCELED, and the page receives new Uri[0].
        if (this.uploadMessageAboveL != null) {
            if (resultCode == Activity.RESULT_OK) {
                this.uploadMessageAboveL.onReceiveValue(new Uri[]{data});
                this.uploadMessageAboveL = null;
                return;
            }
            this.uploadMessageAboveL.onReceiveValue(new Uri[0]);
            this.uploadMessageAboveL = null;
        } else if (this.uploadMessage != null) {
            // The single-Uri callback gets data on RESULT_OK and Uri.EMPTY otherwise.
            if (resultCode == Activity.RESULT_OK) {
                this.uploadMessage.onReceiveValue(data);
                this.uploadMessage = null;
            } else {
                this.uploadMessage.onReceiveValue(Uri.EMPTY);
                this.uploadMessage = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // For the camera request with a pending array callback, a granted permission retries the
        // capture and a denied one cancels the chooser. Every other case is passed to the verify
        // SDK's recordVideo.
        if (requestCode == REQUEST_PERMISSION_CAMERA && this.uploadMessageAboveL != null) {
            if (EasyPermissions.hasPermissions(this, Manifest.permission.CAMERA)) {
                recordVideo(this);
            } else {
                cancelFileChooser();
            }
            return;
        }
        WBH5FaceVerifySDK.getInstance().recordVideo(this);
    }
}
