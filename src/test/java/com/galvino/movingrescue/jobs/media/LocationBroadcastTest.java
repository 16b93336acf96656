package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.graphics.Color;
import android.widget.TextView;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 242: the app-wide `locationUpdate` broadcast (sent by the location service on each fix) reaches
 * the home screen, which shows the new address; a failed fix shows in red.
 */
@RunWith(RobolectricTestRunner.class)
public class LocationBroadcastTest {

    @Test
    public void homeShowsTheBroadcastAddress() {
        Screens app = MediaSession.loggedInStore();
        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("locationUpdate")
                .putExtra("address", "杭州市西湖区文三路90号").putExtra("success", true));
        app.waitFor("the new address on home", () -> "杭州市西湖区文三路90号".equals(app.text("tv_home_location")));
        assertEquals(Color.WHITE, ((TextView) app.find("tv_home_location")).getCurrentTextColor());

        RuntimeEnvironment.getApplication().sendBroadcast(new Intent("locationUpdate")
                .putExtra("address", "定位失败").putExtra("err", "定位权限未开启").putExtra("success", false));
        app.waitFor("the failed fix on home", () -> "定位失败".equals(app.text("tv_home_location")));
        assertEquals(Color.RED, ((TextView) app.find("tv_home_location")).getCurrentTextColor());
    }
}
