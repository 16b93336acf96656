package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.ToDoActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 35: the to-do screen lists the store's pending items (and not another store's). */
@RunWith(RobolectricTestRunner.class)
public class ToDoListTest {

    @Test
    public void listsPendingServiceOrders() {
        Screens app = HomeSession.loggedInStore();
        app.waitShown("rl_home_wait_orders");
        app.launch(ToDoActivity.class);
        app.waitShown("补胎");
        app.waitShown("换胎");
        assertNull(app.find("搭电"));
    }

    /** Jobs 35 and 61: a to-do opens its order, which the store then handles from the detail. */
    @Test
    public void toDoOpensItsOrder() {
        Screens app = HomeSession.loggedInStore();
        app.launch(ToDoActivity.class);
        app.tap("换胎");
        app.await("StoreOrderDetailActivity");
        app.waitShown("刘女士    浙B67890");
    }

    /** Jobs 35 and 62: the driver's to-do opens the order given to his car. */
    @Test
    public void driversToDoOpensHisOrder() {
        Screens app = HomeSession.loggedIn("13800000002");
        app.launch(ToDoActivity.class);
        app.tap("搭电");
        app.await("CarOrderDetailActivity");
        app.waitShown("陈先生    浙A55667");
    }
}
