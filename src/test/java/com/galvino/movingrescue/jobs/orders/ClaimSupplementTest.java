package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.content.Intent;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.ClaimSupplementaryInformationActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

/** Job 139: the platform asked the store for an account of a claimed tyre; the store supplies it. */
@RunWith(RobolectricTestRunner.class)
public class ClaimSupplementTest {

    @Test
    public void storeSuppliesRequestedAccount() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        // Opened as the claim's message does.
        app.top().startActivity(new Intent(app.top(), ClaimSupplementaryInformationActivity.class).putExtra("claim_id", 702));
        app.await("ClaimSupplementaryInformationActivity");
        OrderDesk.see(app, "LP202612100002");
        OrderDesk.see(app, "请说明轮胎的行驶里程和发现问题的经过");
        // Nothing written yet: refused on the phone.
        app.tap("tv_claim_add_submit");
        assertEquals("文字说明和语音至少提交一个", ShadowToast.getTextOfLatestToast());
        app.type("et_claim_add_remark", "行驶约两万公里，高速上发现胎侧鼓包");
        app.tap("tv_claim_add_submit");
        app.await("OnLineClaimDetailActivity");
        OrderDesk.see(app, "行驶约两万公里，高速上发现胎侧鼓包");
        // A written account only: no voice row shows.
        assertNull(app.find("ll_claim_detail_audio"));
        assertNull(app.find("ll_claim_detail_supplementary_audio"));
        assertEquals(false, OrderDesk.record("guaranteeClaims", "id", 702).get("additional").getAsBoolean());
    }
}
