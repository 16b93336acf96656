package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Collections;

/** Job 42: home › 专属经理 lists the business managers serving this store; tapping one opens the chat with them. */
@RunWith(RobolectricTestRunner.class)
public class BusinessManagerTest {

    @Test
    public void listsTheStoresManagers() {
        Screens app = HomeSession.loggedInStore();
        app.tap("专属经理");
        app.await("YUNXINActivity");
        app.waitShown("业务经理 刘洋");
        assertNull(app.find("业务经理 孙倩"));
    }

    @Test
    public void chatsWithTheManager() {
        Screens app = HomeSession.loggedInStore();
        // The app logs in to the IM service with the shop login's account once the main screen opens.
        app.waitFor("IM login", () -> TIMManager.getInstance().getLoginUser());
        app.tap("专属经理");
        app.await("YUNXINActivity");
        app.tap("业务经理 刘洋");
        app.await("ChatActivity");
        app.say("本月的轮胎返利什么时候结算？");
        app.waitFor("message sent", () -> app.imTexts(TIMConversationType.C2C, "mgr81").isEmpty() ? null : true);
        assertEquals(Collections.singletonList("im1001: 本月的轮胎返利什么时候结算？"), app.imTexts(TIMConversationType.C2C, "mgr81"));
    }
}
