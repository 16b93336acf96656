package com.galvino.movingrescue.jobs.tyre;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 75: cart › 结算 › confirm order: the cash balance of the wallet is offered and used, the order
 * is paid from it in full, and the user lands on the order's detail.
 */
@RunWith(RobolectricTestRunner.class)
public class ConfirmTyreOrderTest {

    @Test
    public void submitsAnOrderPaidFromTheWalletBalance() {
        TyreShopUser.emptyCart();
        TyreShopUser.inCart(103, 1);
        TyreShopUser.noRebate();
        Screens app = TyreShopUser.loggedIn();
        app.tap("轮胎");
        app.tap("iv_shopcart");
        app.tap("iv_item_shopcart_check");
        app.tap("tv_jiesuan");
        app.await("ConfirmTyreOrderActivity");
        app.waitFor("cash balance offered", () -> app.text("tv_ithdrawalBalance").startsWith("使用现金账户余额"));
        app.tap("tv_submit");
        app.waitFor("wallet spending note", () -> app.text("tv_content").contains("余额消费260.00元"));
        app.tap("tv_confirm");
        app.await("TyreOrderDetailActivity");

        JsonObject order = null;
        for (JsonElement e : Screens.backend().where("tyreOrders", "userId", TyreShopUser.USER_ID)) {
            order = e.getAsJsonObject();
        }
        assertEquals("WAIT_SEND", order.get("status").getAsString());
        assertEquals("0.00", order.get("payment").getAsString());
        assertEquals(0, order.get("accountBalance").getAsBigDecimal().compareTo(new java.math.BigDecimal("260")));
        assertTrue(Screens.backend().where("walletLedger", "serialNum", order.get("sn").getAsString()).size() == 1);
        assertEquals(0, TyreShopUser.cart().size());
    }

    /**
     * Job 75 from a tyre's 立即购买: two tyres (1120.00) get the store's activity 满1000减100 and reach its coupon 满500减50;
     * with both balances turned off the page asks 1020.00 and so does the cashier after 提交订单.
     */
    @Test
    public void buyNowOffersTheActivityAndCoupons() {
        TyreShopUser.noRebate();
        JsonObject rebate = TyreShopUser.ledger("return", "REBATE", 100);
        JsonObject cash = TyreShopUser.ledger("cash", "ORDER_INCOME", 100);
        try {
            Screens app = toBuyNowOrder();
            app.tap("rl_withdrawalBalance");
            app.tap("rl_fanlibalance");
            // The amount to pay in the bottom bar (each goods row has a tv_price of its own).
            app.waitFor("page asks 1020.00", () -> "1020.00".equals(((android.widget.TextView) app.find("ly_bottom").findViewById(R.id.tv_price)).getText().toString()));
            app.tap("rl_act");
            app.waitShown("满500减50");
            app.tap("v_blank");
            app.tap("tv_submit");
            app.await("PayActivity");
            app.waitFor("cashier asks 1020.00", () -> "1020.00".equals(app.text("tv_price")));
        } finally {
            Screens.backend().table("walletLedger").remove(rebate);
            Screens.backend().table("walletLedger").remove(cash);
        }
    }

    /** A rotation while the store's offers show keeps the order to confirm, where an offer can then be picked. */
    @Test
    public void aRotationOnTheOffersKeepsTheOrder() {
        TyreShopUser.noRebate();
        Screens app = toBuyNowOrder();
        app.tap("rl_act");
        app.waitShown("满500减50");
        app.top().recreate();
        app.idle();
        app.await("ConfirmTyreOrderActivity");
        // The offers load again; until then the row opens an empty list.
        app.waitShown("冬季购胎节:满1000减100");
        app.tap("rl_act");
        app.tap("满500减50");
        app.waitFor("the coupon picked", () -> "满500减50".equals(app.text("tv_huodongname")));
    }

    /** 轮胎 › 米其林 205/55R16 91V 浩悦四代 › 立即购买 of two: the order to confirm with the store's activity. */
    private static Screens toBuyNowOrder() {
        Screens app = TyreShopUser.loggedIn();
        app.tap("轮胎");
        app.tap("米其林 205/55R16 91V 浩悦四代");
        app.await("TyreDetailActivity");
        app.waitShown("tv_canshu");
        app.tap("tv_buy");
        app.waitShown("tv_confirm");
        app.tap("iv_right");
        app.tap("tv_confirm");
        app.await("ConfirmTyreOrderActivity");
        app.waitShown("冬季购胎节:满1000减100");
        return app;
    }
}
