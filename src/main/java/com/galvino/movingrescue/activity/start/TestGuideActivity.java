/*
 * Startup screen that shows a shaking logo, fetches settings through GuidePresenter, then checks
 * the stored login token and goes to login when that check fails. afterCreate builds the presenter
 * and asks for settings, and onSettingRequestFinish continues into initView. initView closes any
 * instance that is not the task root, reads an optional "agreejump" extra and calls goOperation,
 * which sends logs, starts the speech SDK and checks the token. Failures come back through
 * onCheckTokenFaile, which shows a toast and posts a delayed jump to LoginActivity on mHandler,
 * and onDestroy removes that pending jump.
 */
package com.galvino.movingrescue.activity.start;

import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.KeyEvent;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.CycleInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.ImageView;

import com.iflytek.cloud.SpeechUtility;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.LoginActivity;
import com.galvino.movingrescue.presenter.GuidePresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IGuideView;
import com.umeng.message.PushAgent;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.Utils;

import java.net.UnknownHostException;

import retrofit2.HttpException;

public class TestGuideActivity extends BaseActivity<GuidePresenter> implements IGuideView {
    /**
     * Holds the "agreejump" extra, or null when the intent had none, and is handed to checkToken.
     */
    private String mBjUrl;
    ImageView imageView;
    //启动图片的点击次数
    int clickNumber = 1;
    @Override
    public void beforeCreate(Bundle savedInstanceState) {
        // requestWindowFeature has to run before any content is added to the window.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        LogUtils.d("GuideActivity afterCreate");
        afterCreateFunction();
    }

    private void afterCreateFunction() {
       imageView =  (ImageView) findViewById(R.id.iv_guide_logo);//启动图片
        //连续点击//设置点击事件
        imageView.setOnClickListener(v ->  clickNumber++);
        imageView.setAnimation(shakeAnimation(2));
        // The presenter is created here, so every later mPresenter call depends on afterCreate
        // having run first.
        mPresenter = new GuidePresenter(this);
        // 设置操作
        mPresenter.sendSettingAll();
    }


    @Override
    public void startActivityForResult(Intent intent, int requestCode) {
        super.startActivityForResult(intent, requestCode);
    }

    /**
     * 看参数是否存在进行初始化操作
     */
    private void initView() {
        SingleLogUtil.module="";
        // A second launch of this screen inside an existing task closes itself and does not repeat
        // the token check.
        if (!isTaskRoot()) {
            finish();
            return;
        }
        if (getIntent().hasExtra("agreejump")) {
            mBjUrl = getIntent().getStringExtra("agreejump");
        }
        LogUtils.d("GuideActivity goOperation 调用5");
        goOperation();
    }



    /**
     * 触发功能事件
     */
    private void goOperation() {
        LogUtils.d("GuideActivity goOperation 执行");
        SingleLogUtil.getInstance().saveParentUrl("",SingleLogUtil.module);
        mPresenter.sendDataNewLogs();
        // 科大讯飞语音能力初始化
        SpeechUtility.createUtility(TestGuideActivity.this, "appid=YOUR_IFLYTEK_APP_ID");
        // Receives null when no "agreejump" extra was given.
        mPresenter.checkToken(mBjUrl);
        // 获取设备信息
        Utils.phoneImei(this);
    }

    @Override
    public void onResume() {
        super.onResume();

    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
    }

    /**
     * 活动：自动跳转到系统的应用信息或者授权管理页面
     *
     */
    public void toSelfSetting() {
        Intent mIntent = new Intent();
        mIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // API 9 and later open the system app-details page for this package, and the else-if
        // covers API 8 and below, so between them the two branches cover every level.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.GINGERBREAD) {
            mIntent.setAction("android.settings.APPLICATION_DETAILS_SETTINGS");
            mIntent.setData(Uri.fromParts("package", getPackageName(), null));
        } else if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.FROYO) {
            mIntent.setAction(Intent.ACTION_VIEW);
            mIntent.setClassName("com.android.settings", "com.android.settings.InstalledAppDetails");
            mIntent.putExtra("com.android.settings.ApplicationPkgName", getPackageName());
        }
        startActivity(mIntent);
    }

    @Override
    public void onCheckTokenFaile(int type, Throwable e) {
        String tip;
        // Stays 0 for any type other than 1 or 2, so unknown types show no toast and go to login
        // at once.
        Long delayMillis = 0L;
        switch (type) {
            case 1:
                delayMillis = 1000L;
                if (e != null) {
                    if (e instanceof HttpException) {
                        try {
                            // Reading the response code sits inside the try, so any exception
                            // there falls back to the 2012 message.
                            if (((HttpException) e).response().code() == 401) {
                                tip = " 登录失效 请重新登录";
                            } else {
                                tip = " 请重新登录（2013）";
                            }
                            ToastUtils.showShort(tip);
                        } catch (Exception ex) {
                            ex.printStackTrace();
                            tip = " 请重新登录（2012）";
                            ToastUtils.showShort(tip);
                        }
                    } else if (e instanceof UnknownHostException) {
                        tip = "无法访问网络（2008）";
                        ToastUtils.showShort(tip);
                    } else {
                        tip = "服务异常 请重新登录（2009）";
                        ToastUtils.showShort(tip);
                    }
                } else {
                    tip = "服务异常 请重新登录（2007）";
                    ToastUtils.showShort(tip);
                }
                break;
            case 2:
                tip = "登录失效 请重新登录（2011）";
                delayMillis = 1000L;
                ToastUtils.showShort(tip);
                break;
        }

        // Posted with a delay so the toast stays visible for a second before login opens; finish
        // then closes this screen.
        mHandler.postDelayed(() -> {
            IntentUtil.starActivity(TestGuideActivity.this, LoginActivity.class);
            finish();
        }, delayMillis);
    }

    @Override
    public void onSettingRequestFaile(int type, Throwable e) {
    }



    @Override
    public void onSettingRequestFinish() {
        initView();
        //开启统计分析SDK
        PushAgent.getInstance(this).onAppStart();
    }


    /**
     * 监听手机的返回键,Button按键
     */
    @Override
    public boolean onKeyDown(int keyCode, KeyEvent event) {
        // The first back press clears the policy flag; every key then goes on to super, so back
        // leaves the screen.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getRepeatCount() == 0) {
            //重新触发
            SpUtil.getInstance().setBool("has_agreed_policy", false);
        }
        return super.onKeyDown(keyCode, event);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SingleLogUtil.module="";
        // Drops the pending login jump so it cannot start LoginActivity after this activity is
        // destroyed.
        mHandler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onPause() {
        super.onPause();

    }
    /**
     * Java Animation动画实现抖动效果
     * 参数：次数
     */
    private Animation shakeAnimation(int counts) {
        // The offset runs from -10 to 10 px along the sine shape of CycleInterpolator, so counts 2
        // gives two full swings within the 1000 ms duration.
        Animation translateAnimation = new TranslateAnimation(0, 0, -10, 10);//位移动画:从原始位置向下移动10px,再到原始的位置
        translateAnimation.setInterpolator(new CycleInterpolator(counts));//重复的次数
        translateAnimation.setDuration(1000);//持续时间
        return translateAnimation;
    }

    @Override
    protected int getLayoutId() {
        return R.layout.guide;
    }

}
