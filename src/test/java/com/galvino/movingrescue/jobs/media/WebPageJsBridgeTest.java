package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.net.Uri;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.util.JsHook;
import com.qs.moduleshop.util.SPUtils;

import java.lang.reflect.Proxy;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowWebView;

/**
 * Jobs 228 and 239: settings › about opens the web page in the app's browser, with the session in
 * its query; the page asks the `zhilunshangjia` bridge for the user and gets its callback, and its
 * "home" call goes back to the main screen's 首页.
 */
@RunWith(RobolectricTestRunner.class)
public class WebPageJsBridgeTest {

    @Test
    public void pageGetsTheUserThroughTheBridge() throws Exception {
        Screens app = MediaSession.loggedInStore();
        Activity h5 = aboutPage(app);
        WebView page = (WebView) ((ViewGroup) h5.findViewById(R.id.webview)).getChildAt(0);
        ShadowWebView browser = shadowOf(page);
        String url = h5.getIntent().getStringExtra("extraobj");
        assertTrue(url, url.startsWith("http://www.vendor.example?source=app_obvirel"));
        assertTrue(url, url.contains("&user_mobile=" + MediaSession.STORE_MOBILE));
        // The page calls zhilunshangjia.call('getUserinfo', '{}', 7).
        JsHook bridge = (JsHook) browser.getJavascriptInterface("zhilunshangjia");
        bridge.call("getUserinfo", "{}", 7);
        app.idle();
        String answer = browser.getLastLoadedUrl();
        assertTrue(answer, answer.startsWith("javascript:callback('getUserinfo',7,'{"));
        assertTrue(answer, answer.contains("\"USERID\":\"" + SPUtils.getInstance().getUserId() + "\""));
        assertEquals(false, SPUtils.getInstance().getUserId().isEmpty());

        bridge.call("home", "{}", 8);
        app.idle();
        app.await("MainActivity");
        app.waitShown("sv_home");
    }

    @Test
    public void aRotationWithTheShareSheetKeepsThePage() throws Exception {
        Screens app = MediaSession.loggedInStore();
        // The page calls zhilunshangjia.call('shareAnnualBill', '{"pic":"data:image/png;base64,..."}', 9).
        String share = "{\"pic\":\"data:image/png;base64,iVBORw0KGgo=\"}";
        bridge(aboutPage(app)).call("shareAnnualBill", share, 9);
        app.idle();
        app.waitShown("ll_invoice_record_wechat");
        app.top().recreate();
        app.idle();
        bridge(app.await("JsBridgeH5Activity")).call("shareAnnualBill", share, 10);
        app.idle();
        app.waitShown("ll_invoice_record_wechat");
    }

    /** Settings › about opens the web page in the app's browser. */
    private static Activity aboutPage(Screens app) {
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        app.tap("rl_about_obvirel");
        return app.await("JsBridgeH5Activity");
    }

    /** The `zhilunshangjia` bridge the page calls. */
    private static JsHook bridge(Activity h5) {
        return (JsHook) shadowOf((WebView) ((ViewGroup) h5.findViewById(R.id.webview)).getChildAt(0)).getJavascriptInterface("zhilunshangjia");
    }

    /** A link on the page to another site leaves the app's browser, which holds the bridge; one on its own site stays. */
    @Test
    public void linkToAnotherSiteLeavesTheBridgePage() {
        Screens app = MediaSession.loggedInStore();
        WebView page = (WebView) ((ViewGroup) aboutPage(app).findViewById(R.id.webview)).getChildAt(0);
        WebViewClient client = shadowOf(page).getWebViewClient();
        assertFalse(client.shouldOverrideUrlLoading(page, link("http://www.vendor.example/faq")));
        assertTrue(client.shouldOverrideUrlLoading(page, link("https://elsewhere.example/page")));
    }

    /** A link the page's user taps, as the web view hands it to its client. */
    private static WebResourceRequest link(String url) {
        return (WebResourceRequest) Proxy.newProxyInstance(WebResourceRequest.class.getClassLoader(),
                new Class<?>[]{WebResourceRequest.class}, (proxy, method, args) -> Uri.parse(url));
    }
}
