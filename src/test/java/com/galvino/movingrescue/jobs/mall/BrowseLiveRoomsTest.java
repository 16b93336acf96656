package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 210: home › 直播课堂 (obvirel://liveroom) lists the service rooms with how long each has been live. */
@RunWith(RobolectricTestRunner.class)
public class BrowseLiveRoomsTest {

    @Test
    public void listsTheRoomsOfTheServicePlatform() {
        Screens app = LiveRoomApp.atLiveList();
        app.waitShown("冬季轮胎选购直播");
        app.waitShown("1:00:00");
        app.scrollTo("listView", "30:00");
        app.waitShown("30:00");
        app.waitShown("机油保养小课堂");
        // A room of another platform is not listed.
        assertNull(app.find("车主会员日"));
    }
}
