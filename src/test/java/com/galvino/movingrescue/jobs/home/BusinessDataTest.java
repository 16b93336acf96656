package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 157: home › 经营数据 shows the store's service-order report computed from its orders. */
@RunWith(RobolectricTestRunner.class)
public class BusinessDataTest {

    @Test
    public void showsServiceOrderReport() {
        Screens app = HomeSession.loggedInStore();
        app.tap("经营数据");
        app.await("BusinessDataActivity");
        app.waitFor("today's orders", () -> "2".equals(app.text("total_dayCount")));
        assertEquals("440.50", app.text("total_dayIncome"));
        assertEquals("4", app.text("total_totalCount"));
        assertEquals("860.50", app.text("total_totalIncome"));
    }

    /** Jobs 157 and 158: a red (authorised) store sees its tyre orders, stock and rebates, and the order detail by tyre. */
    @Test
    public void authorisedStoreSeesTyreOrdersStockAndRebates() {
        Screens app = HomeSession.loggedIn(FLAGSHIP);
        app.tap("经营数据");
        app.await("BusinessDataActivity");
        // From the store's records: 24 tyres ordered (8 today), 16 taken into stock, 2 claimed.
        app.waitFor("tyres ordered", () -> "24".equals(app.text("tv_stock_buy_total")));
        assertEquals("8", app.text("tv_stock_buy_day"));
        assertEquals("16", app.text("tv_order_total_stock"));
        assertEquals("2", app.text("tv_order_total_sale"));
        app.tap("库存");
        // 16 in, 12 out; 8 ordered not shipped, 2 shipped not yet received.
        app.waitFor("tyres in stock", () -> "4".equals(app.text("tv_inventory_current")));
        assertEquals("8", app.text("tv_inventory_unfilled"));
        assertEquals("2", app.text("tv_inventory_delivery"));
        app.tap("返利");
        app.waitFor("rebates", () -> "136.50".equals(app.text("tv_rebate_income_total")));
        assertEquals("36.50", app.text("tv_rebate_income_day"));
        app.tap("轮胎订单");
        app.tap("tv_data_order_detail");
        app.await("BusinessDataDetailActivity");
        app.waitShown("米其林 205/55R16 91V 浩悦四代");
        app.waitShown("普利司通 225/45R17 94W T005");
    }

    /** The home jobs' red store: Authorized, with warranty rights, a territory and business records. */
    static final String FLAGSHIP = "13800001401";
}
