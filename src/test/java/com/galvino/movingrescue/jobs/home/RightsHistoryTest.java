package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 144: an opened right shows its grants and their total; cancelling it is stored. */
@RunWith(RobolectricTestRunner.class)
public class RightsHistoryTest {

    @Test
    public void showsGrantsAndCancels() {
        Screens app = HomeSession.loggedIn("13800000002");
        app.tap("门店权益");
        app.await("MyEquityAct");
        // The opened right shows when it was opened.
        app.waitShown("2024-05-01 10:00:00");
        app.tap("已开通");
        app.await("ExclusiveEquityActivity");
        app.waitShown("好运 225/45R17 SA07");
        // 60.00 + 40.00 granted to store 502.
        app.waitFor("total granted", () -> app.text("tv_totalRightsAmount").contains("100.00"));
        // This screen's own cancel button (dialogs have one of that name too).
        app.top().findViewById(com.galvino.movingrescue.R.id.tv_cancel).performClick();
        app.tap("确定取消");
        JsonObject rights = HomeSession.record("homeStoreRights", 62);
        app.waitFor("right cancelled", () -> "CANCEL".equals(rights.get("storeRightsStatus").getAsString()));
        assertTrue(rights.has("rightsCancelTime"));
        // The app then shows the rights description, offering to apply again.
        app.await("ExclusiveEquityDesAct");
        app.waitShown("重新申请开通");
    }

    @After
    public void opened() {
        HomeSession.record("homeStoreRights", 62).addProperty("storeRightsStatus", "PASSED");
    }
}
