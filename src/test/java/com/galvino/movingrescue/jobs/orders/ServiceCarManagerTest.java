package com.galvino.movingrescue.jobs.orders;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.StoreCarManagerActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 67: the store looks over its service cars, one tab per driver, with their work status. */
@RunWith(RobolectricTestRunner.class)
public class ServiceCarManagerTest {

    @Test
    public void storeSeesItsCarsByDriver() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.launch(StoreCarManagerActivity.class);
        OrderDesk.see(app, "王师傅");
        OrderDesk.see(app, "浙A·S5021");
        OrderDesk.see(app, "工作中");
        OrderDesk.see(app, "98%");
        app.tap("李师傅");
        OrderDesk.see(app, "浙A·S5031");
        OrderDesk.see(app, "休息中");
    }
}
