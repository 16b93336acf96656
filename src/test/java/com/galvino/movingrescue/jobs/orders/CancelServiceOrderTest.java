package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OrderActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 59: the store cancels an order it has not yet given to a car, with a reason. */
@RunWith(RobolectricTestRunner.class)
public class CancelServiceOrderTest {

    /**
     * The shared start waits for the order row to show, so the next tap on tv_store_cancel lands
     * on a loaded list.
     */
    private Screens openStoreOrders() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.launch(OrderActivity.class);
        app.tap("tv_fuwuorder");
        OrderDesk.see(app, "订单编号 RS202612160002");
        return app;
    }

    @Test
    public void storeCancelsWithChosenReason() {
        Screens app = openStoreOrders();
        app.tap("tv_store_cancel");
        app.tap("误抢");
        app.tap("btn_confirm");
        app.waitFor("order cancelled in the stand-in",
                () -> "CANCEL".equals(OrderDesk.record("rescueOrders", "orderId", 9002).get("state").getAsString()));
        assertEquals("误抢", OrderDesk.record("rescueOrders", "orderId", 9002).get("cancelDescription").getAsString());
        // The tab counts shown once the list reloads after the cancel.
        OrderDesk.see(app, "已取消(2)");
        OrderDesk.see(app, "处理中(4)");
    }

    @Test
    public void otherReasonMustBeTypedIn() {
        Screens app = openStoreOrders();
        app.tap("tv_store_cancel");
        assertNull("the reason box shows before 其他 is chosen", app.find("et_other_reason"));
        app.tap("其他");
        // Confirming 其他 while the box is empty is answered with the 请输入原因 toast.
        app.tap("btn_confirm");
        assertEquals("请输入原因", ShadowToast.getTextOfLatestToast());
        app.type("et_other_reason", "客户已自行修好");
        app.tap("btn_confirm");
        // The record may lack cancelDescription until the cancel is stored, hence the null check
        // before getAsString.
        app.waitFor("order cancelled in the stand-in",
                () -> "客户已自行修好".equals(OrderDesk.record("rescueOrders", "orderId", 9002).get("cancelDescription") == null
                        ? null : OrderDesk.record("rescueOrders", "orderId", 9002).get("cancelDescription").getAsString()));
    }

    @Test
    public void aRotationOnTheReasonsKeepsTheList() {
        Screens app = openStoreOrders();
        app.tap("tv_store_cancel");
        app.waitShown("btn_confirm");
        app.top().recreate();
        app.idle();
        app.await("OrderActivity");
        OrderDesk.see(app, "订单编号 RS202612160002");
    }
}
