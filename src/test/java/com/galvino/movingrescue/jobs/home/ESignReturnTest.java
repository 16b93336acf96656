/*
 * Checks that a real-name return link arriving from outside the app reaches the e-sign page
 * already open, not a new one. It also checks that the page's WebView then loads the address
 * carried in the link's realnameUrl parameter.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.webkit.WebView;

import com.example.obvirel_esign_plugin.H5Activity;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 238: the e-sign page (H5Activity, opened by the Flutter e-sign plugin) gets the return link
 * zhilunmessage://callBack/realBack from outside the app and loads the real-name page it carries.
 */
@RunWith(RobolectricTestRunner.class)
public class ESignReturnTest {

    @Test
    public void realNameReturnReachesTheOpenSignPage() {
        Screens app = HomeSession.loggedInStore();
        // The sign page is started in its own task with a contract address on the backend, and the
        // activity that receives it is kept so the return link can be compared against it.
        Activity sign = app.deliver(new Intent(RuntimeEnvironment.getApplication(), H5Activity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("url", Screens.backend().baseUrl() + "esign/contract"));
        String realName = "https://esign.example/realname?flowId=41";
        // The real-name address is encoded so that its own query stays one parameter value; the
        // BROWSABLE category and NEW_TASK flag make the intent come as from a browser.
        Intent back = new Intent(Intent.ACTION_VIEW, Uri.parse("zhilunmessage://callBack/realBack?realnameUrl=" + Uri.encode(realName)))
                .addCategory(Intent.CATEGORY_BROWSABLE)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        assertSame(sign, app.deliver(back));
        assertEquals(realName, shadowOf((WebView) sign.findViewById(R.id.webview)).getLastLoadedUrl());
    }
}
