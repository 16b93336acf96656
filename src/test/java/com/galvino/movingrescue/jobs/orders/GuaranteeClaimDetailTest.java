package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.ClaimActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 138: the store opens a claim under audit from its list and reads the detail; an approved claim reads
 * 是三包 in the title bar and the body alike, with its tread depth and the defects the factory confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class GuaranteeClaimDetailTest {

    @Test
    public void storeReadsClaimDetail() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.launch(ClaimActivity.class);
        OrderDesk.see(app, "LP202612150001");
        app.tap("tv_claim_check_detail");
        app.await("OnLineClaimDetailActivity");
        OrderDesk.see(app, "LP202612150001");
        OrderDesk.see(app, "审核中");
        OrderDesk.see(app, "胎冠鼓包");
        OrderDesk.see(app, "平台审核中，请耐心等待");
        OrderDesk.see(app, "高速行驶后发现胎冠鼓包");
        OrderDesk.see(app, "是三包");
    }

    /** A claim whose crown, first filed and then supplied, is a video only shows both videos. */
    @Test
    public void storeReadsClaimWithCrownVideosOnly() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        com.google.gson.JsonObject claim = OrderDesk.record("guaranteeClaims", "id", 701);
        claim.add("crownVideoUrls", com.google.gson.JsonParser.parseString("[{\"url\": \"crown.mp4\"}]"));
        claim.add("addInfoCrownVideo", com.google.gson.JsonParser.parseString("[{\"url\": \"added.mp4\"}]"));
        claim.addProperty("addInfoTime", "2026-12-16 09:00:00");
        app.launch(ClaimActivity.class);
        OrderDesk.see(app, "LP202612150001");
        app.tap("tv_claim_check_detail");
        app.await("OnLineClaimDetailActivity");
        app.waitShown("iv_claim_detail_crown_play");
        app.waitShown("iv_claim_detail_supplementary_crown_play");
    }

    @Test
    public void storeReadsApprovedClaimDetail() {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        app.launch(ClaimActivity.class);
        app.tap("已审核");
        OrderDesk.see(app, "LP202612010003");
        app.waitShown("lv_claim_audited_list").findViewById(com.galvino.movingrescue.R.id.tv_claim_check_detail).performClick();
        app.await("OnLineClaimDetailActivity");
        OrderDesk.see(app, "审核通过");
        assertEquals("是三包", app.text("tv_claim_detail_guarantee"));
        assertEquals("7.2", app.text("tv_claim_detail_figure"));
        OrderDesk.see(app, "胎侧鼓包，属质量问题，请寄回胎体");
        OrderDesk.see(app, "停车时发现胎侧鼓包");
    }
}
