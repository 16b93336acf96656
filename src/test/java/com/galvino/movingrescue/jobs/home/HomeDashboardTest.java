package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 30: the home tab shows the store's figures of today, computed from its stored service orders. */
@RunWith(RobolectricTestRunner.class)
public class HomeDashboardTest {

    @Test
    public void showsTodaysOrdersAndIncome() {
        Screens app = HomeSession.loggedInStore();
        // Store 501 has two service orders finished today (180.00 + 260.50); other days and stores don't count.
        app.waitFor("today's order count", () -> "2".equals(app.text("tv_home_operating_services")));
        assertEquals("440.50", app.text("tv_home_operating_sale"));
        // Its to-do strip and the annual bill button are shown.
        app.waitShown("rl_home_wait_orders");
        app.waitShown("image_bill");
    }
}
