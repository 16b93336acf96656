/*
 * Checks the store-order list of fleet 301 and the dialog that writes an amount into the one order
 * without one. A valid amount updates the list, the total and the backend record. An amount with
 * three decimals is refused and the dialog stays open. The After method nulls the amount again, so
 * the other test sees the order unfilled.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 166: Fleet dashboard › 门店订单管理 lists the fleet's store orders with the totals; the store fills in
 * the amount of an order that has none, and the total grows by it.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class FleetStoreOrdersTest {

    private static JsonObject unfilledOrder() {
        return Screens.backend().find("fleetStoreOrders", "sn", "SO202612110002");
    }

    @After
    public void leaveTheOrderUnfilled() {
        unfilledOrder().add("motorcadeMoney", JsonNull.INSTANCE);
    }

    private static Screens atStoreOrders() {
        Screens app = FleetUser.atFleetDashboard();
        app.tap("tv_fleet_management_store_order");
        app.await("StoreOrderManagerActivity");
        // Polling the total waits for the list data; 1200.00 before any edit is the base both
        // tests compare against.
        app.waitFor("the orders' total", () -> "￥1200.00".equals(app.text("tv_totalmoney")));
        assertEquals("￥800.00", app.text("tv_leijimoney"));
        return app;
    }

    @Test
    public void fillsInTheAmountOfAnOrder() {
        Screens app = atStoreOrders();
        assertEquals(2, FleetUser.rows(app, "lv_order"));
        FleetUser.tapInRow(app, "lv_order", "2026-12-11 14:20:00", R.id.tv_writemoney);
        app.type("et_money", "350.5");
        app.tap("tv_confirm");
        // The seeded 1200.00 plus the 350.5 typed gives 1550.50; the row shows the amount as
        // typed, while the total has two decimals.
        app.waitFor("the new total", () -> "￥1550.50".equals(app.text("tv_totalmoney")));
        app.waitShown("￥350.5");
        assertEquals("350.5", unfilledOrder().get("motorcadeMoney").getAsString());
    }

    @Test
    public void refusesAnAmountWithThreeDecimals() {
        Screens app = atStoreOrders();
        FleetUser.tapInRow(app, "lv_order", "2026-12-11 14:20:00", R.id.tv_writemoney);
        app.type("et_money", "12.345");
        app.tap("tv_confirm");
        // The toast and the still-open field show the refusal; the null amount and the unchanged
        // total show nothing was written.
        assertEquals("请输入正确的金额", ShadowToast.getTextOfLatestToast());
        assertNotNull("the dialog stays open", app.find("et_money"));
        assertTrue(unfilledOrder().get("motorcadeMoney").isJsonNull());
        assertEquals("￥1200.00", app.text("tv_totalmoney"));
    }
}
