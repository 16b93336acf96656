/*
 * Has a seeded certified store rename itself through 修改认证信息. It then checks the backend record,
 * the count of changes left this month, and that the change is listed under review with the new
 * name.
 */
package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Jobs 20 and 25: a certified store's 认证信息 › 修改认证信息 opens its details in the certification
 * form; the renamed store is submitted as this month's change, which 点击查看修改记录 then lists under
 * review and opens with the new name.
 */
@RunWith(RobolectricTestRunner.class)
public class ChangeCertifiedStoreTest {

    @Test
    public void changesTheStoreAndSeesTheChangeRecord() throws Exception {
        // Store 1710 is put back from the seed first, because tests change it and each submitted
        // change uses up one of its monthly changes.
        AccountUser.restore("stores", 1710);
        // The phone is placed near this spot, since the form below waits for a location fix before
        // submitting.
        Screens.putDeviceAt(30.2600, 120.1500);
        Screens app = AccountUser.loggedIn(AccountUser.CHANGING_STORE);
        app.tap("我的");
        app.tap("rl_authinfo");
        app.await("StoreInfoAuthActivity");
        app.waitFor("the audit status", () -> "信息认证成功!".equals(app.text("tv_auditstatus")));
        app.tap("tv_modify_information1");
        app.tap("我知道了");
        app.await("StoreAddActivity");
        app.waitFor("the store's details", () -> "西湖轮胎养护店".equals(app.text("tv_name")));
        app.waitShown("浙A22334");
        app.waitFor("a location fix", () -> com.galvino.movingrescue.manager.LocationManager.getInstance().getAMapLocation());
        app.type("tv_name", "西湖轮胎养护中心");
        app.tap("btn_submit");
        app.await("MainActivity");

        JsonObject store = Screens.backend().find("stores", "id", "1710");
        assertEquals("西湖轮胎养护中心", store.get("name").getAsString());
        // After the restore the store has its three monthly changes, and this submit uses one, so
        // 3 - 1 = 2.
        assertEquals(2, store.get("remainUpdateCount").getAsInt());

        app.tap("我的");
        app.tap("rl_authinfo");
        app.await("StoreInfoAuthActivity");
        app.tap("tv_modify_record");
        app.await("ModifyRecordActivity");
        // The new record shows its status 审核中, and tapping that text opens its detail.
        app.tap("审核中");
        app.await("ModifyRecordDetailActivity");
        app.waitFor("the record", () -> "西湖轮胎养护中心".equals(app.text("tv_store_name")));
    }
}
