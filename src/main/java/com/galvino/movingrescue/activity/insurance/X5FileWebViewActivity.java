/*
 * Shows a downloaded PDF in a SuperFileView, with a loading layout over it that reports progress
 * and errors. On create it reads url, title and change from the intent. If the shared X5 flag in
 * CommonUserHelper is already set, it downloads at once; otherwise it starts X5 initialisation
 * once storage permission passes, either right away or through onRequestPermissionsResult, and
 * downloads when that finishes. The finished file goes to displayFile with mCallback, and
 * "register_tbs" broadcasts reach the same callback through mHandler. Success fades the loading
 * layout out and the file view in, while failure leaves a message that can be tapped to retry.
 */
package com.galvino.movingrescue.activity.insurance;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.util.Log;
import android.view.KeyEvent;
import android.view.View;
import android.view.animation.AlphaAnimation;
import android.view.animation.Animation;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.galvino.movingrescue.CommonUserHelper;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.LoadPDFAsyncTask;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.tencent.smtt.sdk.QbSdk;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.ToastUtils;

import java.io.File;
import java.util.HashMap;

/**
 * @desc: 用于加载pdf
 */
public class X5FileWebViewActivity extends BaseActivity {
    /**
     * Found in afterCreate, then reassigned to whatever view setOnGetFilePathListener hands back;
     * loadFile displays into it only while it is non-null.
     */
    private SuperFileView mSuperFileView;
    private LinearLayout loadingLayout;
    private ProgressBar loadingProgress;
    private TextView loadingText;
    private BroadcastReceiver tbsLoadingBroadcast;
    private String title;
    private String url;
    /**
     * Passed unchanged to LoadPDFAsyncTask, and true when the intent has no "change" extra.
     */
    boolean change;
    boolean flag;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        url = getIntent().getStringExtra("url");
        change = getIntent().getBooleanExtra("change", true);
        if (getIntent().getStringExtra("title") != null) {
            title = getIntent().getStringExtra("title");
            // Titles longer than 10 characters are cut and marked, so "Insurance policy" becomes
            // "Insurance ..."; the same shortened title also names the saved PDF in loadFile.
            if (title.length() > 10) {
                title = title.substring(0, 10) + "...";
            }
            setTitleBar(title);
        } else {
            setTitleBar(getString(R.string.mine_certificate));
        }
        mSuperFileView = (SuperFileView) findViewById(R.id.superFile);
        loadingLayout = (LinearLayout) findViewById(R.id.pd_loading_layout);
        loadingProgress = (ProgressBar) findViewById(R.id.pb_loading_layout);
        loadingText = (TextView) findViewById(R.id.tv_loading_layout);
        mSuperFileView.setOnGetFilePathListener(mSuperFileView -> this.mSuperFileView = mSuperFileView);
        mSuperFileView.show();
        // This text doubles as the retry control after a failure, and the flag check keeps a
        // second download from starting while one is running.
        loadingText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!flag) {
                    loadFile();
                } else {
                    ToastUtils.show("正在加载中...", 1000);
                }
            }
        });
        // The flag lives in the CommonUserHelper singleton, so once X5 initialisation has finished
        // on an earlier visit, the file is fetched without initialising again.
        if (CommonUserHelper.getInstance().isObsIsSuccus()) {
            loadFile();
        } else {
            // If this check does not pass, onRequestPermissionsResult calls qbSdk later, once
            // PermissionFastUtils reports the permission as passed.
            if (PermissionFastUtils.getInstance().checkExternalStoragePermissionsFunction(this)) {
                qbSdk();
            }
        }

        // Registered here and unregistered in onDestroy; its "success" extra drives mCallback
        // through mHandler.
        tbsLoadingBroadcast = new TBSLoadingBroadcast();
        IntentFilter filter = new IntentFilter();
        filter.addAction("register_tbs");
        this.registerReceiver(tbsLoadingBroadcast, filter);
    }


    private void qbSdk() {

        //x5内核设置
        HashMap<String, Object> map = new HashMap();
        map.put("use_private_classloader", true);
        QbSdk.initTbsSettings(map);

        QbSdk.setDownloadWithoutWifi(true);
        QbSdk.PreInitCallback cb = new QbSdk.PreInitCallback() {
            @Override
            public void onViewInitFinished(boolean arg0) {
                // x5內核初始化完成的回调，为true表示x5内核加载成功，否则表示x5加载失败，会自动切换到系统内核。
                CommonUserHelper.getInstance().setObsIsSuccus(true);
                loadFile();
            }

            @Override
            public void onCoreInitFinished() {
            }
        };
        //x5内核初始化接口
        QbSdk.initX5Environment(getApplicationContext(), cb);
    }

    public class TBSLoadingBroadcast extends BroadcastReceiver {

        @Override
        public void onReceive(Context context, Intent intent) {
            // A missing "success" extra counts as false and so ends in onFaile.
            boolean isX5 = intent.getBooleanExtra("success", false);
            Message msg = new Message();
            msg.obj = isX5;
            // handleMessage is called directly rather than sent, so the callback runs
            // synchronously inside onReceive instead of being queued on the main looper.
            mHandler.handleMessage(msg);
        }
    }

    SuperFileView.Callback mCallback = new SuperFileView.Callback() {
        @Override
        public void onSuccess() {
            // Loading is hidden only while the file view is GONE; if it is already showing, a
            // success changes nothing.
            if (mSuperFileView.getVisibility() == View.GONE) {
                hideLoadingView();
            }
        }

        @Override
        public void onFaile(int nErrorCode) {
            Log.d("xxx", "回调 TbsReaderTemp失败！！！！！" + nErrorCode);
            loadingLayout.setVisibility(View.VISIBLE);
            loadingProgress.setVisibility(View.GONE);
            // The message depends on the shared X5 flag: once X5 is ready, a failure asks the user
            // to re-enter, and before that it says the file is still loading.
            if (CommonUserHelper.getInstance().isObsIsSuccus()) {
                loadingText.setText("加载失败 请尝试重新进入");
            } else {
                loadingText.setText("请稍后 文件正在载入中");
            }
        }
    };

    public Handler mHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            // msg.obj must hold a Boolean; true maps to onSuccess and false to onFaile with error
            // code 5.
            boolean isX5 = (Boolean) msg.obj;
            if (isX5) {
                mCallback.onSuccess();
            } else {
                mCallback.onFaile(5);
            }
        }
    };

    void hideLoadingView() {
        // Fades the loading layout from 0.1 to fully transparent over 500 ms; only when that ends
        // is the layout set GONE and the file view shown and faded in.
        Animation alphaAnimation = new AlphaAnimation(0.1f, 0.0f);
        alphaAnimation.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {

            }

            @Override
            public void onAnimationEnd(Animation animation) {
                loadingLayout.setVisibility(View.GONE);
                mSuperFileView.setVisibility(View.VISIBLE);
                showPdfView();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {

            }
        });
        alphaAnimation.setDuration(500);
        loadingLayout.setAnimation(alphaAnimation);
    }

    void showPdfView() {
        // Fades the file view from transparent to opaque over 800 ms after the loading layout is
        // gone.
        Animation alphaAnimation = new AlphaAnimation(0, 1);
        alphaAnimation.setDuration(800);
        mSuperFileView.setAnimation(alphaAnimation);
    }


    void loadFile() {
        // While a load is running, taps on loadingText only show a toast. onCompleteListener and
        // onFailureListener clear this.
        flag = true;
        // The download is saved under the shortened title plus ".pdf" and fetched from the
        // intent's url; the three listener methods update the loading views as it runs.
        new LoadPDFAsyncTask(title + ".pdf", change, new LoadPDFAsyncTask.OnLoadPDFListener() {
            @Override
            public void onCompleteListener(File file) {
                flag = false;
                if (mSuperFileView != null) {
                    mSuperFileView.displayFile(file, mCallback);
                }else {
                    loadingText.setText("加载异常 请尝试重新进入");
                }
            }

            @Override
            public void onFailureListener() {
                flag = false;
                loadingText.setText("加载中失败 点击重试");
            }

            @Override
            public void onProgressListener(Integer currentTotal, Integer total) {
                // The ratio is taken in double before scaling, so 512 of 2048 gives 25 rather than
                // the 0 that integer division would give. A total of 0 yields Infinity or NaN,
                // which the int cast turns into Integer.MAX_VALUE or 0.
                int progress = (int) ((currentTotal * 1.0 / total) * 100);
                loadingText.setText("加载中" + progress + "%");
            }
        }).execute(url);
    }

    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        return super.onKeyDown(keyCode, event);
    }


    @Override
    public void onDestroy() {
        if (mSuperFileView != null) {
            mSuperFileView.onStopDisplay();
        }
        // Unregistering here, before super.onDestroy, keeps "register_tbs" broadcasts from
        // reaching this screen after it is destroyed.
        if (tbsLoadingBroadcast != null) {
            unregisterReceiver(tbsLoadingBroadcast);
        }
        super.onDestroy();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_x5_webview;
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        // Results are handed to PermissionFastUtils, and only its onPermissionPass starts X5
        // initialisation; this is the path taken when the storage check in afterCreate did not
        // pass at first.
        PermissionFastUtils.getInstance().onRequestPermissionsResult(requestCode,
                permissions, grantResults, this, new com.galvino.movingrescue.util.Callback() {
            @Override
            public void onPermissionPass() {
                super.onPermissionPass();
                qbSdk();
            }
        });
    }
}
