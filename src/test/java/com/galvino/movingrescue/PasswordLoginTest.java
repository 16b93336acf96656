package com.galvino.movingrescue;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.manager.SingleManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Start → policy agreed → login by password → main screen of the stand-in's store. */
@RunWith(RobolectricTestRunner.class)
public class PasswordLoginTest {

    @Test
    public void reachesMainScreenOfTheStore() {
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.loginWithPassword("13800000001", "123456");
        app.await("MainActivity");
        // The home tab shows the store's record from moon/index: its unread message count (2 in the seed).
        app.waitFor("the store's message count on the home tab",
                () -> "2".equals(app.text("tv_home_message_count")));
        assertEquals("城东轮胎服务中心", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getName());
    }
}
