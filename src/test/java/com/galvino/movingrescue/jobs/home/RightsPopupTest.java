package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertNull;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 44: a store with warranty rights gets the rights popup on home; "今日不再提示" and close dismiss it. */
@RunWith(RobolectricTestRunner.class)
public class RightsPopupTest {

    @Test
    public void popupShowsAndIsDismissed() {
        Screens app = FlagshipStore.loggedIn();
        app.tap("今日不再提示");
        app.tap("iv_close");
        app.waitFor("the popup gone", () -> app.find("tv_tishi") == null);
        assertNull(app.find("iv_close"));
    }
}
