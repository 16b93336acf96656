/*
 * Walks from the store-rights screen into a waiting right, applies and confirms. It then checks
 * that right 61's backend record turns PASSED and that the screen says it is opened; the @After
 * step puts the record back to waiting for later runs.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 143: my rights › a waiting right › 申请开通 › confirm: the exclusive-driver right is opened. */
@RunWith(RobolectricTestRunner.class)
public class ExclusiveRightsApplyTest {

    @Test
    public void opensTheRight() {
        Screens app = HomeSession.loggedInStore();
        app.tap("门店权益");
        app.await("MyEquityAct");
        app.tap("待开通");
        app.await("ExclusiveEquityDesAct");
        app.waitShown("朝阳 205/55R16 SP06");
        app.tap("申请开通");
        app.tap("确定");
        JsonObject rights = HomeSession.record("homeStoreRights", 61);
        // The wait rereads this record's status on each try until the app's confirm request has
        // set it.
        app.waitFor("right opened", () -> "PASSED".equals(rights.get("storeRightsStatus").getAsString()));
        app.waitFor("opened message", () -> app.text("tv_msg").endsWith("已开通"));
    }

    @After
    public void waiting() {
        JsonObject rights = HomeSession.record("homeStoreRights", 61);
        rights.addProperty("storeRightsStatus", "WAIT_PASS");
        rights.add("rightsTime", com.google.gson.JsonNull.INSTANCE);
    }
}
