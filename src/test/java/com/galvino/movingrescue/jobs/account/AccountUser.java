package com.galvino.movingrescue.jobs.account;

import com.galvino.movingrescue.Screens;

/** Users of the account seed (stubs/backend/seed/account.json), logged in through the app. */
final class AccountUser {

    /** Changes the login password. */
    static final String PASSWORD = "13800001701";
    /** Cancels (deletes) the account. */
    static final String CANCEL = "13800001702";
    /** Has the session end while using the app. */
    static final String EXPIRED = "13800001703";
    /** A certified store with a service car. */
    static final String CERTIFIED = "13800001704";
    /** A store whose certification is under review. */
    static final String IN_REVIEW = "13800001705";
    /** Moves the account to another mobile. */
    static final String MOVING = "13800001706";
    /** Logs in by fingerprint. */
    static final String FINGER = "13800001707";
    /** Has fingerprint login on this phone (device DEVICE_ID, touch id TOUCH_ID). */
    static final String FINGER_ON = "13800001708";
    static final String DEVICE_ID = "a1b2c3d4e5f60708";
    static final String TOUCH_ID = "5f0c2e9a7b1d4c3e8a6f1b2c3d4e5f60";
    /** An independent (socialised) service car, certified. */
    static final String SERVICE_CAR = "13800001709";
    /** A mobile no account has: its first SMS login registers it. */
    static final String NEWCOMER = "13800001799";

    private AccountUser() {
    }

    /** A new process: starts the app, logs in by password and waits for the main screen. */
    static Screens loggedIn(String mobile) {
        Screens app = started();
        app.loginWithPassword(mobile, "123456");
        app.await("MainActivity");
        return app;
    }

    /** A new process, started as far as the login screen. */
    static Screens started() {
        freshProcess();
        Screens app = new Screens();
        app.startAtLoginScreen();
        return app;
    }

    /** From the main screen: 我的 › 设置 › 安全中心. */
    static void openSafetyCenter(Screens app) {
        app.tap("我的");
        app.tap("rl_mine_setting");
        app.await("SettingActivity");
        app.tap("rl_safety_center");
        app.await("SafetyCenterActivity");
    }

    /**
     * Robolectric runs each test with a new Application in the same JVM, while the app keeps some
     * process-wide singletons: clear them, as a new process would start without them.
     */
    static void freshProcess() {
        clear(com.galvino.movingrescue.manager.SingleManager.class, "mLanrarioApplication");
        clear(com.qs.moduleshop.util.SPUtils.class, "spUtils");
        clear(com.qs.moduleshop.model.http.HttpModule.class, "instance");
        clear(com.qs.moduleshop.model.http.HttpModule.class, "instance1");
        clear(com.galvino.movingrescue.util.FingerUtils.class, "sInstance");
    }

    /** The phone has a fingerprint sensor with one enrolled finger. */
    static void fingerprintDevice() {
        android.app.Application app = org.robolectric.RuntimeEnvironment.getApplication();
        org.robolectric.Shadows.shadowOf(app.getPackageManager())
                .setSystemFeature(android.content.pm.PackageManager.FEATURE_FINGERPRINT, true);
        android.hardware.fingerprint.FingerprintManager fm = app.getSystemService(android.hardware.fingerprint.FingerprintManager.class);
        org.robolectric.shadows.ShadowFingerprintManager sensor = org.robolectric.shadow.api.Shadow.extract(fm);
        sensor.setIsHardwareDetected(true);
        sensor.setDefaultFingerprints(1);
        android.provider.Settings.Secure.putString(app.getContentResolver(), android.provider.Settings.Secure.ANDROID_ID, DEVICE_ID);
    }

    private static void clear(Class<?> type, String staticField) {
        try {
            java.lang.reflect.Field f = type.getDeclaredField(staticField);
            f.setAccessible(true);
            f.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    static String md5(String text) throws Exception {
        StringBuilder sb = new StringBuilder();
        for (byte b : java.security.MessageDigest.getInstance("MD5").digest(text.getBytes("UTF-8"))) {
            sb.append(String.format("%02x", b));
        }
        return sb.toString();
    }
}
