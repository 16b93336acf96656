package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.os.Environment;

import com.galvino.movingrescue.Screens;

import java.io.File;
import java.nio.file.Files;
import java.util.Base64;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 28: 我的 › QR icon shows the store's QR code (an image the stand-in keeps for the certified
 * store); 保存 saves it to the phone's pictures (decoded as the system does, so with real graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveStoreQrCodeTest {

    @Test
    public void savesTheQrCode() throws Exception {
        byte[] code = Base64.getDecoder().decode(Screens.backend().find("accountFiles", "id", "17040").get("data").getAsString());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens screens = AccountUser.loggedIn(AccountUser.CERTIFIED);
        screens.tap("我的");
        screens.tap("iv_erweima");
        screens.tap("保存图片");
        screens.waitFor("the saved toast", () -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
        File saved = new File(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "img"), "qrcode-1704.png");
        assertArrayEquals(code, Files.readAllBytes(saved.toPath()));
    }
}
