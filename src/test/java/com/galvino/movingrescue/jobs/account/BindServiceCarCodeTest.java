package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.activity.scan.HmsScanActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * Job 27: a service car scans a "one car one code" QR code; a free code is bound to the car, a code
 * bound to another car is refused.
 */
@RunWith(RobolectricTestRunner.class)
public class BindServiceCarCodeTest {

    @Test
    public void bindsAFreeCode() {
        Screens app = scan("https://code.example/u/s00170901");
        app.waitFor("the unbound code", () -> "未绑定服务车".equals(app.text("tv_one_car")));
        assertEquals("s00170901", app.text("tv_one_code"));
        app.tap("tv_one_bind_bind");
        app.waitFor("the bound car", () -> "浙A67890".equals(app.text("tv_one_car")));
        assertEquals(1709, Screens.backend().find("accountCarCodes", "code", "s00170901").get("serviceCarId").getAsInt());
    }

    @Test
    public void aRotationKeepsTheCodeScreen() {
        Screens app = scan("https://code.example/u/s00170902");
        app.waitShown("该码已绑定其他服务车");
        app.top().recreate();
        app.idle();
        app.waitShown("该码已绑定其他服务车");
    }

    @Test
    public void aCodeOfAnotherCarIsRefused() {
        Screens app = scan("https://code.example/u/s00170902");
        app.waitShown("该码已绑定其他服务车");
        assertNull(app.find("tv_one_bind_bind"));
        assertEquals(9999, Screens.backend().find("accountCarCodes", "code", "s00170902").get("serviceCarId").getAsInt());
    }

    @Test
    public void aStoreScanningTheCodeIsTold() {
        Screens app = scan(AccountUser.CERTIFIED, "https://code.example/u/s00170901");
        app.waitShown("请使用服务车账号扫码");
        assertEquals("s00170901", app.text("tv_one_code"));
    }

    /** Logged in as the service car, opens the scanner (Home's scan icon) and shows it the code. */
    private static Screens scan(String code) {
        return scan(AccountUser.SERVICE_CAR, code);
    }

    /** Logged in with that mobile, opens the scanner and shows it the code. */
    private static Screens scan(String mobile, String code) {
        Screens app = AccountUser.loggedIn(mobile);
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        app.launch(HmsScanActivity.class);
        app.showCamera(code);
        app.await("ContainerActivity");
        return app;
    }
}
