package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.obvirel.tuikit.modules.chat.base.ChatInfo;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Collections;

/**
 * Job 196: 联系客服 on a store page opens the chat with that store's service account (as the backend names
 * it), and the store owner's message reaches it. The store page is reached from the mall tab through one
 * of the store's products.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class ChatWithStoreServiceTest {

    @Test
    public void opensTheChatWithTheStoreServiceAccount() {
        Screens app = MallApp.atMall();
        app.waitFor("IM login", () -> TIMManager.getInstance().getLoginUser());
        app.tap("嘉实多 极护 5W-40 4L");
        app.await("CommodityDetailActivity");
        app.tap("tv_shop");
        app.await("ShopDetailActivity");
        app.waitShown("驰安养护专营店");
        app.tap("tv_contact_customer");
        Activity chat = app.await("ChatActivity");
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        assertEquals("shop702", info.getId());
        assertEquals("驰安养护专营店", info.getChatName());
        app.say("这款刹车片适配哪些车型？");
        app.waitFor("message sent", () -> app.imTexts(TIMConversationType.C2C, "shop702").isEmpty() ? null : true);
        assertEquals(Collections.singletonList("im1001: 这款刹车片适配哪些车型？"), app.imTexts(TIMConversationType.C2C, "shop702"));
    }
}
