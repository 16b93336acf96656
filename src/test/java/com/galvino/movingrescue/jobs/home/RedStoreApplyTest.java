/*
 * Has store 501 apply from the 网红门店 screen and, once the auditing view shows, checks that the
 * backend's store record holds teachStatus Auditing. The @After step writes Unauthorized back onto
 * the same shared record, so later tests see the store as not applied.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 141: home › 网红门店 › apply: the store's licence goes to auditing. */
@RunWith(RobolectricTestRunner.class)
public class RedStoreApplyTest {

    @Test
    public void applicationGoesToAudit() {
        Screens app = HomeSession.loggedInStore();
        app.tap("网红门店");
        app.await("BecomeRedStoreAct");
        app.tap("tv_shenqing");
        app.waitShown("tv_shenheing");
        assertEquals("Auditing", Screens.backend().find("stores", "id", "501").get("teachStatus").getAsString());
    }

    @After
    public void notApplied() {
        Screens.backend().find("stores", "id", "501").addProperty("teachStatus", "Unauthorized");
    }
}
