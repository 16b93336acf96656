package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 96: withdrawing to a card of a bank other than ICBC asks where the card was opened; the
 * region picker lists the provinces, cities and districts, and the region picked goes with the
 * withdrawal request.
 */
@RunWith(RobolectricTestRunner.class)
public class WithdrawToOtherBankTest {

    @Test
    public void theCardsRegionIsPickedAndSent() {
        JsonObject card = ccbCardOf1104();
        card.addProperty("lastUsed", "2026-12-10 09:00:00");
        Screens app = openWithdrawal();
        app.tap("rl_bankaddress");
        app.tap("确定");
        app.waitFor("the region picked", () -> "浙江省杭州市上城区".equals(app.text("tv_pcd")));
        JsonObject stored = withdraw20(app);
        assertEquals("6217001104000002", stored.get("bankNo").getAsString());
        assertEquals("浙江省", stored.get("province").getAsString());
        assertEquals("上城区", stored.get("district").getAsString());
    }

    /** A card kept with the branch it was opened at sends that branch's number, not the card number. */
    @Test
    public void theCardsBranchNumberIsSent() {
        JsonObject card = ccbCardOf1104();
        JsonObject before = card.deepCopy();
        int withdrawals = Screens.backend().table("walletWithdrawals").size();
        int ledger = Screens.backend().table("walletLedger").size();
        card.addProperty("lastUsed", "2026-12-10 09:00:00");
        card.addProperty("provinceId", 330000);
        card.addProperty("province", "浙江省");
        card.addProperty("bankBranchName", "中国建设银行杭州西湖支行");
        card.addProperty("bankBranchNo", "105331000011");
        try {
            Screens app = openWithdrawal();
            assertEquals("105331000011", withdraw20(app).get("bankBranchNo").getAsString());
        } finally {
            for (String key : new java.util.ArrayList<>(card.keySet())) card.remove(key);
            for (String key : before.keySet()) card.add(key, before.get(key));
            while (Screens.backend().table("walletWithdrawals").size() > withdrawals) Screens.backend().table("walletWithdrawals").remove(withdrawals);
            while (Screens.backend().table("walletLedger").size() > ledger) Screens.backend().table("walletLedger").remove(ledger);
        }
    }

    /** Opens 提现 from the wallet and waits for the card used last. */
    private static Screens openWithdrawal() {
        Screens app = WalletUser.loggedIn(WalletUser.CARDS);
        WalletUser.openWallet(app);
        app.waitFor("the balance", () -> "修改".equals(app.text("tv_passstate")));
        app.tap("rl_tixian");
        app.await("TixianActivity");
        app.waitFor("the card used last", () -> "尾号0002 储蓄卡".equals(app.text("tv_bindbank")));
        return app;
    }

    /** Withdraws 20 to the card shown and returns the withdrawal the stand-in stored. */
    private static JsonObject withdraw20(Screens app) {
        app.type("et_money", "20");
        app.tap("tv_submit");
        app.tap("确认");
        WalletUser.typePayPassword(app, WalletUser.PAY_PASSWORD);
        app.await("YueTiXianProgressActivity");
        JsonObject stored = null;
        for (JsonElement e : Screens.backend().where("walletWithdrawals", "userId", "1104")) stored = e.getAsJsonObject();
        return stored;
    }

    /** The user's China Construction Bank card, bound again if another test unbound it. */
    private static JsonObject ccbCardOf1104() {
        JsonObject card = Screens.backend().find("walletCards", "bankCardNo", "6217001104000002");
        if (card == null) {
            card = new JsonObject();
            card.addProperty("id", Screens.backend().nextId("walletCards"));
            card.addProperty("userId", 1104);
            card.addProperty("bankCardNo", "6217001104000002");
            card.addProperty("bankName", "中国建设银行");
            card.addProperty("cardType", "储蓄卡");
            card.addProperty("bankCodeId", "105");
            card.addProperty("codeId", "105");
            card.addProperty("icon", "");
            card.addProperty("boundAt", "2026-08-01 10:00:00");
            card.addProperty("provinceId", 0);
            card.addProperty("cityId", 0);
            card.addProperty("districtId", 0);
            Screens.backend().table("walletCards").add(card);
        }
        return card;
    }
}
