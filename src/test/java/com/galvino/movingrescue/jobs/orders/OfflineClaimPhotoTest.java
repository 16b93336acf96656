package com.galvino.movingrescue.jobs.orders;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.view.View;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.OffLineLiPeiAct;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Job 137: an offline store photographs the tyre number for a claim, the photo goes to object storage, and files the claim. */
@RunWith(RobolectricTestRunner.class)
public class OfflineClaimPhotoTest {

    @Test
    public void tyreNumberPhotoIsUploaded() throws Exception {
        Screens app = OrderDesk.loggedIn(OrderDesk.STORE);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        CheckQualityAssuranceVO tyre = new CheckQualityAssuranceVO();
        tyre.setSn("Z2026110003");
        tyre.setSkuTitle("示例 205/55R16 91V 舒适型");
        tyre.setThreeguaranteesMode("OFFLINE");
        app.top().startActivity(new Intent(app.top(), OffLineLiPeiAct.class).putExtra("extraobj", tyre));
        Activity claim = app.await("OffLineLiPeiAct");

        int before = OssPhotos.uploads();
        byte[] photo = OssPhotos.takePhoto(app, claim, "iv_photo", "tyre-number.png");
        assertArrayEquals(photo, OssPhotos.awaitUpload(app, before));
        // The claim now holds the photo: a tap on it previews instead of opening the camera again.
        app.waitFor("the photo in the claim", () -> app.find("ib_photo_del") != null && app.find("ib_photo_del").getVisibility() == View.VISIBLE);
        // Filed: the claim is stored under audit with the photo, and the success screen follows.
        int claims = Screens.backend().table("guaranteeClaims").size();
        app.tap("tv_submit");
        app.tap("确认发起");
        app.await("OffLineSuccessAct");
        com.google.gson.JsonObject filed = Screens.backend().table("guaranteeClaims").get(claims).getAsJsonObject();
        org.junit.Assert.assertEquals("SB2026110003", filed.get("qualityAssuranceSn").getAsString());
        org.junit.Assert.assertEquals("OFFLINE", filed.get("threeguaranteesMode").getAsString());
        org.junit.Assert.assertEquals(1, filed.getAsJsonArray("checkPictureUrls").size());
    }
}
