package com.galvino.movingrescue.jobs.tyre;

import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.location.Location;
import android.location.LocationManager;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.robolectric.RuntimeEnvironment;

/** The store owner of the tyre seed (13800001201, an authorised store), standing in Hangzhou with location allowed, logged in through the app. */
final class TyreShopUser {

    static final String MOBILE = "13800001201";
    static final String USER_ID = "1201";

    private TyreShopUser() {
    }

    /** Grants location and puts the device at the store, as a phone with GPS on would be. */
    static void atTheStore() {
        Screens.putDeviceAt(30.2741, 120.1551);
    }

    /** The user's cart lines as the backend stand-in keeps them. */
    static JsonArray cart() {
        return Screens.backend().where("tyreCart", "userId", USER_ID);
    }

    /** Empties the user's cart in the backend stand-in (tests share one backend). */
    static void emptyCart() {
        for (JsonElement line : cart()) {
            Screens.backend().table("tyreCart").remove(line);
        }
    }

    /** Puts a line in the user's cart in the backend stand-in, as an earlier visit to the shop would have. */
    static void inCart(int itemId, int quantity) {
        JsonObject goods = Screens.backend().find("tyreGoods", "itemId", String.valueOf(itemId));
        JsonObject line = new JsonObject();
        line.addProperty("id", Screens.backend().nextId("tyreCart"));
        line.addProperty("userId", Integer.parseInt(USER_ID));
        line.addProperty("itemId", itemId);
        line.addProperty("skuId", goods.get("skuId").getAsString());
        line.addProperty("quantity", quantity);
        Screens.backend().table("tyreCart").add(line);
    }

    /** Removes the user's tyre orders (and their payment trades) from the backend stand-in (tests share one backend). */
    static void noOrders() {
        for (JsonElement order : Screens.backend().where("tyreOrders", "userId", USER_ID)) {
            for (JsonElement trade : Screens.backend().where("tyreTrades", "orderId", order.getAsJsonObject().get("id").getAsString())) {
                Screens.backend().table("tyreTrades").remove(trade);
            }
            Screens.backend().table("tyreOrders").remove(order);
        }
    }

    /** A tyre order of the user in the backend stand-in, as placed earlier: one goods line, no balance used. */
    static JsonObject order(String sn, String status, int itemId, int quantity) {
        JsonObject goods = Screens.backend().find("tyreGoods", "itemId", String.valueOf(itemId));
        java.math.BigDecimal total = goods.get("price").getAsBigDecimal().multiply(new java.math.BigDecimal(quantity));
        JsonObject line = new JsonObject();
        line.addProperty("itemId", itemId);
        line.addProperty("skuId", goods.get("skuId").getAsString());
        line.addProperty("title", goods.get("title").getAsString());
        line.addProperty("image", "");
        line.add("price", goods.get("price"));
        line.addProperty("quantity", quantity);
        line.addProperty("useClaimsRebateQuantity", 0);
        com.google.gson.JsonArray lines = new com.google.gson.JsonArray();
        lines.add(line);
        JsonObject order = new JsonObject();
        order.addProperty("id", Screens.backend().nextId("tyreOrders"));
        order.addProperty("sn", sn);
        order.addProperty("userId", Integer.parseInt(USER_ID));
        order.addProperty("status", status);
        order.addProperty("createTime", "2026-12-01 09:00:00");
        order.addProperty("createdAt", System.currentTimeMillis());
        order.add("orderItemVOList", lines);
        order.addProperty("totalQuantity", quantity);
        order.addProperty("totalFee", total.setScale(2).toPlainString());
        order.addProperty("postFee", "0.00");
        order.addProperty("discountFee", "0.00");
        order.addProperty("accountBalance", 0);
        order.addProperty("returnBalance", 0);
        order.addProperty("payment", total.setScale(2).toPlainString());
        order.addProperty("buyerRemark", "");
        order.addProperty("evaluated", false);
        Screens.backend().table("tyreOrders").add(order);
        return order;
    }

    /** How many tyres of a spec the user has in stock in the backend stand-in (other tests stock tyres in and out). */
    static int inStock(int skuId) {
        int n = 0;
        for (JsonElement c : Screens.backend().where("tyreCodes", "userId", USER_ID)) {
            JsonObject code = c.getAsJsonObject();
            if (code.get("skuId").getAsInt() == skuId && "IN_STOCK".equals(code.get("state").getAsString())) n++;
        }
        return n;
    }

    /** The first spec of the tyre seed the user has tyres of in stock (my stock lists those first, in seed order). */
    static JsonObject firstSpecInStock() {
        for (JsonElement g : Screens.backend().table("tyreGoods")) {
            if (inStock(g.getAsJsonObject().get("skuId").getAsInt()) > 0) return g.getAsJsonObject();
        }
        return null;
    }

    /** The stock-out detail on screen, once it shows the stock-out `sn`, shows its pickup code, not the return flag 退货出库. */
    static void showsPickupCode(Screens app, String sn) {
        app.waitFor("the stock-out loaded", () -> sn.equals(app.text("out_storage_detail_serial_number")));
        org.junit.Assert.assertNotNull("pickup code shown", app.find("ll_code_root"));
        org.junit.Assert.assertNull("not a return's stock-out", app.find("tv_return_goods_flag"));
        // The pickup code's picture, a file the stand-in serves, loads (a failed load leaves none and offers 刷新二维码).
        app.waitFor("the pickup code's picture", () -> ((android.widget.ImageView) app.find("iv_order_qrcode")).getDrawable() instanceof android.graphics.drawable.BitmapDrawable);
    }

    /** Removes the user's rebate balance (its rebate ledger rows) from the backend stand-in (tests share one backend). */
    static void noRebate() {
        for (JsonElement e : Screens.backend().where("walletLedger", "userId", USER_ID)) {
            if ("return".equals(e.getAsJsonObject().get("cashType").getAsString())) Screens.backend().table("walletLedger").remove(e);
        }
    }

    /** A wallet ledger entry of the user in the backend stand-in: an amount paid into the rebate ("return") or cash ("cash") balance. */
    static JsonObject ledger(String cashType, String transType, int amount) {
        JsonObject e = new JsonObject();
        e.addProperty("id", Screens.backend().nextId("walletLedger"));
        e.addProperty("userId", Integer.parseInt(USER_ID));
        e.addProperty("cashType", cashType);
        e.addProperty("operationType", "INCREASE");
        e.addProperty("transType", transType);
        e.addProperty("operationBalance", amount);
        e.addProperty("operationTime", "2026-11-02 10:00:00");
        e.addProperty("operationStatus", "SUCCESS");
        e.addProperty("balanceType", cashType);
        Screens.backend().table("walletLedger").add(e);
        return e;
    }

    /** Logs in and opens the cashier of the user's order from its detail, once the detail shows the order. */
    static Screens atCashier(JsonObject order) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.READ_PHONE_STATE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens app = atTyreOrders();
        app.tap("ry_item");
        app.await("TyreOrderDetailActivity");
        app.waitFor("the order loaded", () -> order.get("sn").getAsString().equals(app.text("tv_sn")));
        app.tap("tv_pay");
        app.await("PayActivity");
        return app;
    }

    /** Logs in and opens 我的 › 轮胎订单 (the order screen on its tyre-order page), as the Mine tab's order card does. */
    static Screens atTyreOrders() {
        Screens app = loggedIn();
        app.top().startActivity(new android.content.Intent(app.top(), com.galvino.movingrescue.activity.OrderActivity.class).putExtra("position", 2));
        app.idle();
        app.await("OrderActivity");
        return app;
    }

    /**
     * Logs in and opens 我的 › 库存, scrolls the stock list to its end and taps the footer's 减少库存退货
     * link, waiting for the return records (减库存退货 page).
     */
    static Screens atReturnRecords() {
        Screens app = loggedIn();
        app.tap("我的");
        app.tap("rl_kucun");
        app.await("MyKuCunActivity");
        app.quiet();
        android.widget.ListView list = (android.widget.ListView) app.waitShown("lv_kucun");
        list.setSelection(list.getCount() - 1);
        app.tap("tv_back_goods_reduce");
        app.await("ReturnRecordActivity");
        return app;
    }

    /** Taps the order part (ly_root) of the install-order row that shows the goods title, as a user taps an order, and waits for its detail. */
    static void openInstallOrder(Screens app, String title) {
        android.view.View first = app.waitShown("ly_root");
        while (!(first instanceof android.widget.ListView)) first = (android.view.View) first.getParent();
        android.widget.ListView list = (android.widget.ListView) first;
        for (int i = 0; app.find(title) == null && i < list.getCount(); i++) {
            list.setSelection(i);
            app.idle();
        }
        android.view.View row = app.waitShown(title);
        while (row.findViewById(com.galvino.movingrescue.R.id.ly_root) == null) row = (android.view.View) row.getParent();
        row.findViewById(com.galvino.movingrescue.R.id.ly_root).performClick();
        app.idle();
        app.await("InstallOrderDetailActivity");
    }

    /** Starts the app, logs in by password and waits for the main screen. */
    static Screens loggedIn() {
        return loggedIn(MOBILE);
    }

    /** Starts the app, logs in to the seeded login `mobile` (password 123456) and waits for the main screen. */
    static Screens loggedIn(String mobile) {
        atTheStore();
        Screens app = new Screens();
        app.startAtLoginScreen();
        app.loginWithPassword(mobile, "123456");
        app.await("MainActivity");
        return app;
    }

    /**
     * A return of two tyres of spec 1102 that the platform approved (to be scanned out, its invoice to
     * be mailed), with the two tyres in the user's stock, put in the backend stand-in. Newest first in
     * the return records.
     */
    static JsonObject approvedReturn(String createTime) {
        JsonObject r = Screens.backend().find("tyreReturns", "itemReturnId", "3002").deepCopy();
        int id = 3100;
        while (Screens.backend().find("tyreReturns", "itemReturnId", String.valueOf(id)) != null) id++;
        r.addProperty("itemReturnId", id);
        r.addProperty("itemReturnSn", "RT" + id);
        r.addProperty("createTime", createTime);
        r.getAsJsonObject("buttVO").addProperty("statusDesc", "待退货出库");
        r.getAsJsonObject("buttVO").addProperty("showScanButton", true);
        r.getAsJsonObject("buttVO").addProperty("showExpressButton", true);
        r.remove("stockOut");
        r.remove("invoiceDetail");
        Screens.backend().table("tyreReturns").add(r);
        for (int i = 1; i <= 2; i++) {
            JsonObject code = new JsonObject();
            code.addProperty("barcode", "RC" + id + "0" + i);
            code.addProperty("skuId", 1102);
            code.addProperty("userId", Integer.parseInt(USER_ID));
            code.addProperty("state", "IN_STOCK");
            code.addProperty("stockInTime", "2026-12-01 08:00:00");
            Screens.backend().table("tyreCodes").add(code);
        }
        return r;
    }

    /** Takes a return made by approvedReturn (and its tyres) out of the backend stand-in again. */
    static void drop(JsonObject r) {
        Screens.backend().table("tyreReturns").remove(r);
        for (int i = 1; i <= 2; i++) {
            Screens.backend().table("tyreCodes").remove(Screens.backend().find("tyreCodes", "barcode", "RC" + r.get("itemReturnId").getAsInt() + "0" + i));
        }
    }

    /** Grants the camera and storage, as the scanning screens ask for them. */
    static void allowScanning() {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
    }

    /** On a scanning screen, enters a tyre's code by hand, waits for the list to take it and submits the list. */
    static void enterCode(Screens app, String barcode) {
        app.type("et_ordernum", barcode);
        app.tap("tv_submitordernum");
        app.waitFor("code added", () -> "".equals(String.valueOf(((android.widget.EditText) app.find("et_ordernum")).getText())));
        app.tap("tv_onviewsubmit");
    }

    /** A tyre code of the user's in the backend stand-in, in place of any earlier one of that barcode. */
    static JsonObject tyreCode(String barcode, int skuId, String state) {
        JsonObject old = Screens.backend().find("tyreCodes", "barcode", barcode);
        if (old != null) Screens.backend().table("tyreCodes").remove(old);
        JsonObject code = new JsonObject();
        code.addProperty("barcode", barcode);
        code.addProperty("skuId", skuId);
        code.addProperty("userId", Integer.parseInt(USER_ID));
        code.addProperty("state", state);
        Screens.backend().table("tyreCodes").add(code);
        return code;
    }
}
