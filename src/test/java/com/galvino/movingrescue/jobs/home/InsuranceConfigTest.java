/*
 * Logs in and waits for Home so the main screen's insurance texts are loaded, then opens the
 * insurance screen directly and expects the loaded notice.
 */
package com.galvino.movingrescue.jobs.home;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.insurance.LifeAccidentInsuranceActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 52: the insurance texts the main screen loads are what the insurance screen shows. */
@RunWith(RobolectricTestRunner.class)
public class InsuranceConfigTest {

    @Test
    public void insuranceScreenShowsLoadedNotice() {
        // Sticky events left by earlier tests are cleared so the notice can only come from this
        // login.
        EventBus.getDefault().removeAllStickyEvents();
        Screens app = HomeSession.loggedInStore();
        app.waitShown("我的客户");
        app.launch(LifeAccidentInsuranceActivity.class);
        app.waitShown("投保须知：\n1. 被保人须为门店员工\n2. 保障期一年");
    }
}
