/*
 * Takes a newly registered mobile through the service car certification form, then reads the saved
 * car back from the stub backend. It then approves the car by changing that record and checks that
 * 认证信息 shows it as certified. The ID card front comes from a supplied recognition result and the
 * other five photos come from the camera. Each upload is awaited before the next photo. The After
 * hook empties the places that newUserAtCertification added for the address picker.
 */
package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;

import com.amap.api.services.core.AMapServiceData;
import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;
import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.jobs.orders.OssPhotos;
import com.google.gson.JsonObject;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 22: a new mobile's first SMS login opens 信息认证; 我没有门店 opens the service car form, where the
 * user types the plate, scans the ID card, takes the car, licence and ID card photos, picks the
 * address, chooses a service item and submits: the car is saved under review and the user is an
 * independent service car, whose 我的 › 认证信息 tells it is under review. Job 24: once the platform
 * approves the car, 认证信息 shows the certified car. 确定 on the plate keyboard before any key does nothing.
 */
@RunWith(RobolectricTestRunner.class)
public class CertifyNewServiceCarTest {

    /**
     * This mobile is not in the seed, so its first SMS login registers it and opens 信息认证.
     */
    private static final String MOBILE = "13800001797";

    @Test
    public void newUserCertifiesAServiceCar() throws Exception {
        // The province, city and district set below come before the street in the saved location:
        // 浙江省 + 杭州市 + 西湖区 + 文三路100号 gives the value asserted later.
        PoiItem spot = new PoiItem("B202", new LatLonPoint(30.2610, 120.1620), "文三路100号", "文三路100号");
        spot.setProvinceName("浙江省");
        spot.setCityName("杭州市");
        spot.setAdName("西湖区");
        Screens app = AccountUser.newUserAtCertification(MOBILE, spot);
        app.tap("我没有门店");
        app.tap("tv_agree");
        Activity form = app.await("PersonalServiceCarAddActivity");

        AccountUser.typePlate(app, "tv_carno", "浙A66778", true);
        app.type("et_carbrandsort", "江淮 瑞风");
        app.type("tv_name", "钱师傅");
        MLCnIcrCaptureResult card = new MLCnIcrCaptureResult();
        card.idNum = "330106199002023456";
        card.name = "钱师傅";
        card.cardBitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        // Supplied before the tap on the ID card front, so the capture that the tap starts gets
        // this name, number and 8x8 bitmap.
        MLCnIcrCapture.supply(card);
        // The upload count is read before each photo, so awaitUpload waits for the count to move
        // past that value.
        int before = OssPhotos.uploads();
        app.tap("iv_idCardpositive");
        OssPhotos.awaitUpload(app, before);
        app.waitShown("ib_idCardpositive_del");
        app.type("et_contact_id", "330106199002023456");
        // Each pair is a photo slot and the delete button that shows once its photo is in. The
        // delete ids follow no single pattern, which is why they are listed rather than derived.
        String[][] slots = {{"iv_idcardback", "ib_idcardback_del"}, {"iv_carpositive", "ib_carpositive_del"},
                {"iv_carback", "ib_carbackdel"}, {"iv_drivinglicensepositive", "ib_drivinglicensepositivedel"},
                {"iv_drivinglicenseback", "ib_iv_drivinglicenseback_del"}};
        for (String[] slot : slots) {
            // The first sleep also spaces this open from the ID card capture above.
            AccountUser.nextPhoto();
            before = OssPhotos.uploads();
            OssPhotos.takePhoto(app, form, slot[0], slot[0] + ".png");
            OssPhotos.awaitUpload(app, before);
            app.waitShown(slot[1]);
        }
        app.tap("tv_change_address");
        Activity picker = app.await("AddressPickActivity");
        app.type("et_address", "文三");
        app.tap("文三路100号");
        app.tap("btn_confirm");
        app.await("PersonalServiceCarAddActivity");
        // The picker's own result code and intent are handed to the form, so the form gets the
        // address the user confirmed.
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        app.idle();
        assertEquals("浙江省杭州市西湖区文三路100号", app.text("tv_location"));
        AccountUser.chooseServiceItem(app, "补胎");
        app.tap("btn_submit");
        app.await("MainActivity");

        JsonObject user = Screens.backend().find("users", "mobile", MOBILE);
        assertEquals("SOCIALIZED_SERVICE_CAR", user.get("userType").getAsString());
        JsonObject car = Screens.backend().find("accountServiceCars", "userId", user.get("id").getAsString());
        assertEquals("浙A66778", car.get("licensePlate").getAsString());
        assertEquals("江淮 瑞风", car.get("carBrandSort").getAsString());
        assertEquals("330106199002023456", car.get("idCardNo").getAsString());
        // INIT is the under-review state a new submission is saved with.
        assertEquals("INIT", car.get("auditStatus").getAsString());
        assertEquals("浙江省杭州市西湖区文三路100号", car.get("location").getAsString());

        app.tap("我的");
        app.tap("rl_authinfo");
        // The dialog text and the 取消 tap close the under-review notice and leave the user on 我的.
        app.waitShown("您的认证信息审核中，请耐心等待\n您可以联系客服了解审核进度");
        app.tap("取消");

        // Setting SUCCESS on the record that find returned approves the car for the next read of
        // 认证信息.
        car.addProperty("auditStatus", "SUCCESS");
        // The user leaves 我的 and comes back before opening 认证信息 again.
        app.tap("首页");
        app.tap("我的");
        app.tap("rl_authinfo");
        app.await("PersonalServiceCarAuthActivity");
        app.waitFor("the audit status", () -> "信息认证成功!".equals(app.text("tv_auditstatus")));
        app.waitShown("浙A66778");
    }

    @After
    public void clearPlaces() {
        // Without this, later tests would still find 文三路100号 among the places the address picker
        // offers.
        AMapServiceData.clear();
    }
}
