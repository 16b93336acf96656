/*
 * Checks the annual bill button on home. For the default store login, it must open
 * JsBridgeH5Activity with an intent extra whose value starts with the bill URL carrying tokenType
 * and accessToken as SpUtil holds them. For login 13800000002 no button may be shown.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.os.Bundle;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.util.SpUtil;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 46: home › the annual bill button opens the user's bill page, signed with their token. */
@RunWith(RobolectricTestRunner.class)
public class AnnualBillTest {

    @Test
    public void opensTheBillPageWithToken() {
        Screens app = HomeSession.loggedInStore();
        app.tap("image_bill");
        Activity page = app.await("JsBridgeH5Activity");
        // Built from the values the login stored, so the check follows whatever tokens the session
        // received.
        String expected = "https://h5.example/annual-bill?tokenType=" + SpUtil.getInstance().getString("tokenType")
                + "&accessToken=" + SpUtil.getInstance().getString("accessToken");
        Bundle extras = page.getIntent().getExtras();
        boolean found = false;
        // Every extra is scanned because the key holding the URL is not fixed; startsWith lets
        // further parameters follow the token.
        for (String key : extras.keySet()) {
            Object value = extras.get(key);
            found |= value instanceof String && ((String) value).startsWith(expected);
        }
        assertTrue("bill url with token in " + extras, found);
    }

    @Test
    public void userWithoutBillHasNoButton() {
        Screens app = HomeSession.loggedIn("13800000002");
        // Waits for home content first, so the absence check is not made before the page has
        // loaded.
        app.waitShown("我的客户");
        assertNull(app.find("image_bill"));
    }
}
