package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.util.H5Utils;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 210: the live-room list (what the home icon obvirel://liveroom opens) shows the service rooms. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class BrowseLiveRoomsTest {

    @Test
    public void listsTheRoomsOfTheServicePlatform() {
        Screens app = MallApp.loggedIn();
        H5Utils.startLiveBroadcast(app.top(), null);
        app.await("LiveBroadcastActivity");
        app.waitShown("冬季轮胎选购直播");
        app.waitShown("机油保养小课堂");
        // A room of another platform is not listed.
        assertNull(app.find("车主会员日"));
    }
}
