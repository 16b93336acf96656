package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import android.widget.CompoundButton;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 65: the driver, resting, switches himself to work in the settings, so orders may reach him. */
@RunWith(RobolectricTestRunner.class)
public class WorkStatusTest {

    @Test
    public void driverStartsWork() {
        Screens app = OrderDesk.loggedIn(OrderDesk.DRIVER);
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        CompoundButton service = (CompoundButton) app.waitShown("sb_setting_service_status");
        assertEquals(false, service.isChecked());
        app.tap("sb_setting_service_status");
        app.waitFor("the driver at work in the stand-in",
                () -> "WORKING".equals(OrderDesk.record("stores", "id", 502).get("workStatus").getAsString()));
        assertEquals("WORKING", OrderDesk.record("orderServiceCars", "id", 502).get("workStatus").getAsString());
        // The settings re-read the store's index: the switch stays on.
        app.waitFor("the switch on after the index is re-read", () -> service.isChecked());
    }
}
