/*
 * As the driver, opens the service-order tab and taps the contact control of order RS202612160001.
 * It then waits for the backend to record a masked-number bridge for order 9001 and checks the two
 * numbers that bridge joins.
 */
package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OrderActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 60: the driver calls the customer of an order through a masked number the platform bridges. */
@RunWith(RobolectricTestRunner.class)
public class VirtualNumberCallTest {

    @Test
    public void driverCallsCustomerThroughMaskedNumber() {
        Screens app = OrderDesk.loggedIn(OrderDesk.DRIVER);
        app.launch(OrderActivity.class);
        app.tap("tv_fuwuorder");
        OrderDesk.see(app, "订单编号 RS202612160001");
        app.tap("tv_user_contactdriving");
        // find gives null until the tap's request has stored a bridge, which keeps the wait going;
        // the order id is matched as the string 9001.
        JsonObject bridge = app.waitFor("a masked number for the call", () -> Screens.backend().find("virtualNumbers", "orderId", "9001"));
        // phoneTo holds the called side and callerPhone the caller, and both must equal the seeded
        // numbers.
        assertEquals("13900000001", bridge.get("phoneTo").getAsString());
        assertEquals("13800000002", bridge.get("callerPhone").getAsString());
    }
}
