/*
 * Taps 邀请有礼 and checks that one of the invite page's string extras starts with the invite address
 * plus the token last issued in homeInviteTokens.
 */
package com.galvino.movingrescue.jobs.home;

import static org.junit.Assert.assertTrue;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Job 47: home › 邀请有礼 opens the invite page carrying an invite token issued to this user. */
@RunWith(RobolectricTestRunner.class)
public class InviteFriendsTest {

    @Test
    public void invitePageCarriesUsersToken() {
        Screens app = HomeSession.loggedInStore();
        app.tap("邀请有礼");
        List<String> texts = HomeSession.textExtras(app.await("JsBridgeH5Activity"));
        JsonArray tokens = Screens.backend().table("homeInviteTokens");
        // The table's last entry is taken as the token this tap issued, and its owner must be user
        // 1001.
        JsonObject issued = tokens.get(tokens.size() - 1).getAsJsonObject();
        assertTrue(issued.get("userId").getAsInt() == 1001);
        String expected = "https://h5.example/invite&inviteToken=" + issued.get("inviteToken").getAsString();
        boolean found = false;
        for (String text : texts) {
            // Matching by prefix lets the extra carry more after the token.
            found |= text.startsWith(expected);
        }
        assertTrue(expected + " in " + texts, found);
    }
}
