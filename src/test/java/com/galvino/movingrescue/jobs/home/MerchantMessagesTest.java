/*
 * Opens the message center from Home's bell and taps the merchant row, passing once the merchant
 * messages screen shows.
 */
package com.galvino.movingrescue.jobs.home;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 37: message center › 商户消息 opens the merchant messages page. */
@RunWith(RobolectricTestRunner.class)
public class MerchantMessagesTest {

    @Test
    public void opensMerchantMessages() {
        Screens app = HomeSession.loggedInStore();
        app.tap("rl_home_message");
        // The list screen must be up before its merchant row can be tapped.
        app.await("MessageListActivity");
        app.tap("rl_shanghu");
        app.await("ShangHuMessageActivity");
    }
}
