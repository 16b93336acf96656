package com.galvino.movingrescue.jobs.media;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.receive.MiPushMessageReceiver;
import com.xiaomi.mipush.sdk.MiPushMessage;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 233: a tap on a Xiaomi push notification, handed by the MiPush service to the app's receiver, opens the merchant messages. */
@RunWith(RobolectricTestRunner.class)
public class MiPushNotificationClickTest {

    @Test
    public void clickOpensMerchantMessages() {
        Screens app = MediaSession.loggedInStore();
        new MiPushMessageReceiver().onNotificationMessageClicked(RuntimeEnvironment.getApplication(), new MiPushMessage());
        app.await("ShangHuMessageActivity");
        app.waitShown("商户消息");
    }

    @Test
    public void clickDeliveredToTheReceiverOpensMerchantMessages() {
        Screens app = MediaSession.loggedInStore();
        // The push service hands the click to the receiver as a broadcast, through onReceive.
        new MiPushMessageReceiver().onReceive(RuntimeEnvironment.getApplication(),
                new Intent("clicked").putExtra("message", new MiPushMessage()));
        app.await("ShangHuMessageActivity");
        app.waitShown("商户消息");
    }
}
