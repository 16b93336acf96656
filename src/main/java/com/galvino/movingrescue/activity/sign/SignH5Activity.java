/*
 * Hosts a WebView for an e-sign flow and turns the page's non-http links into calls on the static
 * signH5CallBack, then closes. onCreate applies the face-verify SDK's settings, reads the "url"
 * and "view_file" extras, and loads the URL, closing at once if it is empty. SignWebViewClient
 * lets http and https loads through and hands every other link to handleCallback. That method
 * matches signing and real-name callbacks, swallows other js or jsbridge links and opens alipay or
 * alipays links in another activity. File choosing, activity results and permission results are
 * passed to the face-verify SDK singleton.
 */
package com.galvino.movingrescue.activity.sign;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.webkit.SslErrorHandler;
import android.webkit.ValueCallback;
import android.webkit.WebChromeClient;
import android.webkit.WebResourceError;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.TextView;

import com.example.obvirel_esign_plugin.WBH5FaceVerifySDK;
import com.galvino.movingrescue.R;

/**
 * E-sign / real-name pages opened from the Flutter lease pages ("url", "view_file" extras).
 * The page reports back through callback links, which end here in {@link #signH5CallBack}:
 * {@code zhilunmessage://callBack/signBack?...} or {@code js://signCallback?...} (signing),
 * {@code zhilunmessage://callBack/realBack?...} or {@code js://tsignRealBack?...} (real-name
 * check); coming back from Alipay (this screen reopened with a callback link) reports
 * onAliPayFinish. Face verification videos go through {@link WBH5FaceVerifySDK}.
 */
public class SignH5Activity extends Activity {

    /** Told the outcome of the page; set by the opener before starting this screen. */
    public interface SignH5CallBack {
        /**
         * Receives both outcomes: a failed signing (signResult false) or a failed real-name check
         * (status false) also arrives here, with the flag set to false.
         */
        void onSuccess(String tsignType, String tsign, String flowId, boolean signResult);

        void onAliPayFinish();

        /**
         * Called only for errors on the main frame; the screen stays open afterwards.
         */
        void onError(String url, int errorCode, String description);
    }

    private static final String SCHEMA_SIGN = "zhilunmessage://callBack/signBack";
    private static final String SCHEMA_REAL = "zhilunmessage://callBack/realBack";

    /**
     * Static, so it outlives any one instance and is still set after finish(); nothing in this
     * class clears it.
     */
    public static SignH5CallBack signH5CallBack;

    private WebView mWebView;
    private TextView mTvTitle;
    private String mUrl;
    /**
     * When true, a signing callback reloads the original URL instead of reporting and closing.
     */
    private boolean mViewFile;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_webview);
        mWebView = findViewById(R.id.webview);
        mTvTitle = findViewById(R.id.textView);
        findViewById(R.id.imageback).setOnClickListener(v -> finish());
        // The SDK configures the WebView settings; the two clients set next are this class's own.
        WBH5FaceVerifySDK.getInstance().setWebViewSettings(mWebView, getApplicationContext());
        mWebView.setWebViewClient(new SignWebViewClient());
        mWebView.setWebChromeClient(new SignWebChromeClient());
        mUrl = getIntent().getStringExtra("url");
        mViewFile = getIntent().getBooleanExtra("view_file", false);
        // Views and clients are already set up when this check runs, so an empty URL closes a
        // screen that never loaded anything.
        if (TextUtils.isEmpty(mUrl)) {
            finish();
            return;
        }
        mWebView.loadUrl(mUrl);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        Uri data = intent.getData();
        // Any zhilunmessage link counts, whatever its path; other intents are ignored and the page
        // stays.
        if (data != null && data.toString().startsWith("zhilunmessage://")) {
            // back from the Alipay signing page
            if (signH5CallBack != null) {
                signH5CallBack.onAliPayFinish();
            }
            finish();
        }
    }

    /** True when the link was a callback of the page and was handled. */
    private boolean handleCallback(String url) {
        // A string without a scheme gives a null scheme here, and the link is left to the WebView.
        Uri uri = Uri.parse(url);
        String scheme = uri.getScheme();
        if (scheme == null) {
            return false;
        }
        // The js and jsbridge schemes are treated alike as bridge links.
        boolean jsLink = "js".equals(scheme) || "jsbridge".equals(scheme);
        if (url.startsWith(SCHEMA_SIGN) || (jsLink && "signCallback".equals(uri.getAuthority()))) {
            if (mViewFile) {
                mWebView.loadUrl(mUrl);
                return true;
            }
            String tsignCode = uri.getQueryParameter("tsignCode");
            // An explicit signResult parameter wins. Android reads "false" or "0" as false and any
            // other present value as true; when the parameter is absent, the default is whether
            // tsignCode equals "0".
            boolean signResult = uri.getBooleanQueryParameter("signResult", "0".equals(tsignCode));
            report(defaultIfEmpty(uri.getQueryParameter("tsignType"), "sign"),
                    defaultIfEmpty(uri.getQueryParameter("tsignMessage"), signResult ? "签署成功" : "签署失败"),
                    uri.getQueryParameter("flowId"), signResult);
            return true;
        }
        if (url.startsWith(SCHEMA_REAL) || (jsLink && "tsignRealBack".equals(uri.getAuthority()))) {
            // status defaults to false when missing; a present verifycode is passed through as the
            // message.
            boolean status = uri.getBooleanQueryParameter("status", false);
            report("realName", defaultIfEmpty(uri.getQueryParameter("verifycode"), status ? "认证成功" : "认证失败"),
                    uri.getQueryParameter("flowId"), status);
            return true;
        }
        // Bridge links that match neither callback are consumed so the WebView does not try to
        // load them.
        if (jsLink) {
            return true;
        }
        if ("alipays".equals(scheme) || "alipay".equals(scheme)) {
            try {
                // Opened outside the WebView; if no app can take the link, the exception is
                // printed and the link is still consumed.
                startActivity(new Intent(Intent.ACTION_VIEW, uri));
            } catch (Exception e) {
                e.printStackTrace();
            }
            return true;
        }
        // Any other scheme returns false, so the WebView handles the load itself.
        return false;
    }

    private void report(String tsignType, String tsign, String flowId, boolean result) {
        if (signH5CallBack != null) {
            signH5CallBack.onSuccess(tsignType, tsign, flowId, result);
        }
        // finish runs even when no callback is set.
        finish();
    }

    private static String defaultIfEmpty(String value, String fallback) {
        return TextUtils.isEmpty(value) ? fallback : value;
    }

    private class SignWebViewClient extends WebViewClient {
        @Override
        public boolean shouldOverrideUrlLoading(WebView view, String url) {
            if (url == null) {
                return false;
            }
            // Web navigations stay inside this WebView.
            if (url.startsWith("http://") || url.startsWith("https://")) {
                return false;
            }
            return handleCallback(url);
        }

        @Override
        public void onReceivedError(WebView view, WebResourceRequest request, WebResourceError error) {
            super.onReceivedError(view, request, error);
            // Subresource failures are ignored; only a failed main page is reported.
            if (request != null && request.isForMainFrame() && signH5CallBack != null) {
                signH5CallBack.onError(request.getUrl().toString(), error.getErrorCode(), String.valueOf(error.getDescription()));
            }
        }

        @Override
        public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error) {
            // A load with a certificate error is cancelled rather than continued.
            handler.cancel();
        }
    }

    private class SignWebChromeClient extends WebChromeClient {
        @Override
        public void onReceivedTitle(WebView view, String title) {
            // A null title shows as empty text.
            mTvTitle.setText(title == null ? "" : title);
        }

        @Override
        public boolean onShowFileChooser(WebView webView, ValueCallback<Uri[]> filePathCallback, FileChooserParams fileChooserParams) {
            // When the SDK returns true, it has taken over the chooser, for example to record the
            // face-verify video.
            if (WBH5FaceVerifySDK.getInstance().recordVideoForApi21(webView, filePathCallback, SignH5Activity.this, fileChooserParams)) {
                return true;
            }
            // Returning true obliges the callback to be answered; null means no file was picked
            // and lets the page open the chooser again later.
            filePathCallback.onReceiveValue(null);
            return true;
        }
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Every result is passed on, whatever its request code.
        WBH5FaceVerifySDK.getInstance().receiveH5FaceVerifyResult(requestCode, resultCode, data);
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // recordVideo follows any permission result; grantResults is not read here.
        WBH5FaceVerifySDK.getInstance().recordVideo(this);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // Back first steps through the page history; only at its first page does back close the
        // screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && mWebView != null && mWebView.canGoBack()) {
            mWebView.goBack();
            return true;
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebView.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
        mWebView.onResume();
    }

    @Override
    protected void onDestroy() {
        // The WebView's children are removed before it is destroyed, and both happen before
        // super.onDestroy.
        if (mWebView != null) {
            mWebView.removeAllViews();
            mWebView.destroy();
        }
        super.onDestroy();
    }
}
