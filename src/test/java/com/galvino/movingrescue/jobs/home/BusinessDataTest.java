package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 157: home › 经营数据 shows the store's service-order report computed from its orders. */
@RunWith(RobolectricTestRunner.class)
public class BusinessDataTest {

    @Test
    public void showsServiceOrderReport() {
        Screens app = HomeSession.loggedInStore();
        app.tap("经营数据");
        app.await("BusinessDataActivity");
        app.waitFor("today's orders", () -> "2".equals(app.text("total_dayCount")));
        assertEquals("440.50", app.text("total_dayIncome"));
        assertEquals("4", app.text("total_totalCount"));
        assertEquals("860.50", app.text("total_totalIncome"));
    }
}
