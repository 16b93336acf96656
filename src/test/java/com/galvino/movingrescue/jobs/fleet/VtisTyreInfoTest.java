package com.galvino.movingrescue.jobs.fleet;

import static org.junit.Assert.assertEquals;

import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 175: from tyre binding of a vehicle being installed (Mine › VTIS安装 › 待安装 › order › vehicle ›
 * 车轮照片) the installer taps the bound tyre in the grid, picks 轮胎设置, sees its number, position, spec
 * and sensor, and changes its high-temperature threshold; 0 is refused. A scanned number no vehicle holds
 * is a new tyre with the default thresholds, saved under that number.
 */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1800dp")
public class VtisTyreInfoTest {

    private final JsonObject tyre = Screens.backend().find("vtisTyres", "id", "9101");

    @After
    public void backToSeed() {
        tyre.addProperty("tyreMaxTemp", 80);
        JsonObject added = Screens.backend().find("vtisTyres", "tyreNo", NEW_NO);
        if (added != null) Screens.backend().table("vtisTyres").remove(added);
    }

    private static final String NEW_NO = "VT295B0002";

    @Test
    public void thresholdIsChanged() {
        Screens app = VtisBindTerminalTest.atTyreBinding();
        app.tap("rl_left_aa");
        app.tap("轮胎设置");
        app.await("TyreInfoActivity");
        app.waitFor("the tyre's record", () -> "VT295A0001".equals(app.text("et_tyre_input")));
        assertEquals("1轴左", app.text("tv_tyrePosition"));
        assertEquals("295/80R22.5", app.text("et_tyreSpec"));
        assertEquals("T20261201", app.text("tv_sensor_id"));

        app.type("et_high_temperature_wt", "0");
        app.tap("btn_submit");
        assertEquals("高温预警阈值必须大于0", ShadowToast.getTextOfLatestToast());
        app.type("et_high_temperature_wt", "90");
        app.tap("btn_submit");
        app.waitFor("修改成功", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals(90, tyre.get("tyreMaxTemp").getAsInt());
    }

    @Test
    public void aNewTyreNumberIsSaved() {
        Screens app = VtisBindTerminalTest.atTyreBinding();
        app.tap("rl_left_aa");
        app.tap("轮胎设置");
        app.await("TyreInfoActivity");
        app.waitFor("the tyre's record", () -> "VT295A0001".equals(app.text("et_tyre_input")));
        VtisBindTerminalTest.scan(app, "button_scan", NEW_NO);
        app.waitFor("the new tyre", () -> NEW_NO.equals(app.text("et_tyre_input")));
        assertEquals("", app.text("et_tyreSpec"));
        app.type("et_high_temperature_wt", "95");
        app.tap("btn_submit");
        app.waitFor("修改成功", () -> "修改成功".equals(ShadowToast.getTextOfLatestToast()));
        app.await("TyreBindingActivity");

        // Scanned again, the number brings back what was saved for it.
        app.tap("rl_left_aa");
        app.tap("轮胎设置");
        app.await("TyreInfoActivity");
        app.waitFor("the tyre's record", () -> "VT295A0001".equals(app.text("et_tyre_input")));
        VtisBindTerminalTest.scan(app, "button_scan", NEW_NO);
        app.waitFor("the saved tyre", () -> "95".equals(app.text("et_high_temperature_wt")));
        assertEquals("默认85", ((android.widget.EditText) app.find("et_high_temperature_wt")).getHint().toString());
        assertEquals(80, tyre.get("tyreMaxTemp").getAsInt());
    }
}
