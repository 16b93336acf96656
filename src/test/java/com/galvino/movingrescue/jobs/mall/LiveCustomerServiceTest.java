/*
 * Enters the live room 轮胎销售专场, taps the control described as 客服 and checks that ChatActivity opens
 * with the chat id shop702 in its chatInfo extra.
 */
package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.obvirel.tuikit.modules.chat.base.ChatInfo;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 219: the room's customer-service icon opens the chat with the service account of the room's store. */
@RunWith(RobolectricTestRunner.class)
public class LiveCustomerServiceTest {

    @Test
    public void opensTheChatWithTheRoomsStore() {
        Screens app = LiveRoomApp.inRoom("轮胎销售专场");
        app.waitShown("64人观看");
        LiveRoomApp.tapDescribed(app, "客服");
        Activity chat = app.await("ChatActivity");
        ChatInfo info = (ChatInfo) chat.getIntent().getSerializableExtra("chatInfo");
        // shop702 is the chat id that ChatWithStoreServiceTest expects for store 702's service
        // account.
        assertEquals("shop702", info.getId());
    }
}
