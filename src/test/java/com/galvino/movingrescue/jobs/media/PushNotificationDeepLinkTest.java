package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.start.ProdStartActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 234 and 240: a push notification is tapped; the push service starts the app's launcher with
 * an `agreejump` obvirel:// link, the app checks the stored login and opens the linked page.
 */
@RunWith(RobolectricTestRunner.class)
public class PushNotificationDeepLinkTest {

    @Test
    public void notificationLinkOpensTheMessageCenter() {
        Screens app = MediaSession.loggedInStore();
        // What the push service does on a notification click: the launcher, in a new task, with the link.
        Intent click = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), ProdStartActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("agreejump", "obvirel://messageCenter");
        RuntimeEnvironment.getApplication().startActivity(click);
        app.await("MessageListActivity");
        app.waitShown("您的门店信息修改已提交");
        assertEquals("MessageListActivity", app.top().getClass().getSimpleName());
    }

    @Test
    public void orderLinkWithoutAnIdKeepsTheMainScreen() {
        Screens app = MediaSession.loggedInStore();
        Intent click = new Intent(Intent.ACTION_MAIN).addCategory(Intent.CATEGORY_LAUNCHER)
                .setClass(RuntimeEnvironment.getApplication(), ProdStartActivity.class)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                .putExtra("agreejump", "obvirel://goodorderdetail");
        RuntimeEnvironment.getApplication().startActivity(click);
        app.waitFor("the link refused", () -> "数据异常".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("MainActivity", app.top().getClass().getSimpleName());
    }
}
