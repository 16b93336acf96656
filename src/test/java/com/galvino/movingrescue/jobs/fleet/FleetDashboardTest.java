/*
 * Opens the dashboards of two fleets from the store's fleet list and compares each label with
 * counts the backend derives. The store's fleet shows store orders and collections; the platform
 * fleet shows neither.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 162: tapping a fleet opens its dashboard with counts the backend computes from its records. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class FleetDashboardTest {

    @Test
    public void storeFleetDashboardShowsCounts() {
        Screens app = FleetUser.atFleetDashboard();
        assertEquals("顺达物流车队", app.text("tv_fleet_management_name"));
        assertEquals("车辆管理 (3)", app.text("tv_fleet_management_car"));
        assertEquals("平台订单管理 (2)", app.text("tv_fleet_management_platform_order"));
        assertEquals("门店订单管理 (2)", app.text("tv_fleet_management_store_order"));
        assertEquals("1单", app.text("tv_fleet_management_order"));
        assertEquals("￥800.0", app.text("tv_fleet_management_proceeds"));
    }

    @Test
    public void platformFleetHidesStoreOrders() {
        Screens app = FleetUser.atFleetList();
        app.tap("平台冷链车队");
        app.await("FleetManagementActivity");
        // The counts load asynchronously, so the driver label is polled; once it reads 1, the
        // other labels are checked directly.
        app.waitFor("platform counts", () -> app.text("tv_fleet_management_driver").equals("司机管理 (1)"));
        assertEquals("订单管理 (0)", app.text("tv_fleet_management_platform_order"));
        // A null find shows that the platform fleet's page does not offer the store-order and
        // collection entries at all.
        assertEquals(null, app.find("tv_fleet_management_store_order"));
        assertEquals(null, app.find("tv_fleet_management_proceeds"));
    }
}
