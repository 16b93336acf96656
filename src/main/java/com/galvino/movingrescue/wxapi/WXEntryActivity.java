/*
 * Handles WeChat SDK responses for mini-program launches and payments, turning each into a toast,
 * a jump to PayActivity or a string key sent through IUpdateViewManager. onCreate and onNewIntent
 * both hand the current intent to the SDK, which calls back into onResp. onResp branches first on
 * the response type, then on its error code.
 */
package com.galvino.movingrescue.wxapi;

import android.content.Intent;
import android.os.Bundle;
import android.widget.Toast;

import com.galvino.movingrescue.activity.PayActivity;
import com.galvino.movingrescue.util.Constant;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;
import com.umeng.socialize.weixin.view.WXCallbackActivity;
import com.obvirel.media.camera.util.LogUtil;

import gov.lanrario.lunzi.util.IUpdateViewManager;

public class WXEntryActivity extends WXCallbackActivity implements
        IWXAPIEventHandler {

    /**
     * Created in onCreate; onNewIntent relies on it already being set.
     */
    private IWXAPI api;
    private static String TAG = "MicroMsg.WXEntryActivity";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        api = WXAPIFactory.createWXAPI(this, Constant.WXAPP_ID, false);
        Intent intent = getIntent();
        // handleIntent parses the WeChat result carried by the intent and calls onReq or onResp on
        // this activity.
        api.handleIntent(intent, this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent keeps getIntent in step when this activity is reused for a later
        // result.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onReq(BaseReq req) {}

    @Override
    public void onResp(BaseResp resp) {
        // Mini-program results go straight back to PayActivity, and the returned extMsg is only
        // logged.
        if (resp.getType() == ConstantsAPI.COMMAND_LAUNCH_WX_MINIPROGRAM) {
            WXLaunchMiniProgram.Resp launchMiniProResp = (WXLaunchMiniProgram.Resp) resp;
            LogUtil.e("result  "+launchMiniProResp.extMsg);
            // finish only schedules the close, so the startActivity call after it still runs.
            finish();
            startActivity(new Intent(WXEntryActivity.this, PayActivity.class));
        } else if (resp.getType() == ConstantsAPI.COMMAND_PAY_BY_WX) {
            // Codes 0, -1 and -2 each show a toast with the SDK's errStr appended; any other code
            // shows no toast but still returns to PayActivity.
            switch (resp.errCode) {
                case 0:
                    Toast.makeText(getApplicationContext(),
                            "支付成功," + resp.errStr,
                            Toast.LENGTH_SHORT).show();
                    break;
                case -1:
                    Toast.makeText(getApplicationContext(),
                            "请求失败," + resp.errStr,
                            Toast.LENGTH_SHORT).show();
                    break;
                case -2:
                    Toast.makeText(getApplicationContext(),
                            "支付取消," + resp.errStr,
                            Toast.LENGTH_SHORT).show();
            }
            finish();
            startActivity(new Intent(WXEntryActivity.this, PayActivity.class));
        } else {
            // Other response types report through IUpdateViewManager keys instead: 0 sends
            // wxpaysuccess and leaves the activity open, while every other code sends payfail and
            // finishes. Code waiting on these keys must use these exact strings.
            switch (resp.errCode) {
                case 0:
                    IUpdateViewManager.getInstance().notifyIUpdateView("wxpaysuccess", null);
                    break;
                case -2:
                    IUpdateViewManager.getInstance().notifyIUpdateView("payfail", null);
                    finish();
                    break;
                case -4:
                    IUpdateViewManager.getInstance().notifyIUpdateView("payfail", null);
                    finish();
                    break;
                default:
                    IUpdateViewManager.getInstance().notifyIUpdateView("payfail", null);
                    finish();
                    break;
            }

        }
    }
}
