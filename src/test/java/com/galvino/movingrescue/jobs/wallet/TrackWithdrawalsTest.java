package com.galvino.movingrescue.jobs.wallet;

import android.widget.ListView;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 98: Wallet › 提现中 lists the store's withdrawals; one opens its audit progress. */
@RunWith(RobolectricTestRunner.class)
public class TrackWithdrawalsTest {

    @Test
    public void listsWithdrawalsAndShowsProgress() {
        Screens app = WalletUser.loggedIn(WalletUser.VIEWER);
        WalletUser.openWallet(app);
        app.tap("rl_tixianzhong");
        app.await("TiXianMingXiActivity");
        app.waitShown("W1101001");
        // W1101002 is tapped rather than the first row, so the checks below show that the page
        // reflects the tapped withdrawal.
        app.tap("W1101002");
        app.await("YueTiXianProgressActivity");
        app.waitFor("the amount of that withdrawal", () -> "￥200.00".equals(app.text("tv_curMoney")));
        app.waitFor("its date", () -> "2026-12-01 08:15:00".equals(app.text("tv_createTime")));
    }

    /** A second page of withdrawals that failed to load is asked for again and listed. */
    @Test
    public void aSecondPageThatFailedIsAskedForAgain() {
        JsonArray rows = Screens.backend().table("walletWithdrawals");
        int seeded = rows.size();
        JsonObject first = Screens.backend().find("walletWithdrawals", "withdrawalId", "W1101001");
        // A first page of 20 newer withdrawals; the second holds the two seeded ones and one the app can't read.
        for (int i = 10; i <= 30; i++) {
            JsonObject w = first.deepCopy();
            w.addProperty("id", Screens.backend().nextId("walletWithdrawals"));
            w.addProperty("withdrawalId", "W11019" + i);
            // i runs from 10 to 30, giving 21 copies: 10 to 29 are dated 2026-12-10 to 12-29,
            // newer than the seeds, and i == 30 is dated January so that it sorts after them.
            w.addProperty("createTime", i == 30 ? "2026-01-01 08:00:00" : "2026-12-" + i + " 08:00:00");
            rows.add(w);
        }
        JsonObject unreadable = rows.get(rows.size() - 1).getAsJsonObject();
        // An object in place of the string id makes this row unreadable; as the last one added, it
        // is the i == 30 row.
        unreadable.add("withdrawalId", new JsonObject());
        try {
            Screens app = WalletUser.loggedIn(WalletUser.VIEWER);
            WalletUser.openWallet(app);
            app.tap("rl_tixianzhong");
            app.await("TiXianMingXiActivity");
            app.waitShown("加载失败");
            // A readable id is put back only after the failure has shown, so that the retry can
            // succeed.
            unreadable.addProperty("withdrawalId", "W1101930");
            ListView list = (ListView) app.waitShown("lv_message");
            // 23 = 2 seeded + 21 added rows, a count reached only once the second page has loaded
            // on the retry.
            app.waitFor("the second page", () -> ((BasicAdapter<?, ?>) list.getAdapter()).getRealDataCount() == 23);
        } finally {
            while (rows.size() > seeded) rows.remove(rows.size() - 1);
        }
    }
}
