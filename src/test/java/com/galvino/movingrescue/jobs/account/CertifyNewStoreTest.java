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

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 20: a new mobile's first SMS login opens 信息认证; 我有门店 opens the store form, where the user
 * takes the ID card and store photos, names the store and its contact, picks its address, chooses a
 * service item and submits without a service car: the store is saved under review and the user is a store.
 */
@RunWith(RobolectricTestRunner.class)
public class CertifyNewStoreTest {

    private static final String MOBILE = "13800001798";

    @Test
    public void newUserCertifiesAStore() throws Exception {
        PoiItem shop = new PoiItem("B201", new LatLonPoint(30.2790, 120.1480), "湖墅南路88号", "湖墅南路88号");
        shop.setProvinceName("浙江省");
        shop.setCityName("杭州市");
        shop.setAdName("拱墅区");
        Screens app = AccountUser.newUserAtCertification(MOBILE, shop);
        app.tap("我有门店");
        app.tap("tv_agree");
        Activity form = app.await("StoreAddActivity");
        // The form starts locating the phone; its photo and submit need the fix.
        app.waitFor("a location fix", () -> com.galvino.movingrescue.manager.LocationManager.getInstance().getAMapLocation());
        for (String slot : new String[]{"iv_idcardpositive", "iv_idcardback", "iv_photo"}) {
            AccountUser.nextPhoto();
            int before = OssPhotos.uploads();
            OssPhotos.takePhoto(app, form, slot, slot + ".png");
            OssPhotos.awaitUpload(app, before);
            app.waitShown(slot.replace("iv_", "ib_") + "_del");
        }
        app.type("tv_name", "湖墅新开轮胎店");
        app.type("et_contact", "刘师傅");
        app.tap("tv_change_address");
        Activity picker = app.await("AddressPickActivity");
        app.type("et_address", "湖墅");
        app.tap("湖墅南路88号");
        app.tap("btn_confirm");
        app.await("StoreAddActivity");
        shadowOf(form).receiveResult(picker.getIntent(), shadowOf(picker).getResultCode(), shadowOf(picker).getResultIntent());
        app.idle();
        assertEquals("浙江省杭州市拱墅区湖墅南路88号", app.text("tv_store_address"));
        AccountUser.chooseServiceItem(app, "补胎");
        app.tap("btn_submit");
        app.tap("提交");
        app.await("MainActivity");

        JsonObject user = Screens.backend().find("users", "mobile", MOBILE);
        assertEquals("STORE", user.get("userType").getAsString());
        JsonObject store = Screens.backend().find("stores", "userId", user.get("id").getAsString());
        assertEquals("湖墅新开轮胎店", store.get("name").getAsString());
        assertEquals("刘师傅", store.get("contact").getAsString());
        assertEquals("补胎", store.get("serviceItemStr").getAsString());
        assertEquals("INIT", store.getAsJsonObject("audit").get("auditStatus").getAsString());
        assertEquals("浙江省杭州市拱墅区湖墅南路88号", store.get("location").getAsString());
    }

    @After
    public void clearPlaces() {
        AMapServiceData.clear();
    }
}
