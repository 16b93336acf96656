/*
 * Taps the first clickable view inside the first home banner. It then checks that some text extra
 * of the opened JsBridgeH5Activity starts with the banner's link and carries access_token with the
 * session's token.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.util.SpUtil;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 33: a home banner opens its link in the in-app browser, with the user's token on the URL. */
@RunWith(RobolectricTestRunner.class)
public class BannerLinkTest {

    @Test
    public void bannerOpensLinkWithToken() {
        Screens app = HomeSession.loggedInStore();
        HomeSession.tapFirstClickableIn(app, "bn_home_banner0");
        List<String> texts = HomeSession.textExtras(app.await("JsBridgeH5Activity"));
        String token = "access_token=" + SpUtil.getInstance().getString("accessToken");
        boolean found = false;
        for (String text : texts) {
            // The token may sit anywhere after the link's own query, so only its presence is
            // checked.
            found |= text.startsWith("https://h5.example/spring?source=app_obvirel") && text.contains(token);
        }
        assertTrue("banner link with token in " + texts, found);
    }
}
