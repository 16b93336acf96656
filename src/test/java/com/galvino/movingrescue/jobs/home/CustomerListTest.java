package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 155: home › 我的客户 lists the store's customers, built from its tyre sales. */
@RunWith(RobolectricTestRunner.class)
public class CustomerListTest {

    @Test
    public void listsTheStoresCustomers() {
        Screens app = HomeSession.loggedInStore();
        app.tap("我的客户");
        app.await("MyCustomerAct");
        app.waitShown("王建国");
        app.waitShown("李秀英");
        app.waitFor("customer count", () -> "累计2位客户".equals(app.text("footer_msg")));
        assertNull(app.find("赵六"));
    }

    @Test
    public void filtersByTyresBought() {
        Screens app = HomeSession.loggedInStore();
        app.tap("我的客户");
        app.await("MyCustomerAct");
        app.waitShown("李秀英");
        app.tap("ly_shuaixuan");
        // Customers who bought 5 to 10 tyres here: 王建国 bought 4 + 2, 李秀英 only 1.
        app.type("et_buymincount", "5");
        app.type("et_buyMaxCount", "10");
        app.tap("tv_confirm");
        app.waitFor("one customer", () -> "累计1位客户".equals(app.text("footer_msg")));
        app.waitShown("王建国");
        assertNull(app.find("李秀英"));
    }
}
