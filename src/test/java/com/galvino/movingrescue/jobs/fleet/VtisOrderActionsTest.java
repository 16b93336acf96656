/*
 * Exercises store actions on two seeded orders and checks the states the stub backend records.
 * Order 701 starts in "4-1" (to confirm): accepting moves it to "5-1", refusing to "4-2". Order
 * 702 starts in "5-1" (installing) and reaches "6-1" only after its one unfinished vehicle is
 * deleted. order() and installing() look the records up anew on every call. backToSeed resets both
 * states, empties both auditLogVO arrays and restores vehicle 801, so the tests do not depend on
 * their run order.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 172: a VTIS order to confirm opens to its detail, where the store accepts it (it moves to 待安装) or
 * refuses it; an order being installed can be finished only once no vehicle is left unfinished, so the
 * store deletes the unfinished vehicle first.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class VtisOrderActionsTest {

    private static JsonObject order() {
        return Screens.backend().find("vtisOrders", "id", "701");
    }

    private static JsonObject installing() {
        return Screens.backend().find("vtisOrders", "id", "702");
    }

    @After
    public void backToSeed() {
        order().addProperty("state", "4-1");
        order().add("auditLogVO", new JsonArray());
        installing().addProperty("state", "5-1");
        installing().add("auditLogVO", new JsonArray());
        // The finish-install test deletes vehicle 801, and this puts it back for the other tests.
        VtisInstallInfoTest.restoreVehicle();
    }

    private static Screens atOrderToConfirm() {
        Screens app = FleetUser.atVtisOrders();
        app.tap("VT202612010001");
        app.await("VTISDetailActivity");
        // Polls for the client name, then checks the other fields from the same loaded detail.
        app.waitFor("the order's detail", () -> "王经理".equals(app.text("tv_clientName")));
        assertEquals("杭州市上城区货运路8号", app.text("tv_mountAddress"));
        assertEquals("服务商确认", app.text("tv_status"));
        return app;
    }

    @Test
    public void acceptsAnOrderWhichMovesToInstalling() {
        Screens app = atOrderToConfirm();
        // Accepting needs the second tap on tv_confirm before the backend state changes.
        app.tap("bt_sure");
        app.tap("tv_confirm");
        app.await("VTISActivity");
        // Read after returning to the list, when the accept has already been stored.
        assertEquals("5-1", order().get("state").getAsString());
        app.tap("待安装");
        app.waitFor("the accepted order among those being installed",
                () -> VtisInstallOrdersTest.listed(app, 2).contains("VT202612010001"));
    }

    @Test
    public void refusesAnOrder() {
        Screens app = atOrderToConfirm();
        app.tap("bt_refuse");
        app.tap("tv_confirm");
        app.await("VTISActivity");
        assertEquals("拒绝完成", ShadowToast.getTextOfLatestToast());
        assertEquals("4-2", order().get("state").getAsString());
    }

    @Test
    public void finishesInstallOnlyWithoutUnfinishedVehicles() {
        Screens app = FleetUser.atVtisOrders();
        app.tap("待安装");
        app.tap("VT202612020002");
        app.await("VTISDetailActivity");
        app.waitFor("the order's detail", () -> "李主管".equals(app.text("tv_clientName")));
        app.waitShown("浙A55555");
        app.waitShown("未完成安装");

        // The first attempt is made while 801 is still unfinished and must be refused.
        app.tap("bt_finish_install");
        app.waitShown("还有车辆未完成安装");
        // The refusal leaves the order in "5-1".
        assertEquals("5-1", installing().get("state").getAsString());

        android.view.View row = app.waitShown("浙A55555");
        // waitShown returns the plate's text view; this climbs its parents to the row container so
        // the touch lands on the row itself.
        while (row.getId() != com.galvino.movingrescue.R.id.ll_create_carInfo) {
            row = (android.view.View) row.getParent();
        }
        // A finger's long press only asks to delete the vehicle: the install screen does not open.
        int[] at = new int[2];
        // Window coordinates, offset by 10 pixels so both touch events fall inside the row.
        row.getLocationInWindow(at);
        long t = android.os.SystemClock.uptimeMillis();
        row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_DOWN, at[0] + 10, at[1] + 10, 0));
        // Idling the main looper for one second between DOWN and UP holds the finger past the
        // long-press timeout.
        org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofSeconds(1));
        t = android.os.SystemClock.uptimeMillis();
        row.getRootView().dispatchTouchEvent(android.view.MotionEvent.obtain(t, t, android.view.MotionEvent.ACTION_UP, at[0] + 10, at[1] + 10, 0));
        app.idle();
        app.waitShown("确定删除车辆浙A55555？");
        // Still on the detail screen, which shows the UP event did not also count as a tap that
        // opens the install screen.
        assertEquals("VTISDetailActivity", app.top().getClass().getSimpleName());
        app.tap("tv_cancel");
        // After cancelling, performLongClick reaches the same delete dialog directly.
        row.performLongClick();
        app.idle();
        app.waitShown("确定删除车辆浙A55555？");
        app.tap("tv_confirm");
        app.waitFor("the vehicle deleted", () -> app.find("浙A55555") == null);
        // The vehicle row is removed from the backend, not only from the screen.
        assertEquals(null, Screens.backend().find("vtisCarriers", "id", "801"));

        app.type("et_remark", "已全部安装");
        app.tap("bt_finish_install");
        app.await("VTISActivity");
        // With no unfinished vehicle left, finishing now moves the order to "6-1".
        assertEquals("6-1", installing().get("state").getAsString());
    }
}
