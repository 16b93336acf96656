package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.webkit.WebView;

import com.example.obvirel_esign_plugin.R;
import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.hybrid.FlutterEngineAndChannel;

import io.flutter.embedding.engine.FlutterEngineCache;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWebView;

/**
 * Job 238: a Flutter contract page opens the e-sign web page through the e-sign plugin; the signing
 * service calls back on `zhilunmessage://callBack/signBack`, the app confirms the signature, and
 * leaving the page answers the Flutter page.
 */
@RunWith(RobolectricTestRunner.class)
public class ESignPageTest {

    private static final String SIGN_PAGE = "https://esign.example/sign?flowId=F20261216001";

    @Test
    public void signedContractIsReportedToFlutter() {
        Screens app = MediaSession.loggedInStore();
        Map<String, Object> args = new HashMap<>();
        args.put("url", SIGN_PAGE);
        args.put("view_file", false);
        AtomicReference<Object> answer = new AtomicReference<>();
        // What the Dart program of the Flutter contract page calls.
        new MethodChannel(FlutterEngineCache.getInstance().get(FlutterEngineAndChannel.ENGINE_ID).getDartExecutor().getDartSide(),
                "obvirel_esign_plugin").invokeMethod("openUrl", args, new MethodChannel.Result() {
            @Override
            public void success(Object result) {
                answer.set(result);
            }

            @Override
            public void error(String errorCode, String errorMessage, Object errorDetails) {
                answer.set("error " + errorCode);
            }

            @Override
            public void notImplemented() {
                answer.set("not implemented");
            }
        });

        Activity page = app.await("H5Activity");
        WebView web = page.findViewById(R.id.webview);
        ShadowWebView browser = shadowOf(web);
        assertEquals(SIGN_PAGE, browser.getLastLoadedUrl());
        // The signing service sends the browser to the app's callback address; a refused signature first.
        web.getWebViewClient().shouldOverrideUrlLoading(web, "zhilunmessage://callBack/signBack?signResult=false&tsignCode=1");
        app.idle();
        assertEquals("签署失败", ShadowToast.getTextOfLatestToast());
        web.getWebViewClient().shouldOverrideUrlLoading(web, "zhilunmessage://callBack/signBack?signResult=true&tsignCode=0");
        app.idle();
        assertEquals("签署成功", ShadowToast.getTextOfLatestToast());
        assertEquals(null, answer.get());

        app.tap("imageback");
        app.await("MainActivity");
        assertEquals("success", answer.get());
    }
}
