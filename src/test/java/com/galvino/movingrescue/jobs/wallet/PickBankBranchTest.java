/*
 * Starts the branch picker directly with a bank value in its extra, searches by keyword and picks
 * a row. It then reads the BankBranch that the picker set as its result before finishing.
 */
package com.galvino.movingrescue.jobs.wallet;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.KaiHuBankListActivity;
import com.galvino.movingrescue.bean.BankBranch;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 103: the branch picker (no launcher in the app) finds a bank's branches by keyword and hands the one picked back. */
@RunWith(RobolectricTestRunner.class)
public class PickBankBranchTest {

    @Test
    public void findsAndPicksABranch() {
        Screens app = WalletUser.loggedIn(WalletUser.CARDS);
        // The extrestr extra gives the bank whose branches the picker searches.
        app.top().startActivity(new Intent(app.top(), KaiHuBankListActivity.class).putExtra("extrestr", "105"));
        app.idle();
        Activity picker = app.await("KaiHuBankListActivity");
        app.type("tv_name", "西湖");
        WalletUser.pickRow(app, "中国建设银行杭州西湖支行");
        // The result intent is read from the finished activity's shadow, so the wait for
        // isFinishing must come first.
        app.waitFor("the picker closed", picker::isFinishing);
        BankBranch picked = (BankBranch) shadowOf(picker).getResultIntent().getSerializableExtra("extraobj");
        assertEquals("105331000011", picked.getBankBranchNo());
    }
}
