package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 155: home › 我的客户 lists the store's customers, built from its tyre sales, and filters them. */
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
        Screens app = toCustomers();
        app.tap("ly_shuaixuan");
        // Customers who bought 5 to 10 tyres here: 王建国 bought 4 + 2, 李秀英 only 1.
        app.type("et_buymincount", "5");
        app.type("et_buyMaxCount", "10");
        app.tap("tv_confirm");
        app.waitFor("one customer", () -> "累计1位客户".equals(app.text("footer_msg")));
        app.waitShown("王建国");
        assertNull(app.find("李秀英"));
        // The purchase dates' picker opens on today, its month reading 1 to 12; 完成 hands it back.
        java.util.Calendar today = java.util.Calendar.getInstance();
        app.tap("ly_shuaixuan");
        app.tap("et_buyendtime");
        assertEquals(today.get(java.util.Calendar.YEAR) + " " + (today.get(java.util.Calendar.MONTH) + 1) + " "
                + today.get(java.util.Calendar.DAY_OF_MONTH), wheels(app.waitShown("tv_finish")));
        app.tap("完成");
        assertEquals(new java.text.SimpleDateFormat("yyyy-MM-dd").format(today.getTime()),
                ((TextView) app.find("et_buyendtime")).getText().toString());
    }

    /** A rotation while the filters show keeps the customers, which can then be filtered. */
    @Test
    public void aRotationOnTheFiltersKeepsTheList() {
        Screens app = toCustomers();
        app.tap("ly_shuaixuan");
        app.waitShown("tv_confirm");
        app.top().recreate();
        app.idle();
        app.await("MyCustomerAct");
        app.tap("ly_shuaixuan");
        app.type("et_buymincount", "5");
        app.type("et_buyMaxCount", "10");
        app.tap("tv_confirm");
        app.waitFor("one customer", () -> "累计1位客户".equals(app.text("footer_msg")));
    }

    /** Home › 我的客户, the list loaded. */
    private static Screens toCustomers() {
        Screens app = HomeSession.loggedInStore();
        app.tap("我的客户");
        app.await("MyCustomerAct");
        app.waitShown("李秀英");
        return app;
    }

    /** The numbers the open date picker's wheels show in their fields, left to right. */
    private static String wheels(View picker) {
        java.util.List<String> shown = new java.util.ArrayList<>();
        java.util.ArrayDeque<View> views = new java.util.ArrayDeque<>(java.util.Collections.singleton(picker.getRootView()));
        while (!views.isEmpty()) {
            View v = views.removeFirst();
            if (v instanceof EditText && v.getParent() instanceof NumberPicker) {
                shown.add(((EditText) v).getText().toString());
            } else if (v instanceof ViewGroup) {
                for (int i = 0; i < ((ViewGroup) v).getChildCount(); i++) views.add(((ViewGroup) v).getChildAt(i));
            }
        }
        return String.join(" ", shown);
    }
}
