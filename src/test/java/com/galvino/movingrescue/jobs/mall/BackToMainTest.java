package com.galvino.movingrescue.jobs.mall;

import static org.junit.Assert.assertEquals;

import android.app.Activity;

import com.galvino.movingrescue.Screens;
import com.qs.moduleshop.arouter.ARouterCenter;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** Jobs 189 and 92: mall screens go back to the main screen through ARouter "/main/main". */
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

    /** Job 92: the payment result screen (reached through "/activity/paySuccess") returns to the main screen. */
    @Test
    public void paySuccessReturnsToMain() {
        Screens app = MallApp.loggedIn();
        // After a mall order paid by enterprise banking, the cashier's go() opens this route.
        ARouterCenter.goPaySuccess();
        app.await("PaySuccessActivity");
        app.waitShown("支付成功");
        app.tap("tv_go_index");
        app.waitFor("a new main screen", () -> app.top() instanceof com.galvino.movingrescue.activity.MainActivity
                && !"PaySuccessActivity".equals(app.top().getClass().getSimpleName()) ? app.top() : null);
        app.waitShown("gv_home_navigation");
    }
}
