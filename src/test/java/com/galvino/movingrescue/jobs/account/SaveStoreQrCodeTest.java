package com.galvino.movingrescue.jobs.account;

import static org.junit.Assert.assertArrayEquals;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.graphics.Bitmap;
import android.graphics.Color;
import android.os.Environment;

import com.galvino.movingrescue.Screens;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.file.Files;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 28: 我的 › QR icon shows the store's QR code (an image on the image host); 保存 saves it to the
 * phone's pictures (decoded as the system does, so with real graphics).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class SaveStoreQrCodeTest {

    @Test
    public void savesTheQrCode() throws Exception {
        Bitmap code = Bitmap.createBitmap(8, 8, Bitmap.Config.ARGB_8888);
        code.eraseColor(Color.BLACK);
        ByteArrayOutputStream png = new ByteArrayOutputStream();
        code.compress(Bitmap.CompressFormat.PNG, 100, png);
        byte[] bytes = png.toByteArray();
        HttpServer imageHost = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        imageHost.createContext("/qrcode/1704.png", ex -> {
            ex.getResponseHeaders().set("Content-Type", "image/png");
            ex.sendResponseHeaders(200, bytes.length);
            try (OutputStream out = ex.getResponseBody()) {
                out.write(bytes);
            }
        });
        imageHost.start();
        String url = "http://127.0.0.1:" + imageHost.getAddress().getPort() + "/qrcode/1704.png";
        Screens.backend().find("stores", "id", "1704").addProperty("qrcode", url);
        try {
            Application app = RuntimeEnvironment.getApplication();
            shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE);
            Screens screens = AccountUser.loggedIn(AccountUser.CERTIFIED);
            screens.tap("我的");
            screens.tap("iv_erweima");
            screens.tap("tv_downpic");
            screens.waitFor("the saved toast", () -> "已保存到相册".equals(ShadowToast.getTextOfLatestToast()));
            File saved = new File(new File(app.getExternalFilesDir(Environment.DIRECTORY_PICTURES), "img"), "1704.png");
            assertArrayEquals(bytes, Files.readAllBytes(saved.toPath()));
        } finally {
            Screens.backend().find("stores", "id", "1704").remove("qrcode");
            imageHost.stop(0);
        }
    }
}
