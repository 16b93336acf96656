package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;
import com.tencent.imsdk.TIMConversationType;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 211: from the live list the store owner enters a room; it shows its title and audience, counts the viewer in,
 * shows the administrators' messages and carries the viewer's chat into the room's group; a sales room takes likes.
 */
@RunWith(RobolectricTestRunner.class)
public class LiveWatchRoomTest {

    @Test
    public void entersTheRoomAndIsCountedAsViewer() {
        Screens app = LiveRoomApp.inRoom("冬季轮胎选购直播");
        app.waitShown("冬季轮胎选购直播");
        app.waitShown("128人观看");
        JsonObject viewer = app.waitFor("viewer bound", () -> MallApp.record("liveViewers", "roomId", "41"));
        assertEquals("13800000001", viewer.get("userPhone").getAsString());
        assertEquals(129, MallApp.record("liveRooms", "id", "41").get("views").getAsInt());
    }

    @Test
    public void entersARoomWithItsPassword() {
        Screens app = LiveRoomApp.atLiveList();
        MallApp.record("liveRooms", "id", "41").addProperty("password", "88&66");
        LiveRoomApp.enter(app, "冬季轮胎选购直播");
        givePassword(app, "88&66");
        app.waitShown("128人观看");
    }

    @Test
    public void keepsTheRoomPasswordWhenTheStreamStarts() {
        Screens app = LiveRoomApp.atLiveList();
        JsonObject room = MallApp.record("liveRooms", "id", "41");
        room.addProperty("password", "88&66");
        room.addProperty("status", "WAIT_LIVE");
        LiveRoomApp.enter(app, "冬季轮胎选购直播");
        givePassword(app, "88&66");
        app.waitShown("直播未开始");
        room.addProperty("status", "LIVING");
        LiveRoomApp.fromRoom(app, "LIVE_41", "START_LIVE_MSG", "{}");
        // The room reloads with the password given, without asking again.
        app.waitFor("stream started", () -> app.find("直播未开始") == null);
        assertNull(app.find("请输入直播间密码"));
    }

    @Test
    public void likesASalesRoom() {
        Screens app = LiveRoomApp.inRoom("轮胎销售专场");
        app.waitShown("64人观看");
        app.tap("12");
        app.waitFor("like counted", () -> MallApp.record("liveRooms", "id", "44").get("thumb").getAsInt() == 13);
    }

    @Test
    public void showsTheAdministratorsMessages() {
        Screens app = LiveRoomApp.inRoom("冬季轮胎选购直播");
        app.waitShown("欢迎来到直播间，今天轮胎下单立减五十");
        app.waitShown("管理员");
        // Only the administrators' messages are listed there.
        assertNull(app.find("冬季胎什么时候换合适？"));
    }

    @Test
    public void chatsInASalesRoom() {
        Screens app = LiveRoomApp.inRoom("轮胎销售专场");
        app.waitShown("64人观看");
        // The chat bar lies on the screen, below the room's messages.
        android.view.View send = app.waitShown("发送");
        int[] at = new int[2];
        send.getLocationInWindow(at);
        assertTrue(at[1] + send.getHeight() <= send.getRootView().getHeight());
        app.say("主播讲讲雪地胎吧");
        app.waitFor("message in the group", () -> app.imTexts(TIMConversationType.Group, "LIVE_44").contains("im1001: 主播讲讲雪地胎吧") ? true : null);
        // A pushed goods card adds no visible chat row.
        LiveRoomApp.fromRoom(app, "LIVE_44", "GOODS_MSG", "{}");
        assertNull(app.find("暂无数据"));
    }

    /** Types the password into the room's password dialog and confirms it. */
    private static void givePassword(Screens app, String password) {
        app.waitShown("请输入直播间密码");
        android.app.Dialog asked = org.robolectric.shadows.ShadowDialog.getLatestDialog();
        ((android.widget.EditText) ((android.view.ViewGroup) asked.findViewById(android.R.id.custom)).getChildAt(0)).setText(password);
        app.tap("确定");
    }
}
