package com.galvino.movingrescue.jobs.media;

import static org.junit.Assert.assertTrue;

import android.os.Bundle;

import com.galvino.movingrescue.Screens;
import com.galvino.movingrescue.util.Constant;
import com.tencent.mm.opensdk.channel.MMessageActV2;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowToast;

/**
 * Job 232: WeChat returns a payment result to the app's `.wxapi.WXEntryActivity` through the
 * WeChat SDK channel (as the WeChat app does); the app shows the result and goes back to the cashier.
 */
// The WeChat SDK's classes carry no stack map frames, which a JVM refuses; instrumented, they get them.
@Config(instrumentedPackages = "com.tencent.mm.opensdk")
@RunWith(RobolectricTestRunner.class)
public class WeChatPayCallbackTest {

    @Test
    public void cancelledPaymentIsShownAndLeadsBackToTheCashier() {
        Screens app = MediaSession.loggedInStore();
        PayResp resp = new PayResp();
        resp.errCode = PayResp.ErrCode.ERR_USER_CANCEL;
        resp.errStr = "用户取消";
        resp.prepayId = "wx-prepay-1";
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        bundle.putString("wx_token_key", "com.tencent.mm.openapi.token");
        MMessageActV2.Args args = new MMessageActV2.Args();
        args.targetPkgName = RuntimeEnvironment.getApplication().getPackageName();
        args.token = "com.tencent.mm.openapi.token";
        args.content = "weixin://sendresp?appid=" + Constant.WXAPP_ID;
        args.bundle = bundle;
        args.flags = -1;
        assertTrue(MMessageActV2.send(RuntimeEnvironment.getApplication(), args));
        // The result is shown, and the cashier is asked for (opened without an order, it says so and closes).
        app.waitFor("the payment result toast", () -> ShadowToast.showedToast("支付取消,用户取消"));
        app.waitFor("the cashier asked for", () -> ShadowToast.showedToast("暂时无法获取订单信息，请尝试重新进入"));
    }
}
