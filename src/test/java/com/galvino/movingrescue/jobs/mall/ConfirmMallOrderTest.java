package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import gov.lanrario.lunzi.bean.ShangCityOrder;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * Jobs 198 and 86: from the cart, 结算 佳通 ×2 (store 701, ¥658) and 嘉实多 (store 702, ¥268), choose the
 * coupons and balances and confirm to the default address: one unpaid order a store, and the cashier opens
 * (ARouter "/main/pay") with the pay number and the amount the choice leaves. The user holds store 701's
 * 无门槛减5, the platform's 满100减15, a rebate of 50 and a cash balance of 100. Choosing the platform coupon
 * leaves each store's own coupon on its order.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class ConfirmMallOrderTest {

    @Test
    public void couponsChosenLeaveTheirAmountAtTheCashier() {
        Screens app = toConfirm();
        int orders = MallApp.backend().table("mallOrders").size();
        // Without the balances.
        app.tap("rl_fanlibalance");
        app.tap("rl_withdrawal_balance");
        app.waitFor("the amount with the preselected coupons", () -> "906.00".equals(app.text("tv_need_pay")));

        // Store 701's coupon from its wheel; choosing a store coupon puts the platform coupon aside.
        app.tap("无门槛减5");
        app.tap("确定");
        app.waitFor("the amount with the store coupon", () -> "921.00".equals(app.text("tv_need_pay")));
        assertEquals("不使用优惠券", app.text("tv_couponname"));
        app.tap("rl_pingtaiyouhui");
        app.tap("满100减15");
        app.waitFor("the amount with both coupons", () -> "906.00".equals(app.text("tv_need_pay")));
        app.waitShown("¥653.0(已省5.00)");

        app.tap("tv_sure");
        Activity cashier = app.await("PayActivity");
        JsonObject pay = MallApp.backend().table("mallPays").get(0).getAsJsonObject();
        assertEquals(906.0, pay.get("allMoney").getAsDouble(), 0.001);
        assertEquals(pay.get("sn").getAsString(), ((ShangCityOrder) cashier.getIntent().getSerializableExtra("extraobj")).getSn());
        app.waitFor("the amount on the cashier", () -> "906.0".equals(app.text("tv_price")));
        // One unpaid order a store, the store coupon on 701's, the platform coupon shared by their goods left (653 : 268).
        JsonObject tyres = MallApp.backend().table("mallOrders").get(orders).getAsJsonObject();
        JsonObject oil = MallApp.backend().table("mallOrders").get(orders + 1).getAsJsonObject();
        assertEquals("PENDING_PAYMENT", tyres.get("status").getAsString());
        assertEquals(701, tyres.get("storeId").getAsInt());
        JsonElement item = tyres.getAsJsonArray("items").get(0);
        assertEquals(9001, item.getAsJsonObject().get("skuId").getAsInt());
        assertEquals(2, item.getAsJsonObject().get("quantity").getAsInt());
        assertEquals(5.0, tyres.get("cardTicketDiscount").getAsDouble(), 0.001);
        assertEquals(10.64, tyres.get("adminCardTicketDiscount").getAsDouble(), 0.001);
        assertEquals(4.36, oil.get("adminCardTicketDiscount").getAsDouble(), 0.001);
        assertNull(MallApp.record("mallCarts", "skuId", "9001"));
        assertNull(MallApp.record("mallCarts", "skuId", "9002"));
        assertTrue(MallApp.record("mallCouponRecords", "couponId", "54").get("used").getAsBoolean());
        assertTrue(MallApp.record("mallCouponRecords", "couponId", "55").get("used").getAsBoolean());
    }

    @Test
    public void platformCouponChosenFirstKeepsTheStoreCoupon() {
        Screens app = toConfirm();
        int orders = MallApp.backend().table("mallOrders").size();
        app.tap("rl_fanlibalance");
        app.tap("rl_withdrawal_balance");
        app.waitFor("the amount with the preselected coupons", () -> "906.00".equals(app.text("tv_need_pay")));
        // The platform coupon before any store coupon: store 701 keeps its preselected 无门槛减5.
        app.tap("rl_pingtaiyouhui");
        app.tap("满100减15");
        app.quiet();
        assertEquals("906.00", app.text("tv_need_pay"));

        app.tap("tv_sure");
        app.await("PayActivity");
        app.waitFor("the amount on the cashier", () -> "906.0".equals(app.text("tv_price")));
        JsonObject tyres = MallApp.backend().table("mallOrders").get(orders).getAsJsonObject();
        JsonObject oil = MallApp.backend().table("mallOrders").get(orders + 1).getAsJsonObject();
        assertEquals(701, tyres.get("storeId").getAsInt());
        assertEquals(5.0, tyres.get("cardTicketDiscount").getAsDouble(), 0.001);
        assertEquals(702, oil.get("storeId").getAsInt());
    }

    @Test
    public void balancesLeaveTheRestAtTheCashier() {
        Screens app = toConfirm();
        int orders = MallApp.backend().table("mallOrders").size();
        app.tap("tv_sure");
        app.waitShown("账户余额抵扣提示");
        assertEquals("返利账户余额抵扣：50.00元(不可开票)\n现金账户余额抵扣：100.00元\n", app.text("tv_content"));
        app.tap("tv_agree");
        app.await("PayActivity");
        app.waitFor("the amount on the cashier", () -> "756.0".equals(app.text("tv_price")));
        // Both balances spent on the first order (the rebate first), out of the wallet's ledger.
        JsonObject tyres = MallApp.backend().table("mallOrders").get(orders).getAsJsonObject();
        assertEquals(50.0, tyres.get("returnBalance").getAsDouble(), 0.001);
        assertEquals(100.0, tyres.get("withdrawalBalance").getAsDouble(), 0.001);
        assertEquals(2, MallApp.backend().where("walletLedger", "serialNum", tyres.get("sn").getAsString()).size());
    }

    /** A rotation while the platform coupons show keeps the order to confirm; they open again. */
    @Test
    public void aRotationOnThePlatformCouponsKeepsTheOrder() {
        Screens app = toConfirm();
        app.tap("rl_pingtaiyouhui");
        app.waitShown("lv_coupons");
        app.top().recreate();
        app.idle();
        app.await("ConfirmOrderActivity");
        app.waitFor("the amount after the rotation", () -> "756.00".equals(app.text("tv_need_pay")));
        app.tap("rl_pingtaiyouhui");
        app.waitShown("lv_coupons");
    }

    /** A rotation while the balance notice shows keeps the order to confirm; 提交 shows the notice again. */
    @Test
    public void aRotationOnTheBalanceNoticeKeepsTheOrder() {
        Screens app = toConfirm();
        app.tap("tv_sure");
        app.waitShown("账户余额抵扣提示");
        app.top().recreate();
        app.idle();
        app.await("ConfirmOrderActivity");
        app.waitFor("the amount after the rotation", () -> "756.00".equals(app.text("tv_need_pay")));
        app.tap("tv_sure");
        app.tap("tv_agree");
        app.await("PayActivity");
    }

    /** Another address reloads the store orders without a note, and their note fields show none. */
    @Test
    public void anotherAddressShowsTheReloadedOrdersWithoutANote() {
        Screens app = toConfirm();
        app.type("et_note", "周末送货");
        app.tap("layout_address");
        app.await("MyAddressActivity");
        app.tap("李仓管");
        app.await("ConfirmOrderActivity");
        app.waitShown("13900000009");
        app.quiet();
        assertEquals("", app.text("et_note"));
    }

    /** Cart › 全选 › 结算: the confirm screen with the preselected coupons and both balances. */
    private static Screens toConfirm() {
        Screens app = MallApp.atMall();
        app.tap("fl_shop_cart");
        app.await("ShoppingCartActivity");
        app.waitShown("嘉实多 极护 5W-40 4L");
        app.tap("全选");
        app.tap("tv_sure");
        app.await("ConfirmOrderActivity");
        app.waitFor("the amount with the preselected coupons and balances (926 - 5 - 15 - 50 - 100)",
                () -> "756.00".equals(app.text("tv_need_pay")));
        return app;
    }
}
