package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.jobs.orders.OssPhotos;
import com.google.gson.JsonObject;
import com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCaptureResult;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/**
 * Jobs 22 and 26: a certified independent service car's 认证信息 › 修改信息 opens its details in the
 * certification form; the user scans the ID card again (the form takes the ID number from the scan),
 * changes the car model and submits this month's change, which 修改记录 then lists under review and
 * opens with the new model. Submitting without taking the ID card again tells the user the ID numbers
 * differ. A car on record without an ID card front submits its change without the ID card photos.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeServiceCarTest {

    @Test
    public void changesTheCarAndSeesTheChangeRecord() throws Exception {
        AccountUser.restore("accountServiceCars", 1711);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA,
                Manifest.permission.READ_EXTERNAL_STORAGE, Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens app = toCarForm();

        app.tap("ib_idCardpositive_del");
        MLCnIcrCaptureResult card = new MLCnIcrCaptureResult();
        card.idNum = "330102198801011234";
        card.name = "赵师傅";
        card.cardBitmap = android.graphics.Bitmap.createBitmap(8, 8, android.graphics.Bitmap.Config.ARGB_8888);
        com.huawei.hms.mlplugin.card.icr.cn.MLCnIcrCapture.supply(card);
        int before = OssPhotos.uploads();
        app.tap("iv_idCardpositive");
        OssPhotos.awaitUpload(app, before);
        app.waitShown("ib_idCardpositive_del");
        app.type("et_carbrandsort", "五菱 宏光");
        app.tap("btn_submit");
        app.waitFor("the change saved", () -> 2 == Screens.backend().find("accountServiceCars", "id", "1711").get("remainUpdateCount").getAsInt());
        JsonObject car = Screens.backend().find("accountServiceCars", "id", "1711");
        assertEquals("五菱 宏光", car.get("carBrandSort").getAsString());

        app.await("PersonalServiceCarAuthActivity");
        app.tap("tv_modify_record");
        app.await("ModifyServiceCarRecordActivity");
        app.tap("审核中");
        app.await("ModifyServiceCarRecordDetailActivity");
        app.waitFor("the record", () -> "五菱 宏光".equals(app.text("tv_car_model")));
    }

    /** Submitting before the ID card is taken again in this session tells so and keeps the form and the car. */
    @Test
    public void submitWithoutTakingTheIdCardAgainTellsTheNumbersDiffer() throws Exception {
        AccountUser.restore("accountServiceCars", 1711);
        Screens app = toCarForm();
        app.type("et_carbrandsort", "五菱 宏光");
        app.tap("btn_submit");
        app.waitFor("the ID card message", () -> "输入的身份证号与上传的身份证照中的身份证号不一致".equals(ShadowToast.getTextOfLatestToast()));
        app.await("PersonalServiceCarAddActivity");
        assertEquals("五菱 荣光", Screens.backend().find("accountServiceCars", "id", "1711").get("carBrandSort").getAsString());
    }

    /** A rotation while the service radii show keeps the form, where a radius can then be chosen. */
    @Test
    public void aRotationOnTheServiceRadiiKeepsTheForm() throws Exception {
        AccountUser.restore("accountServiceCars", 1711);
        Screens app = toCarForm();
        app.tap("rl_radius");
        app.waitShown("tv_radius1");
        app.top().recreate();
        app.idle();
        app.await("PersonalServiceCarAddActivity");
        app.tap("rl_radius");
        app.tap("tv_radius3");
        assertEquals("30", app.text("tv_addcarhint"));
    }

    /** A car on record without an ID card front: the form hides the ID card photos, and the change still submits. */
    @Test
    public void aCarWithoutAnIdCardFrontSubmitsItsChange() throws Exception {
        AccountUser.restore("accountServiceCars", 1711);
        Screens.backend().find("accountServiceCars", "id", "1711").addProperty("idCardPositive", "");
        try {
            Screens app = toCarForm();
            app.type("et_carbrandsort", "五菱 宏光");
            app.tap("btn_submit");
            app.waitFor("the change saved", () -> "五菱 宏光".equals(Screens.backend().find("accountServiceCars", "id", "1711").get("carBrandSort").getAsString()));
            app.await("PersonalServiceCarAuthActivity");
        } finally {
            AccountUser.restore("accountServiceCars", 1711);
        }
    }

    /** 我的 › 认证信息 › 修改信息: the certification form filled with the car's details. */
    private static Screens toCarForm() {
        Screens app = AccountUser.loggedIn(AccountUser.CHANGING_CAR);
        app.tap("我的");
        app.tap("rl_authinfo");
        app.await("PersonalServiceCarAuthActivity");
        app.waitFor("the car", () -> "浙A55667".equals(app.text("tv_carno")));
        app.tap("tv_modify_information");
        app.await("PersonalServiceCarAddActivity");
        app.waitFor("the car's details", () -> "五菱 荣光".equals(app.text("et_carbrandsort")));
        return app;
    }
}
