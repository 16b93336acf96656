/*
 * Goes from the fleet dashboard to the deposit history, whose pages are fragments keyed by a
 * status argument. It checks the ALL page's rows and total, then switches to the returned tab and
 * opens one deposit's detail. rowsOf finds the page by that argument rather than by the shown list
 * id, since each status page holds its own lv_message list.
 */
package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.widget.ListView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;

import gov.lanrario.lunzi.base.adapter.BasicAdapter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Job 170: Deposit list › 历史记录 shows paid deposits by status; one opens to its detail. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class FleetDepositHistoryTest {

    @Test
    public void historyByStatusAndDetail() {
        Screens app = FleetUser.atFleetDashboard();
        app.tap("rl_daizhifubaozhengjin");
        app.await("WaitBoudPayListAct");
        app.tap("历史记录");
        app.await("WaitBoudPayHistoryListAct");
        app.waitShown("担保中");
        app.waitShown("已退还");
        assertNull("the unpaid deposit is not history", app.find("BZJ202612150001"));
        assertEquals(2, rowsOf(app, "ALL"));
        // The deposits listed: 300 guaranteeing and 200 returned.
        app.waitFor("the deposits' total", () -> "保证金合计：¥500.00".equals(app.text("tv_totalfee")));
        app.tap("rl_tab3");
        // The tab is taken to carry the FINISH page; polling waits until that fragment's adapter
        // exists, because rowsOf gives -1 before then.
        app.waitFor("the returned deposits listed", () -> rowsOf(app, "FINISH") == 1);
        app.tap("BZJ202610050003");
        app.await("WaitPayHistoryDetailAct");
        app.waitFor("the deposit's detail", () -> "保证金：¥200.00".equals(app.text("tv_securityFee")));
        assertEquals("已退还", app.text("tv_status"));
        assertEquals("￥20.00(奖励到返利账户)", app.text("tv_reward"));
    }

    /** Rows listed by the history page of one status (ALL, WORKING, FINISH, LOST), -1 before it loaded. */
    private static int rowsOf(Screens app, String status) {
        for (Fragment f : ((FragmentActivity) app.top()).getSupportFragmentManager().getFragments()) {
            // Fragments without arguments or without a view yet are skipped; the first one whose
            // status argument matches decides the result.
            if (f.getArguments() != null && status.equals(f.getArguments().getString("status")) && f.getView() != null) {
                ListView list = f.getView().findViewById(R.id.lv_message);
                // A list without an adapter has not loaded and yields -1, so a wait comparing with
                // 0 or more cannot pass early.
                return list.getAdapter() == null ? -1 : ((BasicAdapter<?, ?>) list.getAdapter()).getRealDataCount();
            }
        }
        return -1;
    }
}
