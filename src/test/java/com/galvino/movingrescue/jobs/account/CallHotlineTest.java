package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 8: the login screen shows the service hotline from the server's settings; tapping it dials it. */
@RunWith(RobolectricTestRunner.class)
public class CallHotlineTest {

    @Test
    public void dialsTheHotline() {
        Screens app = AccountUser.started();
        assertEquals("400-000-0000", app.text("tv_login_call"));
        app.waitShown("tv_login_call").performClick();
        Intent started = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        // Lets the click guard of the bound views (ButterKnife) re-arm, as the next frame would.
        app.idle();
        assertEquals(Intent.ACTION_DIAL, started.getAction());
        assertEquals("tel:4000000000", started.getDataString());
    }
}
