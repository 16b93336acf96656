package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.scan.HmsScanActivity;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 136: the store scans an eligible tyre's warranty code, scans the code on the tyre itself,
 * photographs crown, sidewall and the defect, picks the defect and files the online claim (a second defect,
 * added and removed again, holds the claim back while it is there).
 */
@RunWith(RobolectricTestRunner.class)
public class FileOnlineClaimTest {

    @Test
    public void storeFilesAnOnlineClaim() throws Exception {
        // The red store (Authorized: its home has the scan icon) sold this tyre.
        Screens app = OrderDesk.loggedIn("13800001401");
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        int claims = Screens.backend().table("guaranteeClaims").size();
        app.launch(HmsScanActivity.class);
        app.showCamera("Z2026140001");
        app.await("LaunchClaimSheet1Act");
        app.tap("tv_submit");
        app.await("HmsCheckTiresActivity");
        app.showCamera("TC2026140001");
        Activity claim = app.await("LaunchClaimSheet2Act");

        // The store's opinion first: it is a three-guarantee case (the defect photos ask for it).
        app.tap("tv_issanbao");
        for (String slot : new String[]{"iv_taiguan", "iv_taijian", "iv_bc1pic1", "iv_bc1pic2"}) {
            app.tap(slot);
            int before = OssPhotos.uploads();
            secondsLater();
            OssPhotos.takePhoto(app, claim, "tv_opencamera", slot + ".png");
            OssPhotos.awaitUpload(app, before);
            app.waitShown(slot.replace("pic", "del").replace("taiguan", "taiguan_del").replace("taijian", "taijian_del"));
        }
        app.type("et_decorativePatternDepth", "6.5");
        app.tap("ly_bingci1");
        app.tap("确定");
        app.waitFor("the claim ready to submit", () -> app.find("tv_submit").isEnabled());
        // A second defect, once added, must be filled before the claim can go; removed, it no longer holds it back.
        app.tap("ly_addbingci");
        assertFalse(app.find("tv_submit").isEnabled());
        app.tap("iv_deletedefect");
        assertTrue(app.find("tv_submit").isEnabled());
        app.tap("tv_submit");
        app.await("ClaimSheetSubmitSuccessAct");

        assertEquals(claims + 1, Screens.backend().table("guaranteeClaims").size());
        JsonObject filed = Screens.backend().table("guaranteeClaims").get(claims).getAsJsonObject();
        assertEquals("SB2026140001", filed.get("qualityAssuranceSn").getAsString());
        assertEquals("CLAIMS_AUDITING", filed.get("auditStatus").getAsString());
        assertEquals("TC2026140001", filed.get("qrcode").getAsString());
        assertEquals("胎冠鼓包", filed.get("defectsDesc").getAsString());
        assertEquals(2, filed.getAsJsonArray("claimsDefects").get(0).getAsJsonObject().getAsJsonArray("pictureUrls").size());
    }

    /**
     * A user takes the photos seconds apart; the picture picker refuses a second start within 800 ms of
     * real time, which a test's taps are: its guard forgets the last start.
     */
    private static void secondsLater() throws ReflectiveOperationException {
        java.lang.reflect.Field last = com.luck.picture.lib.tools.DoubleUtils.class.getDeclaredField("lastClickTime");
        last.setAccessible(true);
        last.setLong(null, 0L);
    }
}
