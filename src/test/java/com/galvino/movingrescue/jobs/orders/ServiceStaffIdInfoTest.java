package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.StoreOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 70 (from the safe center of job 68): an order's service car lacks the driver's ID, so the
 * store is asked to complete it for his accident insurance, and does.
 */
@RunWith(RobolectricTestRunner.class)
public class ServiceStaffIdInfoTest {

    @Test
    public void storeCompletesDriverIdForInsurance() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.top().startActivity(new Intent(app.top(), StoreOrderDetailActivity.class).putExtra("INTENT_KEY_ORDER_ID", 9003));
        app.await("StoreOrderDetailActivity");
        OrderDesk.see(app, "订单进行中");
        // The car's driver has no ID on record: the notice offers to complete it at once.
        app.tap("fb_immediate");
        app.await("PersonInfoActivity");
        assertEquals("王师傅", app.text("et_name"));
        app.type("et_contact_id", "33010219900101123");
        app.tap("fb_save");
        assertEquals("身份证格式错误", ShadowToast.getTextOfLatestToast());
        app.type("et_contact_id", "330102199001011234");
        app.tap("fb_save");
        app.waitFor("the ID stored for the car",
                () -> "330102199001011234".equals(OrderDesk.record("orderServiceCars", "id", 502).has("idCardNo")
                        ? OrderDesk.record("orderServiceCars", "id", 502).get("idCardNo").getAsString() : null));
        assertEquals("王师傅", OrderDesk.record("orderServiceCars", "id", 502).get("idCardName").getAsString());
    }
}
