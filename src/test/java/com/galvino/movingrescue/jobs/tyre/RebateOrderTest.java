package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.math.BigDecimal;

/**
 * Job 75: with a rebate balance in the wallet, the confirm screen offers it raised ×1.2 by the store's
 * rebate increment activity; the order spends the rebate first (the platform adds the increment) and the
 * cash balance for the rest; the paid order's detail shows the rebate it spent.
 */
@RunWith(RobolectricTestRunner.class)
public class RebateOrderTest {

    @Test
    public void theOrderSpendsTheRebateBalanceFirst() {
        TyreShopUser.emptyCart();
        TyreShopUser.inCart(103, 1);
        TyreShopUser.noRebate();
        TyreShopUser.ledger("return", "REBATE", 100);
        try {
            Screens app = TyreShopUser.loggedIn();
            app.tap("轮胎");
            app.tap("iv_shopcart");
            app.tap("iv_item_shopcart_check");
            app.tap("tv_jiesuan");
            app.await("ConfirmTyreOrderActivity");
            app.waitFor("rebate offered", () -> "使用返利金额100.00元，购胎可增值为120.00元".equals(app.text("tv_returnIncrementBalance")));
            app.tap("tv_submit");
            app.waitFor("wallet spending note", () -> app.text("tv_content").contains("返利消费100.00元(不可开票),余额消费140.00元"));

            JsonObject order = null;
            for (JsonElement e : Screens.backend().where("tyreOrders", "userId", TyreShopUser.USER_ID)) {
                order = e.getAsJsonObject();
            }
            assertEquals(0, order.get("returnBalance").getAsBigDecimal().compareTo(new BigDecimal("100")));
            assertEquals(0, order.get("increaseAmount").getAsBigDecimal().compareTo(new BigDecimal("20")));
            assertEquals(0, order.get("accountBalance").getAsBigDecimal().compareTo(new BigDecimal("140")));
            assertEquals("0.00", order.get("payment").getAsString());
            // Paid in full, the order opens on its detail, which shows the rebate it spent.
            app.tap("tv_confirm");
            app.await("TyreOrderDetailActivity");
            app.waitFor("rebate spent", () -> "¥100.00".equals(app.text("tv_returnDiscount")));
        } finally {
            TyreShopUser.noRebate();
        }
    }
}
