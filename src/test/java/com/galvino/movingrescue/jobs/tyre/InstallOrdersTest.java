/*
 * Seeds install orders in the backend, then drives the app as the tyre-shop user through
 * OrderActivity opened at position 1. The first test follows order A20261207001 to its warehouse
 * step, then scans a stocked tyre code out. After the scan the code's state becomes OUT, the order
 * INSTALLED, and the pickup code shows. The second test scrolls through four orders to check that
 * a reused row of the goodless order does not keep another order's goods.
 */
package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ListView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OrderActivity;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 81, 82 and 83: 我的 › 安装订单 lists the install order to fit; its
 * detail shows the warehouse delivery steps, and 扫码出库 takes the store's tyre of the ordered
 * spec out of stock for it, which installs the order; its stock-out shows the pickup code.
 */
@RunWith(RobolectricTestRunner.class)
public class InstallOrdersTest {

    @Test
    public void anInstallOrderIsTrackedAndItsTyreScannedOut() {
        TyreShopUser.allowScanning();
        TyreShopUser.noOrders();
        JsonObject order = TyreShopUser.order("A20261207001", "WAIT_FIX", 102, 1);
        // These properties make the order an arrival install with warehouse delivery; its tracking
        // array is the step list that WarehouseDeliveryProgressActivity must show.
        order.addProperty("orderType", "INSTALL_ORDER");
        order.addProperty("fixType", "ARRIVAL");
        order.addProperty("shippingMethod", "分仓配送");
        JsonArray tracking = new JsonArray();
        JsonObject step = new JsonObject();
        step.addProperty("date", "2026-12-07 09:00:00");
        step.addProperty("statusDesc", "杭州中心仓已出库");
        tracking.add(step);
        order.add("tracking", tracking);
        // The reference is kept because the wait and the pickup-code check read this code's state
        // and stockOutSn after the scan.
        JsonObject code = inStock("TC11020301");

        Screens app = TyreShopUser.loggedIn();
        // The position extra picks the tab that lists this install order.
        app.top().startActivity(new Intent(app.top(), OrderActivity.class).putExtra("position", 1));
        app.idle();
        app.await("OrderActivity");
        app.waitShown("普利司通 225/45R17 94W potenza");
        app.tap("ly_root");
        app.await("InstallOrderDetailActivity");
        app.tap("tv_shippings_progress");
        app.await("WarehouseDeliveryProgressActivity");
        app.waitShown("杭州中心仓已出库");
        // Back must land on the detail again, since 扫码出库 is tapped there.
        app.top().onBackPressed();
        app.idle();
        app.await("InstallOrderDetailActivity");
        app.tap("tv_scanchuku");
        app.await("HmsInstallSaoMaOutKuActivity");
        TyreShopUser.enterCode(app, "TC11020301");
        // The code object is read again on each poll, so the scan's change must land on this same
        // object for the wait to end.
        app.waitFor("tyre out of stock", () -> "OUT".equals(code.get("state").getAsString()));
        app.await("OutStorageDetailActivity");
        assertEquals("INSTALLED", order.get("status").getAsString());
        TyreShopUser.showsPickupCode(app, code.get("stockOutSn").getAsString());
    }

    /** An order without goods at the end of the list, scrolled to: its reused row lists no goods, not another order's. */
    @Test
    public void aReusedRowOfAnOrderWithoutGoodsListsNone() {
        TyreShopUser.noOrders();
        JsonObject bare = TyreShopUser.order("A20261207009", "WAIT_FIX", 102, 1);
        bare.addProperty("orderType", "INSTALL_ORDER");
        // An empty orderItemVOList gives this order no goods, so its row's ly_installs should stay
        // empty.
        bare.add("orderItemVOList", new JsonArray());
        // Three more install orders, A20261207001 to A20261207003, fill the list alongside the
        // goodless one.
        for (int i = 1; i <= 3; i++) {
            TyreShopUser.order("A2026120700" + i, "WAIT_FIX", 102, 1).addProperty("orderType", "INSTALL_ORDER");
        }

        Screens app = TyreShopUser.loggedIn();
        app.top().startActivity(new Intent(app.top(), OrderActivity.class).putExtra("position", 1));
        app.idle();
        app.await("OrderActivity");
        View list = app.waitShown("ly_root");
        while (!(list instanceof ListView)) list = (View) list.getParent();
        // Selecting each position in turn scrolls the list, idling after each move so every row is
        // bound before the next one.
        for (int i = 1; i < ((ListView) list).getCount(); i++) {
            ((ListView) list).setSelection(i);
            app.idle();
        }
        // The walk climbs from the order-number text to the row holding ly_installs; zero children
        // there shows that no goods carried over from an earlier binding.
        View row = app.waitShown("订单编号:A20261207009");
        while (row.findViewById(R.id.ly_installs) == null) row = (View) row.getParent();
        assertEquals(0, ((ViewGroup) row.findViewById(R.id.ly_installs)).getChildCount());
    }

    /** A tyre in the store's stock, of the order's spec. */
    private static JsonObject inStock(String barcode) {
        // The code starts IN_STOCK under spec 1102, the ordered spec, so the scan has a tyre to
        // take out.
        JsonObject code = TyreShopUser.tyreCode(barcode, 1102, "IN_STOCK");
        code.addProperty("stockInTime", "2026-12-01 10:00:00");
        return code;
    }
}
