/*
 * Pushes the RED activity message into group LIVE_41 and taps image_open. It then expects the
 * ¥5.00 notice, one claim row for the packet and the packet's count down to zero.
 */
package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 214: the host drops a red packet into the room; the viewer opens it and gets the money once. */
@RunWith(RobolectricTestRunner.class)
public class LiveRedPacketTest {

    /**
     * The id and activityId 61 are the keys later looked up as liveRedClaims.redId and
     * liveRedPackets.id.
     */
    private static final String RED = "{\"type\":\"ACTIVITY_MSG\",\"content\":{\"id\":61,\"activityId\":\"61\",\"activityType\":\"RED\","
            + "\"showPlatforms\":\"MOBILE_SERVICE_CAR\",\"showDialog\":\"YES\",\"putOn\":\"OFF\"}}";

    @Test
    public void opensTheRedPacketOnce() {
        Screens app = LiveRoomApp.inRoom("冬季轮胎选购直播");
        app.waitShown("128人观看");
        LiveRoomApp.fromRoom(app, "LIVE_41", "ACTIVITY_MSG", RED);
        app.tap("image_open");
        app.waitShown("恭喜获得现金红包¥5.00");
        assertEquals(1, MallApp.backend().where("liveRedClaims", "redId", "61").size());
        // A count of 0 after the single claim shows that the packet was used up by this viewer.
        assertEquals(0, MallApp.record("liveRedPackets", "id", "61").get("count").getAsInt());
    }
}
