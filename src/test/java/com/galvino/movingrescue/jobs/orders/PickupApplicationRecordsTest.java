package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.MinePickUpActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 150 (cancel) and 152: the service-car driver withdraws the pickup-point request still
 * waiting for the store, then reads his application records, newest first.
 */
@RunWith(RobolectricTestRunner.class)
public class PickupApplicationRecordsTest {

    @Test
    public void driverWithdrawsRequestAndSeesRecords() {
        Screens app = OrderDesk.loggedIn(OrderDesk.DRIVER);
        app.launch(MinePickUpActivity.class);
        app.tap("cb_pickup_agreement_state");
        app.tap("tv_pickup_open");
        OrderDesk.see(app, "待门店确认");
        app.tap("tv_pickup_cancel_apply");
        app.waitFor("request withdrawn in the stand-in",
                () -> OrderDesk.record("pickupApplications", "id", 1).get("status").getAsInt() == 5);
        // No pickup point any more: its panel goes.
        app.waitFor("the point's panel hidden", () -> app.find("rl_pickup_detail") == null);
        app.tap("申请记录");
        app.await("PickUpRecordActivity");
        OrderDesk.see(app, "自行取消");
        OrderDesk.see(app, "待门店确认");
        assertEquals("城南网红轮胎店", OrderDesk.record("pickupLogs", "id", 2).get("pickUpPointStoreName").getAsString());
    }
}
