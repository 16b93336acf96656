package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.mine.setting.InfosDisturbActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 66: the driver sets the hours in which no service SMS may reach him. */
@RunWith(RobolectricTestRunner.class)
public class DoNotDisturbHoursTest {

    @Test
    public void driverSavesQuietHours() {
        Screens app = OrderDesk.loggedIn(OrderDesk.DRIVER);
        app.launch(InfosDisturbActivity.class);
        // Nothing set yet: both ends read 00:00, and equal ends are refused.
        OrderDesk.see(app, "00:00");
        app.tap("bt_save");
        assertEquals("开始时间不能等于结束时间", ShadowToast.getTextOfLatestToast());
        app.tap("rl_start_time");
        OrderDesk.tapRow(app, "listView", "1:00");
        app.tap("rl_finish_time");
        OrderDesk.tapRow(app, "listView", "6:00");
        app.tap("bt_save");
        app.waitFor("quiet hours stored", () -> Screens.backend().find("disturbConfigs", "userId", "1002"));
        JsonObject stored = Screens.backend().find("disturbConfigs", "userId", "1002");
        assertEquals("1:00", stored.get("startTime").getAsString());
        assertEquals("6:00", stored.get("endTime").getAsString());
        app.waitFor("the saved message", () -> "保存短信免打扰成功".equals(ShadowToast.getTextOfLatestToast()));
    }

    /** A rotation while the hours show keeps the quiet hours screen, where an hour can then be chosen. */
    @Test
    public void aRotationOnTheHoursKeepsTheScreen() {
        Screens app = OrderDesk.loggedIn(OrderDesk.DRIVER);
        app.launch(InfosDisturbActivity.class);
        app.tap("rl_start_time");
        app.waitShown("listView");
        app.top().recreate();
        app.idle();
        app.await("InfosDisturbActivity");
        app.tap("rl_start_time");
        OrderDesk.tapRow(app, "listView", "1:00");
        assertEquals("1:00", app.text("tv_start_time"));
    }
}
