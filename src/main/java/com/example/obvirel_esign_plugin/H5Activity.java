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
    private static final int FILE_CHOOSER_RESULT_CODE = 10000;
    public static final int REQUEST_PERMISSION_CAMERA = 1;
    public static final String SCHEMA_REAL = "zhilunmessage://callBack/realBack";
    public static final String SCHEMA_SIGN = "zhilunmessage://callBack/signBack";
    private ImageView imageViewBack;
    private WebView mWebView;
    private TextView textTitle;
    ValueCallback<Uri> uploadMessage;
    private ValueCallback<Uri[]> uploadMessageAboveL;
    String curUrl = null;
    boolean viewFile = false;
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
        settings.setCacheMode(WebSettings.LOAD_NO_CACHE);
        settings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.SINGLE_COLUMN);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            WebView.setWebContentsDebuggingEnabled(true);
        }
        CookieSyncManager.createInstance(this);
        CookieManager cookieManager = CookieManager.getInstance();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            cookieManager.setAcceptThirdPartyCookies(this.mWebView, true);
        }
        cookieManager.setAcceptCookie(true);
        this.mWebView.setWebViewClient(new MyWebViewClient());
        this.mWebView.setWebChromeClient(new H5FaceWebChromeClient(this));
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(this.mWebView, getApplicationContext());
        processExtraData();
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
        this.mWebView.stopLoading();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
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
        setIntent(intent);
        processExtraData();
    }

    private void processExtraData() {
        Intent intent = getIntent();
        Uri data = intent.getData();
        Log.e("test", "===" + data);
        if (data == null) {
            String stringExtra = intent.getStringExtra("url");
            this.viewFile = intent.getBooleanExtra("view_file", false);
            if (stringExtra.startsWith("alipay")) {
                try {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(stringExtra)));
                    return;
                } catch (Exception unused) {
                }
            }
            if (this.curUrl == null) {
                this.curUrl = stringExtra;
            }
            this.mWebView.loadUrl(stringExtra.equals("") ? this.curUrl : stringExtra);
            return;
        }
        String queryParameter = data.getQueryParameter("realnameUrl");
        if (TextUtils.isEmpty(queryParameter)) {
            return;
        }
        try {
            String realnameUrl = URLDecoder.decode(queryParameter, "utf-8");
            String realnameScheme = Uri.parse(realnameUrl).getScheme();
            if ("http".equalsIgnoreCase(realnameScheme) || "https".equalsIgnoreCase(realnameScheme)) {
                this.mWebView.loadUrl(realnameUrl);
            }
        } catch (UnsupportedEncodingException e) {
            e.printStackTrace();
        }
    }

    public void recordVideo(Activity activity) {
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
        public boolean shouldOverrideUrlLoading(WebView webView, String str) {
            if (str == null) {
                return false;
            }
            Uri parse = Uri.parse(str);
            Log.e("test", "要加载的地址:" + parse.getScheme() + " " + str + " ");
            if (parse.getScheme().equals("http") || parse.getScheme().equals("https")) {
                webView.loadUrl(str);
                return true;
            } else if (parse.getScheme().equals("alipays") && str.contains("flowId")) {
                // Re-launch the signing flow as an Alipay mini-program page with our callback scheme
                String encode = Uri.encode(H5Activity.SCHEMA_SIGN);
                Uri parse2 = Uri.parse("obvirel://temp?" + parse.getQueryParameter("query"));
                String queryParameter = parse2.getQueryParameter("flowId");
                String queryParameter2 = parse2.getQueryParameter("signerId");
                String queryParameter3 = parse2.getQueryParameter("env");
                String queryParameter4 = parse2.getQueryParameter("thirdPartyUserId");
                String encode2 = queryParameter2 != null ? Uri.encode("pages/app-sign/app-sign?flowId=" + queryParameter + "&signerId=" + queryParameter2 + "&env=" + queryParameter3) : Uri.encode("pages/app-sign/app-sign?flowId=" + queryParameter + "&thirdPartyUserId=" + queryParameter4 + "&env=" + queryParameter3);
                String str2 = "alipays://platformapi/startapp?appId=YOUR_ALIPAY_APP_ID&thirdPartSchema=" + encode + "&page=" + encode2;
                try {
                    Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(str2));
                    H5Activity.this.startActivity(intent);
                    return true;
                } catch (Exception unused) {
                    return false;
                }
            } else {
                if (!parse.getScheme().equals("js") && !parse.getScheme().equals("jsbridge")) {
                    if (str.startsWith(H5Activity.SCHEMA_REAL)) {
                        if (parse.getQueryParameter("verifycode") != null) {
                            parse.getQueryParameter("verifycode");
                        }
                        boolean booleanQueryParameter = parse.getBooleanQueryParameter("status", false);
                        if (booleanQueryParameter) {
                            Toast.makeText(H5Activity.this, "认证成功", Toast.LENGTH_LONG).show();
                            H5Activity.this.finish();
                        }
                        return true;
                    } else if (str.startsWith(H5Activity.SCHEMA_SIGN)) {
                        if (str.contains("signResult")) {
                            boolean booleanQueryParameter2 = parse.getBooleanQueryParameter("signResult", false);
                            if (booleanQueryParameter2) {
                                webView.loadUrl(H5Activity.this.curUrl);
                            }
                            Toast.makeText(H5Activity.this, booleanQueryParameter2 ? "签署成功" : "签署失败", Toast.LENGTH_LONG).show();
                        } else {
                            Toast.makeText(H5Activity.this, "签署结果： " + ("0".equals(parse.getQueryParameter("tsignCode")) ? "签署成功" : "签署失败"), Toast.LENGTH_LONG).show();
                        }
                        return true;
                    } else if (parse.getScheme().equals("alipays")) {
                        try {
                            Intent intent2 = new Intent(Intent.ACTION_VIEW, Uri.parse(str));
                            H5Activity.this.startActivity(intent2);
                            return true;
                        } catch (Exception unused2) {
                            return false;
                        }
                    } else {
                        return false;
                    }
                } else if (parse.getAuthority().equals("signCallback")) {
                    if (H5Activity.this.viewFile) {
                        webView.loadUrl(H5Activity.this.curUrl);
                        return true;
                    } else if (str.contains("signResult")) {
                        boolean booleanQueryParameter3 = parse.getBooleanQueryParameter("signResult", false);
                        if (booleanQueryParameter3) {
                            webView.loadUrl(H5Activity.this.curUrl);
                        }
                        Toast.makeText(H5Activity.this, booleanQueryParameter3 ? "签署成功" : "签署失败", Toast.LENGTH_LONG).show();
                        return true;
                    } else {
                        Toast.makeText(H5Activity.this, "签署结果： " + ("0".equals(parse.getQueryParameter("tsignCode")) ? "签署成功" : "签署失败"), Toast.LENGTH_LONG).show();
                        return true;
                    }
                } else if (parse.getAuthority().equals("tsignRealBack")) {
                    if (parse.getQueryParameter("verifycode") != null) {
                        parse.getQueryParameter("verifycode");
                    }
                    boolean booleanQueryParameter4 = parse.getBooleanQueryParameter("status", false);
                    if (booleanQueryParameter4) {
                        Toast.makeText(H5Activity.this, "认证成功", Toast.LENGTH_LONG).show();
                        H5Activity.this.finish();
                    }
                    return true;
                } else {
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
            sslErrorHandler.cancel();
        }

        @Override
        public void onPageStarted(WebView webView, String str, Bitmap bitmap) {
            super.onPageStarted(webView, str, bitmap);
            H5Activity.this.time = System.currentTimeMillis();
        }

        @Override
        public void onPageFinished(WebView webView, String str) {
            super.onPageFinished(webView, str);
        }

        @Override
        public void onLoadResource(WebView webView, String str) {
            super.onLoadResource(webView, str);
        }
    }

    public class H5FaceWebChromeClient extends WebChromeClient {
        private Activity activity;

        public H5FaceWebChromeClient(Activity activity) {
            this.activity = activity;
        }

        @Override
        public void onReceivedTitle(WebView webView, String str) {
            if (str == null) {
                str = "赊账支付";
            }
            H5Activity.this.textTitle.setText(str);
        }

        @Override
        public boolean onJsPrompt(WebView webView, String str, String str2, String str3, JsPromptResult jsPromptResult) {
            return super.onJsPrompt(webView, str, str2, str3, jsPromptResult);
        }

        @Override
        public boolean onJsConfirm(WebView webView, String str, String str2, JsResult jsResult) {
            return super.onJsConfirm(webView, str, str2, jsResult);
        }

        @Override
        public boolean onConsoleMessage(ConsoleMessage consoleMessage) {
            return super.onConsoleMessage(consoleMessage);
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String str) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, str, this.activity)) {
                return;
            }
            H5Activity.this.uploadMessage = valueCallback;
        }

        public void openFileChooser(ValueCallback<Uri> valueCallback, String str, String str2) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApiBelow21(valueCallback, str, this.activity)) {
                return;
            }
            H5Activity.this.uploadMessage = valueCallback;
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> valueCallback, WebChromeClient.FileChooserParams fileChooserParams) {
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, valueCallback, this.activity, fileChooserParams)) {
                return true;
            }
            H5Activity.this.uploadMessageAboveL = valueCallback;
            H5Activity.this.recordVideo(H5Activity.this);
            return true;
        }
    }

    @Override
    public boolean onKeyDown(int i, KeyEvent keyEvent) {
        if (i != KeyEvent.KEYCODE_BACK) {
            return super.onKeyDown(i, keyEvent);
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
    protected void onActivityResult(int i, int i2, Intent intent) {
        Uri data;
        super.onActivityResult(i, i2, intent);
        if (WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(i, i2, intent) || i != FILE_CHOOSER_RESULT_CODE) {
            return;
        }
        if (this.uploadMessage == null && this.uploadMessageAboveL == null) {
            return;
        }
        if (intent == null || i2 != Activity.RESULT_OK) {
            data = null;
        } else {
            data = intent.getData();
        }
        if (this.uploadMessageAboveL != null) {
            if (i2 == Activity.RESULT_OK) {
                this.uploadMessageAboveL.onReceiveValue(new Uri[]{data});
                this.uploadMessageAboveL = null;
                return;
            }
            this.uploadMessageAboveL.onReceiveValue(new Uri[0]);
            this.uploadMessageAboveL = null;
        } else if (this.uploadMessage != null) {
            if (i2 == Activity.RESULT_OK) {
                this.uploadMessage.onReceiveValue(data);
                this.uploadMessage = null;
            } else {
                this.uploadMessage.onReceiveValue(Uri.EMPTY);
                this.uploadMessage = null;
            }
        }
    }

    @Override
    public void onRequestPermissionsResult(int i, String[] strArr, int[] iArr) {
        super.onRequestPermissionsResult(i, strArr, iArr);
        if (i == REQUEST_PERMISSION_CAMERA && this.uploadMessageAboveL != null) {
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
