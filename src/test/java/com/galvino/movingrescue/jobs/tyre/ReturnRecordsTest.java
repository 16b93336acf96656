/*
 * Logs in, opens the return records directly by intent and waits for the seeded return's time,
 * status and tyre line to show.
 */
package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertNotNull;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.ReturnRecordActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 128: the return records (减库存退货 page) show the store's return with its status and returned tyres. */
@RunWith(RobolectricTestRunner.class)
public class ReturnRecordsTest {

    @Test
    public void returnRecordsShowTheReturn() {
        Screens app = TyreShopUser.loggedIn();
        // pageFlag 0 selects the 减库存退货 page.
        app.top().startActivity(new Intent(app.top(), ReturnRecordActivity.class).putExtra("pageFlag", 0));
        app.idle();
        app.await("ReturnRecordActivity");
        // The test does no setup or cleanup and relies only on the backend's seeded return.
        assertNotNull(app.waitShown("2026-11-25 14:00:00"));
        assertNotNull(app.waitShown("待审核"));
        assertNotNull(app.waitShown("普利司通 225/45R17 94W potenza x1"));
    }
}
