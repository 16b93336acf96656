/*
 * Checks an activity link pushed into the room in both forms. The dialog form is opened through
 * rl_lottery_background, and the icon form through broadcast_image_hd. Either way
 * JsBridgeH5Activity must open with the link in its extraobj extra. Only the icon test also checks
 * the backend: activity 81's touches count must reach 1.
 */
package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 216: the host pushes an activity link into the room, as a dialog or as an icon; the viewer taps it and the
 * web page opens (a tapped icon counts a view of the activity).
 */
@RunWith(RobolectricTestRunner.class)
public class LiveOpenLinkTest {

    /**
     * Pushed as a dialog: showDialog YES and putOn OFF.
     */
    private static final String LINK = "{\"type\":\"ACTIVITY_MSG\",\"content\":{\"id\":81,\"activityType\":\"LINK_DIALOG\","
            + "\"link\":\"https://activity.example/live/41\",\"showPlatforms\":\"ALL\",\"showDialog\":\"YES\",\"putOn\":\"OFF\"}}";

    /**
     * The same activity 81 pushed as an icon instead: showDialog NO and putOn ON.
     */
    private static final String LINK_ICON = "{\"type\":\"ACTIVITY_MSG\",\"content\":{\"id\":81,\"activityType\":\"LINK_DIALOG\","
            + "\"link\":\"https://activity.example/live/41\",\"showPlatforms\":\"ALL\",\"showDialog\":\"NO\",\"putOn\":\"ON\"}}";

    @Test
    public void opensThePushedLink() {
        Screens app = LiveRoomApp.inRoom("冬季轮胎选购直播");
        app.waitShown("128人观看");
        LiveRoomApp.fromRoom(app, "LIVE_41", "ACTIVITY_MSG", LINK);
        app.tap("rl_lottery_background");
        app.await("JsBridgeH5Activity");
        String url = app.top().getIntent().getStringExtra("extraobj");
        // startsWith rather than equals, so any text the app adds after the link still passes; the
        // URL is the failure message.
        assertTrue(url, url.startsWith("https://activity.example/live/41"));
    }

    @Test
    public void opensTheLinkIcon() {
        Screens app = LiveRoomApp.inRoom("冬季轮胎选购直播");
        app.waitShown("128人观看");
        LiveRoomApp.fromRoom(app, "LIVE_41", "ACTIVITY_MSG", LINK_ICON);
        app.tap("broadcast_image_hd");
        app.await("JsBridgeH5Activity");
        String url = app.top().getIntent().getStringExtra("extraobj");
        assertTrue(url, url.startsWith("https://activity.example/live/41"));
        app.waitFor("view counted", () -> MallApp.record("liveActivities", "id", "81").get("touches").getAsInt() == 1);
    }
}
