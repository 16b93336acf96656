package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.location.LocationManager;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 19: the first SMS login of a new mobile registers it uncertified and opens 信息认证; choosing
 * 我有门店 shows the store service agreement, and agreeing opens the store certification form.
 */
@RunWith(RobolectricTestRunner.class)
public class ChooseAccountTypeTest {

    @Test
    public void newUserChoosesStore() {
        Screens app = toCertificationChoice();
        assertEquals("UNAUTHORIZED", Screens.backend().find("users", "mobile", AccountUser.NEWCOMER).get("userType").getAsString());

        app.tap("fl_store_certify");
        app.waitShown("门店服务协议");
        assertEquals("请阅读并同意《门店协议》后提交认证", app.text("tv_content"));
        app.tap("tv_agree");
        app.await("StoreAddActivity");
    }

    /** A rotation while the store agreement shows keeps the choice, where agreeing opens the store form. */
    @Test
    public void aRotationOnTheAgreementKeepsTheChoice() {
        Screens app = toCertificationChoice();
        app.tap("fl_store_certify");
        app.waitShown("门店服务协议");
        app.top().recreate();
        app.idle();
        app.await("InformationAuthMainActivity");
        app.tap("fl_store_certify");
        app.tap("tv_agree");
        app.await("StoreAddActivity");
    }

    /** GPS on, the newcomer's SMS login: 信息认证. */
    private static Screens toCertificationChoice() {
        LocationManager lm = (LocationManager) RuntimeEnvironment.getApplication().getSystemService(Context.LOCATION_SERVICE);
        shadowOf(lm).setProviderEnabled(LocationManager.GPS_PROVIDER, true);
        Screens app = AccountUser.started();
        app.type("et_login_phone", AccountUser.NEWCOMER);
        app.tap("btn_getcode_login");
        String code = app.waitFor("an SMS code", () -> Screens.backend().lastSmsCode(AccountUser.NEWCOMER));
        app.type("et_logincode", code);
        app.tap("cb_login_agreement");
        app.tap("btn_login");
        app.await("InformationAuthMainActivity");
        return app;
    }
}
