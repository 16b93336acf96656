package com.galvino.movingrescue;

import android.media.AudioAttributes;
import android.media.SoundPool;
import android.text.TextUtils;

import com.alibaba.android.arouter.core.LogisticsCenter;
import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$activity;
import com.alibaba.android.arouter.routes.ARouter$$Group$$arouter;
import com.alibaba.android.arouter.routes.ARouter$$Group$$main;
import com.galvino.movingrescue.activity.start.ChoiceAddressActivity;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.UserUtils;
import com.obvirel.tuikit.TUIKit;
import com.obvirel.tuikit.helper.ConfigHelper;
import com.umeng.message.PushAgent;
import com.umeng.message.api.UPushRegisterCallback;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.data.CenterDataBase;
import gov.lanrario.lunzi.util.LogUtils;

/**
 * The app's Application: the process-wide context (myApplication, and App.mApplication that the
 * lunzi and mall code read), the current store's index data, the order alert sound, and the start
 * of what no screen starts itself (backend environment, local database, router, push, chat kit).
 */
public class MyApplication extends App {

    public static MyApplication myApplication;

    /**
     * True after a cold start; MainActivity clears it once its start-up popups were shown.
     */
    public static boolean applicationOnCreate;

    private MoonIndexData mMoonIndexData;
    private SoundPool mSoundPool;
    private int mAlertSoundId;

    @Override
    public void onCreate() {
        mApplication = this;
        myApplication = this;
        super.onCreate();
        applicationOnCreate = true;

        // Hosts first: Constant's agreement URLs are built from EnvConfig when that class loads.
        ChoiceAddressActivity.setEnvStr(SpUtil.getInstance().getInt("env", 3));

        CenterDataBase.getInstance(this);
        // No annotation processor or register plugin runs in this build, and where there are no dex
        // files (Robolectric) ARouter's scan finds no table: load its own service group and the app's
        // route groups before init, which looks up the interceptor service every navigation uses.
        try {
            LogisticsCenter.addRouteGroupDynamic("arouter", new ARouter$$Group$$arouter());
            LogisticsCenter.addRouteGroupDynamic("main", new ARouter$$Group$$main());
            LogisticsCenter.addRouteGroupDynamic("activity", new ARouter$$Group$$activity());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
        ARouter.init(this);
        initPush();
        TUIKit.init(this, EnvConfig.TIM_SDKAPPID, new ConfigHelper().getConfigs(this));

        mSoundPool = new SoundPool.Builder()
                .setMaxStreams(1)
                .setAudioAttributes(new AudioAttributes.Builder()
                        .setUsage(AudioAttributes.USAGE_NOTIFICATION)
                        .setContentType(AudioAttributes.CONTENT_TYPE_SONIFICATION)
                        .build())
                .build();
        mAlertSoundId = mSoundPool.load(this, R.raw.beep, 1);
    }

    /**
     * Registers the device for push; the token and the answer are kept for the push settings
     * screen.
     */
    private void initPush() {
        PushAgent.getInstance(this).register(new UPushRegisterCallback() {
            @Override
            public void onSuccess(String deviceToken) {
                LogUtils.d("push registered, deviceToken " + deviceToken);
                CommonUserHelper.getInstance().setPushResult(deviceToken, "推送注册成功");
            }

            @Override
            public void onFailure(String errCode, String errDesc) {
                LogUtils.e("push register failed " + errCode + " " + errDesc);
                CommonUserHelper.getInstance().setPushResult(null, "推送注册失败：" + errCode + " " + errDesc);
            }
        });
    }

    public MoonIndexData getMoonIndexData() {
        return mMoonIndexData;
    }

    /**
     * Keeps the store's index data and writes it to the preferences (UserUtils.saveMoonIndexData);
     * null clears both.
     */
    public void setMoonIndexData(MoonIndexData moonIndexData) {
        mMoonIndexData = moonIndexData;
        UserUtils.saveMoonIndexData(moonIndexData);
    }

    /**
     * Plays the order alert for an MQTT order message of the given operation type.
     */
    public void playSound(String operationType) {
        if (TextUtils.isEmpty(operationType)) {
            return;
        }
        LogUtils.d("order alert " + operationType);
        mSoundPool.play(mAlertSoundId, 1f, 1f, 1, 0, 1f);
    }
}
