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

    /** Job 156: calling the customer from the detail dials a masked number the platform bridges to them. */
    @Test
    public void callsTheCustomerThroughAMaskedNumber() {
        Screens app = HomeSession.loggedInStore();
        app.tap("我的客户");
        app.await("MyCustomerAct");
        app.tap("王建国");
        android.app.Activity detail = app.await("CustomerDetailAct");
        app.tap("rl_callphone");
        com.google.gson.JsonObject bridge = app.waitFor("a masked number for the call", () -> {
            for (com.google.gson.JsonElement e : Screens.backend().where("virtualNumbers", "phoneTo", "13900000011")) {
                if (e.getAsJsonObject().get("callerPhone").getAsString().equals(HomeSession.STORE_MOBILE)) return e.getAsJsonObject();
            }
            return null;
        });
        android.content.Intent dial = app.waitFor("the dialer", () -> org.robolectric.Shadows.shadowOf(detail).getNextStartedActivity());
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + bridge.get("virtualPhone").getAsString(), dial.getDataString());
    }
}
