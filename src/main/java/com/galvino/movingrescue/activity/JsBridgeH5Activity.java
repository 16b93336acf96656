/*
 * Shows the URL passed in the "extraobj" intent extra inside an embedded WebView and exposes a
 * JsHook object to the page's JavaScript. afterCreate picks a chrome by URL: a URL containing a
 * fixed path segment gets a full-screen layout with a floating back button and status-bar padding,
 * while any other URL keeps the normal title bar. initWebView runs before loadUrl so that
 * settings, clients and the script bridge are in place for the first page. onResume and onPause
 * are forwarded to page scripts, back navigation walks the page history before closing, and
 * onDestroy tears the WebView down.
 */
package com.galvino.movingrescue.activity;

import adaptation.ScreenAdaptationManager;

import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;

import butterknife.BindView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.AndroidBug5497Workaround;
import com.galvino.movingrescue.util.JsHook;
import com.tencent.smtt.export.external.interfaces.GeolocationPermissionsCallback;
import com.tencent.smtt.export.external.interfaces.SslError;
import com.tencent.smtt.export.external.interfaces.SslErrorHandler;
import com.tencent.smtt.sdk.WebChromeClient;
import com.tencent.smtt.sdk.WebSettings;
import com.tencent.smtt.sdk.WebView;
import com.tencent.smtt.sdk.WebViewClient;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.StatusBarUtils;

public class JsBridgeH5Activity extends BaseActivity {

    @BindView(R.id.progress_bar)
    ProgressBar progressBar;

    @BindView(R.id.webview)
    WebView mWebview;
    @BindView(R.id.rl_titlebar)
    RelativeLayout mTitleBar;
    @BindView(R.id.ll_activity_h5)
    RelativeLayout mContent;

    @BindView(R.id.iv_h5_back)
    ImageView mH5Back;
    /**
     * URL taken from the intent. It is also the reference host that decides which links stay
     * inside this WebView.
     */
    private String mUrl;

    @Override
    protected int getLayoutId() {
        return R.layout.h5;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        AndroidBug5497Workaround.assistActivity(this);
        setTitleBar("");
        Intent intent = getIntent();
        mUrl = intent.getStringExtra("extraobj");
        // The intent must carry the extra, because contains is called directly on the returned
        // string.
        if (mUrl.contains("cpcn/h5/credit/store")) {
            mTitleBar.setVisibility(View.GONE);
            mH5Back.setVisibility(View.VISIBLE);
            mContent.setBackgroundColor(getResources().getColor(R.color.color_0b90ff));

            // Top padding equal to the status bar height keeps content below the translucent
            // status bar, while the blue background still fills the area behind it.
            mContent.setPadding(0, StatusBarUtils.getStatusBarHeight(this), 0, 0);

            // The translucent flag and attributes are applied only on API 26 and above. The cutout
            // mode field exists from API 28, so it is set only there.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                this.getWindow().addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
                WindowManager.LayoutParams localLayoutParams = this.getWindow().getAttributes();
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                    localLayoutParams.layoutInDisplayCutoutMode = WindowManager.LayoutParams.LAYOUT_IN_DISPLAY_CUTOUT_MODE_DEFAULT;
                }
                this.getWindow().setAttributes(localLayoutParams);
            }

            ActionBar actionBar = getSupportActionBar();
            if(actionBar != null){
                actionBar.hide();
            }

            //设置APP页面内容延伸到刘海区
            ScreenAdaptationManager.getInstance().setDisplayInNotch(this);

            // Mirrors the hardware back key: step back in the page history when possible,
            // otherwise close the activity.
            mH5Back.setOnClickListener(view -> {
                if (mWebview != null && mWebview.canGoBack()) {
                    mWebview.goBack();
                } else {
                    finish();
                }
            });

        } else {
            mTitleBar.setVisibility(View.VISIBLE);
            mH5Back.setVisibility(View.GONE);
        }
        //初始化WebView
        initWebView();
        mWebview.loadUrl(mUrl);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

    }

    /**
     * 初始化WebView
     */
    protected void initWebView() {
        setWebViewSetting();

        try {
            // Mixed content mode is set only on API 21 and above. Any exception thrown by the
            // settings call is swallowed, so the rest of setup still runs.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
                // mixed content: compatibility mode
                mWebview.getSettings().setMixedContentMode(android.webkit.WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE);
            }
        } catch (Exception e) {
        }
        WebView.setWebContentsDebuggingEnabled(true);

        mWebview.setWebChromeClient(new WebChromeClient() {
            @Override
            public void onReceivedTitle(WebView view, String title) {
                super.onReceivedTitle(view, title);
                // mTvTitlebarTitle comes from BaseActivity. Page titles are written there even
                // when that title bar is hidden.
                mTvTitlebarTitle.setText(title);

            }

            @Override
            public void onGeolocationPermissionsHidePrompt() {
                super.onGeolocationPermissionsHidePrompt();

            }

            @Override
            public void onGeolocationPermissionsShowPrompt(String s, GeolocationPermissionsCallback geolocationPermissionsCallback) {
                // Grants geolocation to every origin that asks, without prompting. The false
                // argument means the grant is not retained for later requests.
                geolocationPermissionsCallback.invoke(s, true, false);
                super.onGeolocationPermissionsShowPrompt(s, geolocationPermissionsCallback);
            }

            @Override
            public void onProgressChanged(WebView webView, int i) {
                super.onProgressChanged(webView, i);
                // The progress bar receives the page load progress, which runs from 0 to 100.
                progressBar.setProgress(i);
            }
        });
        mWebview.setWebViewClient(new WebViewClient() {
            @Override
            public void onReceivedSslError(WebView webView, SslErrorHandler sslErrorHandler, SslError sslError) {
                // Any certificate error cancels the load instead of proceeding.
                sslErrorHandler.cancel();
            }

            @Override
            public void onPageStarted(WebView webView, String s, Bitmap bitmap) {
                super.onPageStarted(webView, s, bitmap);
                // The bar is shown at each page start and hidden in onPageFinished, so it
                // reappears for every in-WebView navigation.
                progressBar.setVisibility(View.VISIBLE);
            }

            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url) {
                // Only links starting with "http" whose host equals the starting URL's host load
                // here. A link to another host, or one using a non-http scheme, is passed to
                // openOhtherSchema, and returning true stops the WebView from loading it.
                if (url.startsWith("http") && TextUtils.equals(Uri.parse(url).getHost(), Uri.parse(mUrl).getHost())){
                    return false;
                }
                openOhtherSchema(url);
                return true;
            }

            @Override
            public void onPageFinished(WebView webView, String s) {
                super.onPageFinished(webView, s);
                progressBar.setVisibility(View.GONE);
            }
        });
        //JavaScript调用的是JsHook类的方法
        mWebview.addJavascriptInterface(new JsHook(JsBridgeH5Activity.this, mWebview), "zhilunshangjia");

    }

    /**
     * Enables JavaScript, DOM storage, file access, zoom and geolocation. The app cache, database
     * and geolocation stores are placed in private app directories obtained through getDir with
     * mode 0.
     */
    private void setWebViewSetting() {
        WebSettings webSettings = mWebview.getSettings();
        webSettings.setAllowFileAccess(true);
        webSettings.setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NARROW_COLUMNS);
        webSettings.setSupportZoom(true);
        webSettings.setBuiltInZoomControls(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setSupportMultipleWindows(false);
        //设置离线加载页面可用
        webSettings.setAppCacheEnabled(true);
        //启用Dom存储API
        webSettings.setDomStorageEnabled(true);
        //开启JavaScript支持
        webSettings.setJavaScriptEnabled(true);
        // 启用地理定位
        webSettings.setGeolocationEnabled(true);
        // Long.MAX_VALUE sets no practical cap on the app cache size from the app side.
        webSettings.setAppCacheMaxSize(Long.MAX_VALUE);
        webSettings.setBlockNetworkImage(false);
        webSettings.setLoadsImagesAutomatically(true);
        webSettings.setUseWideViewPort(true);
        webSettings.setLoadWithOverviewMode(true);
        webSettings.setAppCachePath(getDir("appcache", 0).getPath());
        webSettings.setDatabasePath(getDir("databases", 0).getPath());
        webSettings.setGeolocationDatabasePath(getDir("geolocation", 0).getPath());
    }

    @Override
    public void onResume() {
        super.onResume();
        // Tells the page about the lifecycle change by calling its global onResume function
        // through a javascript: URL. onPause does the same with the page's onPause.
        mWebview.loadUrl("javascript:onResume()");
    }

    @Override
    protected void onPause() {
        super.onPause();
        mWebview.loadUrl("javascript:onPause()");
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent keyEvent) {
        // Back first steps through the WebView's history and leaves the activity only when no
        // earlier page remains.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mWebview != null && mWebview.canGoBack()) {
                mWebview.goBack();
                return true;
            }
            return super.onKeyDown(keyCode, keyEvent);
        }
        return super.onKeyDown(keyCode, keyEvent);
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        // Runs after super.onDestroy. The WebView is then torn down through the static helper
        // below.
        destroyWebView(mWebview);
    }

    /**
     * 当不再使用WebView时调用，可以销毁WebView，使其占用的内存可以被回收
     *
     * @param webView webView
     */
    public static void destroyWebView(WebView webView) {
        // A null view is ignored. Otherwise the view is detached from its parent, JavaScript is
        // disabled, history and child views are cleared, and then destroy is called; any exception
        // along the way is only printed.
        if (webView != null) {
            try {
                ViewGroup parent = (ViewGroup) webView.getParent();
                if (parent != null) {
                    parent.removeView(webView);
                }
                webView.getSettings().setJavaScriptEnabled(false);
                webView.clearHistory();
                webView.removeAllViews();
                webView.destroy();
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

}
