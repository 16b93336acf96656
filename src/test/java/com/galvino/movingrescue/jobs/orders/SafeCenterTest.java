package com.galvino.movingrescue.jobs.orders;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.StoreOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 68: on a paid call-out in progress, the store opens the safe center and sees the driver insured. */
@RunWith(RobolectricTestRunner.class)
public class SafeCenterTest {

    @Test
    public void storeSeesDriverInsured() {
        Screens app = toSafeCenter();
        OrderDesk.see(app, "人身意外险理赔申请");
    }

    /** A rotation while the safe center shows keeps the order, whose safe center opens again. */
    @Test
    public void aRotationOnTheSafeCenterKeepsTheOrder() {
        Screens app = toSafeCenter();
        app.top().recreate();
        app.idle();
        app.await("StoreOrderDetailActivity");
        app.tap("rl_safe_center");
        OrderDesk.see(app, "投保成功");
    }

    /** Opens the paid call-out in progress and its safe center. */
    private static Screens toSafeCenter() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.top().startActivity(new Intent(app.top(), StoreOrderDetailActivity.class).putExtra("INTENT_KEY_ORDER_ID", 9008));
        app.await("StoreOrderDetailActivity");
        OrderDesk.see(app, "订单进行中");
        // Once the customer's payment has the driver insured, the safe center shows.
        OrderDesk.see(app, "rl_safe_center");
        app.tap("rl_safe_center");
        OrderDesk.see(app, "投保成功");
        return app;
    }
}
