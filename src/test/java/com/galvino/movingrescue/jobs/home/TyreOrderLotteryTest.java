/*
 * Opens tyre order 1401 for the flagship store by starting its detail activity directly and waits
 * for the receiver line to load. It then waits for a popup window to be showing. Clicking the
 * popup's lottery background must open the H5 page, whose extras carry the lottery address with
 * activityId 1.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.widget.PopupWindow;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.TyreOrderDetailActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Jobs 77 and 149: a paid tyre order of goods in a running lottery pops the lottery up; tapping it opens the lottery page. */
@RunWith(RobolectricTestRunner.class)
public class TyreOrderLotteryTest {

    @Test
    public void paidOrderOffersTheLottery() {
        Screens app = FlagshipStore.loggedIn();
        app.top().startActivity(new Intent(app.top(), TyreOrderDetailActivity.class).putExtra("extraobj", 1401));
        app.await("TyreOrderDetailActivity");
        // The receiver line is matched by its start and end only, so the spacing between the name
        // and the number does not matter.
        app.waitFor("the receiver", () -> app.text("tv_receiveNameAndPhone").startsWith("钱店长 ") && app.text("tv_receiveNameAndPhone").endsWith(" 13800001401"));
        PopupWindow popup = app.waitFor("the lottery popup", () -> {
            // Robolectric records the popup shown most recently; returning null while none is
            // showing keeps waitFor polling, and a popup that was shown and then dismissed does
            // not count.
            PopupWindow latest = shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
            return latest != null && latest.isShowing() ? latest : null;
        });
        assertNotNull(popup.getContentView().findViewById(com.galvino.movingrescue.R.id.rl_lottery_background));
        popup.getContentView().findViewById(com.galvino.movingrescue.R.id.rl_lottery_background).performClick();
        Activity page = app.await("JsBridgeH5Activity");
        // The extras bundle is turned into a string, so the address is found in whichever extra
        // carries it; the same string serves as the failure message.
        assertTrue(String.valueOf(page.getIntent().getExtras()), String.valueOf(page.getIntent().getExtras()).contains("https://h5.example/lottery?activityId=1"));
    }
}
