/*
 * Checks the fleet platform orders list in two ways. The dashboard route shows both seeded orders
 * with their tyre lines, and searching by part of an order number leaves one order. The drivers
 * route shows that tapping a count in one driver's row opens the same screen limited to that
 * driver's orders.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 165: Fleet dashboard › 平台订单管理 lists the fleet's platform orders with their tyres; search by order number. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class ListFleetPlatformOrdersTest {

    @Test
    public void platformOrdersListedAndSearchable() {
        Screens app = FleetUser.atFleetDashboard();
        app.tap("tv_fleet_management_platform_order");
        app.await("FleetManagementPlatformOrdersActivity");
        app.waitShown("PO202612100001");
        app.waitShown("米其林 295/80R22.5");
        // The tyre quantity of the first order shows as its own text.
        app.waitShown("x2");
        assertEquals(2, FleetUser.rows(app, "lv_fleet_management_platform_orders"));
        // The search text is a suffix of the second order number only, so one row must remain.
        FleetUser.paste(app, "et_fleet_management_platform_orders", "0002");
        app.waitFor("only the second order left", () -> app.find("PO202612100001") == null
                && FleetUser.rows(app, "lv_fleet_management_platform_orders") == 1);
        app.waitShown("PO202612120002");
    }

    /**
     * Enters the orders screen through the drivers list instead of the dashboard to check the
     * per-driver filter.
     */
    @Test
    public void driverRowShowsOnlyThatDriversOrders() {
        Screens app = FleetUser.atFleetDashboard();
        app.tap("tv_fleet_management_driver");
        app.await("FleetManagementDriversActivity");
        app.waitShown("张师傅");
        // 张师傅's row: its platform-order count opens his orders only.
        FleetUser.tapInRow(app, "lv_fleet_management_drivers", "张师傅", com.galvino.movingrescue.R.id.tv_item_fleet_drivers_online);
        app.await("FleetManagementPlatformOrdersActivity");
        app.waitShown("PO202612100001");
        // One row proves the list is filtered to that driver rather than showing the whole fleet.
        assertEquals(1, FleetUser.rows(app, "lv_fleet_management_platform_orders"));
    }
}
