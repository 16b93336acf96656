package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.lang.reflect.Field;

/** Job 156: a customer's detail shows their purchases; a purchase shows its tyres' serial numbers. */
@RunWith(RobolectricTestRunner.class)
public class CustomerDetailTest {

    @Test
    public void showsPurchasesAndTyreSerials() {
        Screens app = openCustomer();
        assertEquals("6", app.text("tv_buyCount"));
        app.tap("朝阳 205/55R16 SP06  *4");
        app.waitShown("SN-7001-1");
        app.waitShown("SN-7001-2");
    }

    /** A rotation while a purchase's tyre serials show keeps the customer's detail. */
    @Test
    public void aRotationOnTheTyreSerialsKeepsTheDetail() {
        Screens app = openCustomer();
        app.tap("朝阳 205/55R16 SP06  *4");
        app.waitShown("SN-7001-1");
        app.top().recreate();
        app.idle();
        app.await("CustomerDetailAct");
        assertEquals("6", app.text("tv_buyCount"));
    }

    /** Job 156: calling the customer from the detail dials a masked number the platform bridges to them. */
    @Test
    public void callsTheCustomerThroughAMaskedNumber() throws InterruptedException {
        Screens app = openCustomer();
        // Tapped without letting the app settle, so the dialer request is still there to look at once it comes.
        app.waitShown("rl_callphone").performClick();
        android.content.Intent dial = null;
        for (int i = 0; i < 500 && dial == null; i++) {
            Thread.sleep(20);
            org.robolectric.Shadows.shadowOf(android.os.Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(50));
            dial = org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getNextStartedActivity();
        }
        app.idle();
        org.junit.Assert.assertNotNull("the dialer", dial);
        com.google.gson.JsonObject bridge = null;
        for (com.google.gson.JsonElement e : Screens.backend().where("virtualNumbers", "phoneTo", "13900000011")) {
            if (e.getAsJsonObject().get("callerPhone").getAsString().equals(HomeSession.STORE_MOBILE)) bridge = e.getAsJsonObject();
        }
        org.junit.Assert.assertNotNull("a masked number for the call", bridge);
        assertEquals(android.content.Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:" + bridge.get("virtualPhone").getAsString(), dial.getDataString());
    }

    /** A pull to refresh after the customer's purchases are gone empties the list. */
    @Test
    public void aRefreshWithNoPurchasesEmptiesTheList() throws ReflectiveOperationException {
        Screens app = openCustomer();
        app.waitShown("朝阳 205/55R16 SP06  *4");
        JsonArray purchases = Screens.backend().where("homeCustomerOrders", "userId", "3001");
        try {
            for (JsonElement e : purchases) e.getAsJsonObject().addProperty("userId", 0);
            SwipeRefreshLayout pull = (SwipeRefreshLayout) app.waitShown("swipe_container");
            Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
            listener.setAccessible(true);
            ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
            app.waitFor("the purchases gone", () -> app.find("朝阳 205/55R16 SP06  *4") == null);
        } finally {
            for (JsonElement e : purchases) e.getAsJsonObject().addProperty("userId", 3001);
        }
    }

    /** From Home, opens 我的客户 and the customer 王建国. */
    private static Screens openCustomer() {
        Screens app = HomeSession.loggedInStore();
        app.tap("我的客户");
        app.await("MyCustomerAct");
        app.tap("王建国");
        app.await("CustomerDetailAct");
        return app;
    }
}
