package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/**
 * Job 24: a service-car user's 我的 › 认证信息 shows the car's certification status and details; its
 * 修改信息 (job 22) opens them with the ID photos on record, so an edit can be submitted.
 */
@RunWith(RobolectricTestRunner.class)
public class ViewServiceCarCertificationTest {

    @Test
    public void showsTheCertifiedCar() {
        Screens app = AccountUser.loggedIn(AccountUser.SERVICE_CAR);
        app.tap("我的");
        app.tap("rl_authinfo");
        app.await("PersonalServiceCarAuthActivity");
        app.waitFor("the audit status", () -> "信息认证成功!".equals(app.text("tv_auditstatus")));
        assertEquals("每个自然月有3次修改机会，\n本月您还可以修改3次。", app.text("tv_auditstatus_reason"));
        app.waitShown("浙A67890");
        app.waitShown("王师傅");
        app.waitShown("补胎,搭电");
        app.tap("tv_modify_information");
        app.await("PersonalServiceCarAddActivity");
        app.waitShown("ib_idCardpositive_del");
        app.waitShown("ib_idcardback_del");
        app.type("et_carbrandsort", "五菱 宏光");
        app.waitFor("提交 enabled", () -> app.find("btn_submit").isEnabled());
    }
}
