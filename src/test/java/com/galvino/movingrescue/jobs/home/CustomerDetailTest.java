package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 156: a customer's detail shows their purchases; a purchase shows its tyres' serial numbers. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailTest {

    @Test
    public void showsPurchasesAndTyreSerials() {
        Screens app = HomeSession.loggedInStore();
        app.tap("我的客户");
        app.await("MyCustomerAct");
        app.tap("王建国");
        app.await("CustomerDetailAct");
        assertEquals("6", app.text("tv_buyCount"));
        app.tap("朝阳 205/55R16 SP06  *4");
        app.waitShown("SN-7001-1");
        app.waitShown("SN-7001-2");
    }
}
