/*
 * Lets a screen be closed by a broadcast. onCreate registers a FinishBocarst receiver for
 * SCANFLAG_FINIS_PAGE, the receiver posts message 0 to this class's handler, the handler calls
 * finish(), and onDestroy unregisters the receiver. The mHandler, packageName and startTime fields
 * here hide the parent's ones, while BaseActivity's own methods still use its own fields.
 */
package gov.lanrario.lunzi.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.SingleLogUtil;

public abstract class BaseScanOutActivity<P extends IBasePresenter> extends BaseActivity<P> {
   protected static final String SCANFLAG_FINIS_PAGE = "scan_page_out_finish";
    private BaseScanOutActivity<P>.FinishBocarst finishBocarst;// 关闭页面的广播
    /**
     * Calls finish() for any message, on the looper of the thread that constructed the activity.
     * BaseActivity's delayedScan and onDestroy still use the parent's handler, not this one.
     */
    protected Handler mHandler = new Handler(Looper.myLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            finish();
        }
    };
    private String packageName;
    private long startTime;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        finishBocarst = new FinishBocarst();
        IntentFilter filter = new IntentFilter(SCANFLAG_FINIS_PAGE);
        // Must stay paired with unregisterReceiver in onDestroy. Any broadcast with this action
        // closes every live instance.
        registerReceiver(finishBocarst, filter);
        packageName = getClass().getSimpleName();
        SingleLogUtil.url = packageName;
    }

    @Override
    public void startActivity(Intent intent) {
        intent.putExtra("parent_url", getClass().getSimpleName());
        super.startActivity(intent);
    }

    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        intent.putExtra("parent_url", getClass().getSimpleName());
        super.startActivityForResult(intent, requestCode);
    }

    class FinishBocarst extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // The work is handed to the handler, so finish() runs on the handler's looper rather
            // than inside onReceive.
            mHandler.sendEmptyMessage(0);
        }

    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        unregisterReceiver(finishBocarst);
    }

    @Override
    public void onResume() {
        super.onResume();
        MobclickAgent.onResume(this);
        startTime = System.currentTimeMillis();
    }

    @Override
    protected void onPause() {
        super.onPause();
        MobclickAgent.onPause(this);
        String parentUrl = getIntent().getStringExtra("parent_url");
        // Logs with this class's own startTime, which onResume sets, and with the parent_url read
        // just above.
        if (packageName.contains("Act")) {
            SingleLogUtil.getInstance().onEventObject(startTime,packageName, parentUrl, "");
        }
    }
}
