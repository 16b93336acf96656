package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 40: home › phone button › 客服 dials the hotline from the server's settings. */
@RunWith(RobolectricTestRunner.class)
public class PhoneServiceTest {

    @Test
    public void dialsTheHotline() {
        Screens app = HomeSession.loggedInStore();
        app.waitShown("iv_home_phone2").performClick();
        app.idle();
        // Tapped without letting the app settle, so the dialer request is still there to look at.
        app.waitShown("ll_customer_service").performClick();
        Intent dial = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Let the app finish the tap (ButterKnife re-enables clicks on the next main-loop turn).
        app.idle();
        assertEquals(Intent.ACTION_DIAL, dial.getAction());
        assertEquals("tel:4000000000", dial.getDataString());
    }
}
