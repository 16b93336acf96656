/*
 * Marks the share target's package as installed, opens the sales room and taps its share option.
 * It then checks that the last intent sent outside the app is an ACTION_SEND aimed at that
 * package, with the room's title and stream address in its text.
 */
package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 217: the viewer shares the live room to WeChat from the room's share sheet. */
@RunWith(RobolectricTestRunner.class)
public class LiveShareTest {

    @Test
    public void sharesTheRoomToWeChat() {
        // The package is registered with the shadow package manager before the room opens, so that
        // the app can find the target installed.
        PackageInfo wechat = new PackageInfo();
        wechat.packageName = "com.tencent.mm";
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(wechat);
        Screens app = LiveRoomApp.inRoom("轮胎销售专场");
        app.waitShown("64人观看");
        app.tap("分享");
        app.tap("ll_invoice_record_wechat");
        // app.outside collects the intents the app sends outside itself; the newest is taken, and
        // null while the list is empty keeps waiting.
        Intent share = app.waitFor("shared", () -> app.outside.isEmpty() ? null : app.outside.get(app.outside.size() - 1));
        assertEquals(Intent.ACTION_SEND, share.getAction());
        assertEquals("com.tencent.mm", share.getPackage());
        String text = share.getStringExtra(Intent.EXTRA_TEXT);
        // The assertion message is the text itself, so a failure shows what was shared.
        assertTrue(text, text.contains("轮胎销售专场") && text.contains("rtmp://live.example/tyre/44"));
    }
}
