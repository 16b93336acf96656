package com.galvino.movingrescue.jobs.mall;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.Screens;
import com.google.gson.JsonObject;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 189, 92 and 86 (a mall order at the cashier): mall screens go back to the main screen through ARouter "/main/main". */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = MallApp.TALL)
public class BackToMainTest {

    /** Job 189: the mall home's 行远路用好胎 tile opens the main screen on the tyre shop. */
    @Test
    public void tyreTileOpensTheTyreShop() {
        Screens app = MallApp.atMall();
        app.waitShown("佳通 205/55R16 舒适型轮胎");
        app.tap("imageView1");
        // The running main screen (singleTask) gets the jump through onNewIntent and shows the tyre shop.
        app.await("MainActivity");
        app.waitShown("lv_tyres");
    }

    /**
     * Job 92: a mall order paid on credit at the cashier ("/main/pay"), whose 花呗 plugin shows its picture as
     * 付款凭证; back from the payment app the user confirms 已支付, the payment result screen opens and returns to
     * the main screen ("/main/main").
     */
    @Test
    public void paySuccessReturnsToMain() throws Exception {
        // The store owner's pay password (123456), which a credit payment needs.
        JsonObject account = MallApp.record("walletAccounts", "userId", "1001");
        if (account == null) {
            account = new JsonObject();
            account.addProperty("userId", 1001);
            MallApp.backend().table("walletAccounts").add(account);
        }
        account.addProperty("payPasswordMd5", String.format("%032x", new java.math.BigInteger(1,
                java.security.MessageDigest.getInstance("MD5").digest("123456".getBytes(java.nio.charset.StandardCharsets.UTF_8)))));
        try {
            Screens app = MallApp.loggedIn();
            MallApp.toMallOrders(app);
            app.waitShown("等待付款");
            app.tap("tv_pay");
            app.await("PayActivity");
            // The 花呗 plugin's picture opens as 付款凭证: the stand-in's 240 x 120 picture, not the square placeholder.
            View picture = app.waitFor("花呗's picture button", () -> {
                for (View v = app.find("花呗"); v != null; v = v.getParent() instanceof View ? (View) v.getParent() : null) {
                    if (v.findViewById(R.id.iv_credit) != null) return v.findViewById(R.id.iv_credit);
                }
                return null;
            });
            picture.performClick();
            app.idle();
            app.await("PayImageViewActivity");
            app.waitFor("the picture loaded", () -> {
                Drawable shown = ((ImageView) app.find("iv_pay_image_view")).getDrawable();
                return shown instanceof BitmapDrawable && shown.getIntrinsicWidth() == 2 * shown.getIntrinsicHeight();
            });
            app.top().onBackPressed();
            app.idle();
            app.await("PayActivity");
            // Back on the cashier, onResume reloads its methods; a choice made before they come back is undone.
            app.waitFor("the cashier's methods reloaded",
                    () -> Screens.backend().recent().endsWith("POST /taurus-pay/payments/plugins 200], being answered: []"));
            app.tap("赊账支付");
            app.tap("tv_submit");
            for (char c : "123456".toCharArray()) {
                app.tap(String.valueOf(c));
            }
            app.waitFor("the order paid", () -> "PENDING_SHIPMENT".equals(MallApp.record("mallOrders", "id", "601").get("status").getAsString()) ? true : null);
            app.leaveAndReturn();
            app.tap("已支付");
            app.await("PaySuccessActivity");
            app.waitShown("支付成功");
            app.tap("tv_go_index");
            app.waitFor("a new main screen", () -> app.top() instanceof com.galvino.movingrescue.activity.MainActivity
                    && !"PaySuccessActivity".equals(app.top().getClass().getSimpleName()) ? app.top() : null);
            app.waitShown("gv_home_navigation");
        } finally {
            account.remove("payPasswordMd5");
        }
    }
}
