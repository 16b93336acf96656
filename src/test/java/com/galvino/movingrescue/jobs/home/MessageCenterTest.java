package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 36: home › bell › the message list; opening a message marks it read on the server. */
@RunWith(RobolectricTestRunner.class)
public class MessageCenterTest {

    @Test
    public void opensMessageAndMarksItRead() {
        Screens app = HomeSession.loggedInStore();
        app.tap("rl_home_message");
        app.await("MessageListActivity");
        app.tap("您的门店信息修改已提交");
        JsonObject message = HomeSession.record("homeMessages", 9003);
        app.waitFor("message marked read", () -> message.get("isRead").getAsBoolean());
        // A platform message opens its page.
        app.await("JsBridgeH5Activity");
        // One unread message is left: the store's bell count follows.
        assertEquals(1, Screens.backend().find("stores", "id", "501").get("messageCount").getAsInt());
        assertTrue(!HomeSession.record("homeMessages", 9002).get("isRead").getAsBoolean());
    }

    @After
    public void unread() {
        HomeSession.record("homeMessages", 9003).addProperty("isRead", false);
        Screens.backend().find("stores", "id", "501").addProperty("messageCount", 2);
    }
}
