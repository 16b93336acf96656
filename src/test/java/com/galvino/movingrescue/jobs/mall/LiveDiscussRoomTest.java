/*
 * Enters 冬季轮胎选购直播, opens its discussion room, sends a message and likes the room. The message must
 * land in the IM group LIVE_41 with the sender prefix im1001, and the like must raise the room's
 * thumb count in the backend.
 */
package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.tencent.imsdk.TIMConversationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 212: from the live room the viewer opens its discussion room, chats in the room's group and likes the room. */
@RunWith(RobolectricTestRunner.class)
public class LiveDiscussRoomTest {

    @Test
    public void chatsAndLikesInTheDiscussionRoom() {
        Screens app = LiveRoomApp.inRoom("冬季轮胎选购直播");
        app.waitShown("128人观看");
        app.tap("讨论区");
        app.await("DiscussRoomActivity");
        app.waitShown("讨论区");
        app.say("这个价格含安装吗？");
        app.waitFor("message in the group", () -> app.imTexts(TIMConversationType.Group, "LIVE_41").contains("im1001: 这个价格含安装吗？") ? true : null);

        // "12" is the like count shown on the room; one tap must raise the stored thumb count to
        // 13.
        app.tap("12");
        app.waitFor("like counted", () -> MallApp.record("liveRooms", "id", "41").get("thumb").getAsInt() == 13);
        // Liking must not leave the discussion room, and the earlier message must still be in the
        // group.
        assertEquals("DiscussRoomActivity", app.top().getClass().getSimpleName());
        assertTrue(app.imTexts(TIMConversationType.Group, "LIVE_41").contains("im1001: 这个价格含安装吗？"));
    }
}
