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
}
