package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 43 and 146: the store-boundary popup configured for this user shows on the main screen;
 * tapping it opens the territory application with the store's status from the server, where the
 * store applies with its sales and then reads 审核中 there. A store whose territory is open reads so from Mine › 门店权益申请.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundaryPopupTest {

    @Test
    public void popupLeadsToTerritoryApplication() {
        restoreBoundaryOf(502);
        Screens app = firstStep();
        assertEquals("《门店地盘协议》", app.text("tv_apple_equity"));
        // The second step: the store's and the territory's monthly sales, from the offered ranges.
        pickRanges(app);
        app.type("et_equity_description", "周边三公里内无同类门店");
        app.tap("bt_equity_submit");
        app.tap("bt_commti_store_bound");
        app.waitFor("the application stored", () -> Screens.backend().find("homeBoundaryApplications", "storeId", "502"));
        com.google.gson.JsonObject apply = Screens.backend().find("homeBoundaryApplications", "storeId", "502");
        assertEquals(100, apply.get("saleCount").getAsInt());
        assertEquals(500, apply.get("allSaleCount").getAsInt());
        assertEquals("WAIT", Screens.backend().find("homeStoreBoundaries", "storeId", "502").get("status").getAsString());
        // Back on the first step, the store's status reads as waiting.
        app.await("StoreEquiltFirstActivity");
        app.waitFor("the waiting status", () -> "审核中".equals(app.text("bt_apple_equity")));
    }

    @Test
    public void anApplicationRefusedMeanwhileShowsWhyAndKeepsTheForm() {
        restoreBoundaryOf(502);
        try {
            Screens app = firstStep();
            pickRanges(app);
            // Meanwhile the store applied from another phone, so the server refuses this application.
            com.google.gson.JsonObject boundary = Screens.backend().find("homeStoreBoundaries", "storeId", "502");
            boundary.addProperty("canApply", false);
            boundary.addProperty("canApplyString", "地盘申请审核中，请耐心等待");
            app.tap("bt_equity_submit");
            app.waitShown("地盘申请审核中，请耐心等待");
            assertNull(app.find("bt_commti_store_bound"));
            assertEquals("StoreEquiltSecondActivity", app.top().getClass().getSimpleName());
            assertNull(Screens.backend().find("homeBoundaryApplications", "storeId", "502"));
        } finally {
            restoreBoundaryOf(502);
        }
    }

    /** Store 13800000002 on Home: the territory popup's first step, ready to apply. */
    private static Screens firstStep() {
        Screens app = HomeSession.loggedIn("13800000002");
        app.tap("rl_lottery_background");
        app.await("StoreEquiltFirstActivity");
        app.waitFor("apply button", () -> "申请门店地盘".equals(app.text("bt_apple_equity")));
        return app;
    }

    /** From the first step, 申请门店地盘, then the offered ranges 50-100条 and 200-500条 on the second step. */
    private static void pickRanges(Screens app) {
        app.tap("bt_apple_equity");
        app.await("StoreEquiltSecondActivity");
        app.tap("tv_sale_count");
        pick(app, "50-100条");
        app.tap("tv_all_sale_count");
        pick(app, "200-500条");
    }

    /** Taps the row of the shown sales-range list with that text. */
    private static void pick(Screens app, String text) {
        android.widget.ListView list = (android.widget.ListView) app.waitShown("lv_select_sall_number");
        for (int i = 0; i < list.getAdapter().getCount(); i++) {
            if (text.equals(list.getAdapter().getItem(i))) {
                list.performItemClick(list.getAdapter().getView(i, null, list), i, i);
                app.idle();
                return;
            }
        }
        throw new AssertionError("no " + text + " to pick");
    }

    /** Puts the store's territory offer back as stubs/backend/seed/home.json has it, and drops its applications. */
    private static void restoreBoundaryOf(int storeId) {
        try {
            com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                    java.nio.file.Paths.get("stubs/backend/seed/home.json")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
            com.google.gson.JsonArray table = Screens.backend().table("homeStoreBoundaries");
            for (com.google.gson.JsonElement e : seed.getAsJsonArray("homeStoreBoundaries")) {
                if (e.getAsJsonObject().get("storeId").getAsInt() != storeId) continue;
                for (int i = 0; i < table.size(); i++) {
                    if (table.get(i).getAsJsonObject().get("storeId").getAsInt() == storeId) table.set(i, e.deepCopy());
                }
            }
            Screens.backend().table("homeBoundaryApplications").remove(Screens.backend().find("homeBoundaryApplications", "storeId", String.valueOf(storeId)));
        } catch (java.io.IOException e) {
            throw new IllegalStateException(e);
        }
    }

    @Test
    public void storeWithoutEnoughSalesGetsNoPopupAndCannotApply() {
        Screens app = HomeSession.loggedInStore();
        app.waitShown("我的客户");
        assertEquals(null, app.find("rl_lottery_background"));
        app.tap("地盘申请");
        app.await("StoreEquiltFirstActivity");
        // The store's status has come (before it, the button only asks to wait).
        app.waitFor("apply button", () -> "申请门店地盘".equals(app.text("bt_apple_equity")));
        app.tap("bt_apple_equity");
        app.waitFor("refusal", () -> org.robolectric.shadows.ShadowToast.showedToast("门店销量未达到申请条件"));
    }

    @Test
    public void storeWithItsTerritoryOpenSeesItFromMine() {
        Screens app = HomeSession.loggedIn("13800001401");
        app.tap("我的");
        app.tap("门店权益申请");
        app.await("StoreEquiltFirstActivity");
        app.waitFor("the store's status", () -> "门店地盘已开通".equals(app.text("bt_apple_equity")));
        assertEquals("《门店地盘协议》", app.text("tv_apple_equity"));
    }
}
