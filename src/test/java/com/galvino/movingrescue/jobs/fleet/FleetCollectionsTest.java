/*
 * Exercises the collection records of fleet 301 end to end. It adds a payment through the dialog
 * and watches the running total and the backend table grow, then deletes the same record from its
 * row. Both then return to the seeded state, so the test leaves no data behind.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 167: Fleet dashboard › 收款 opens the collection records; the store records a payment, then deletes it. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class FleetCollectionsTest {

    @Test
    public void recordsAndDeletesACollection() {
        Screens app = FleetUser.atFleetDashboard();
        app.tap("rl_fleet_management_proceeds");
        app.await("ShouKuanJiLuActivity");
        app.waitShown("备注:十一月货款");
        assertEquals("￥800.00", app.text("tv_leijimoney"));

        app.tap("tv_addjilu");
        app.type("et_money", "200");
        app.type("et_beizhu", "十二月货款");
        app.tap("tv_confirm");
        app.waitShown("备注:十二月货款");
        // The seeded 800 plus the 200 typed gives 1000.00, and the backend count for motorcade 301
        // goes from 1 to 2.
        app.waitFor("the new total", () -> "￥1000.00".equals(app.text("tv_leijimoney")));
        assertEquals(2, Screens.backend().where("fleetCollections", "motorcadeId", "301").size());

        FleetUser.tapInRow(app, "lv_order", "备注:十二月货款", R.id.iv_close);
        app.waitFor("the record gone", () -> app.find("备注:十二月货款") == null);
        app.waitFor("the total back", () -> "￥800.00".equals(app.text("tv_leijimoney")));
        assertEquals(1, Screens.backend().where("fleetCollections", "motorcadeId", "301").size());
    }
}
