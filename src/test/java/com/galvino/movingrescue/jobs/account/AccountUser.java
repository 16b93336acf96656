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
    /** A certified store whose details the tests change (three changes a month). */
    static final String CHANGING_STORE = "13800001710";
    /** A certified independent service car whose details the tests change. */
    static final String CHANGING_CAR = "13800001711";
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

    /**
     * A number not in the seed, standing at the given shop (a POI the address picker offers), with camera
     * and storage allowed: logs in by SMS code and opens the certification choice.
     */
    static Screens newUserAtCertification(String mobile, com.amap.api.services.core.PoiItem at) {
        com.amap.api.services.core.AMapServiceData.POIS.add(at);
        Screens.putDeviceAt(at.getLatLonPoint().getLatitude(), at.getLatLonPoint().getLongitude());
        org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).grantPermissions(android.Manifest.permission.CAMERA,
                android.Manifest.permission.READ_EXTERNAL_STORAGE, android.Manifest.permission.WRITE_EXTERNAL_STORAGE);
        Screens app = started();
        app.type("et_login_phone", mobile);
        app.tap("btn_getcode_login");
        String code = app.waitFor("an SMS code", () -> Screens.backend().lastSmsCode(mobile));
        app.type("et_logincode", code);
        app.tap("cb_login_agreement");
        app.tap("btn_login");
        app.await("InformationAuthMainActivity");
        return app;
    }

    /** Taps the choice button of the service item row with that name (the certification forms). */
    static void chooseServiceItem(Screens app, String name) {
        android.view.View label = app.waitShown(name);
        ((android.view.View) label.getParent()).findViewById(com.galvino.movingrescue.R.id.image_right).performClick();
        app.idle();
    }

    /** The photo picker ignores an open within 800 ms of the last one; a user takes longer than that between two photos. */
    static void nextPhoto() throws InterruptedException {
        Thread.sleep(850);
    }

    /** Puts the record of that id back as stubs/backend/seed/account.json has it (tests change it). */
    static void restore(String table, int id) throws java.io.IOException {
        com.google.gson.JsonObject seed = com.google.gson.JsonParser.parseString(new String(java.nio.file.Files.readAllBytes(
                java.nio.file.Paths.get("stubs/backend/seed/account.json")), java.nio.charset.StandardCharsets.UTF_8)).getAsJsonObject();
        com.google.gson.JsonArray rows = Screens.backend().table(table);
        for (com.google.gson.JsonElement r : seed.getAsJsonArray(table)) {
            if (r.getAsJsonObject().get("id").getAsInt() != id) continue;
            for (int i = 0; i < rows.size(); i++) {
                if (rows.get(i).getAsJsonObject().get("id").getAsInt() == id) rows.set(i, r.deepCopy());
            }
        }
    }

    /** Types a plate on the pop-up plate keyboard the tap on the plate field shows, key by key, and confirms it. */
    static void typePlate(Screens app, String field, String plate) {
        typePlate(app, field, plate, false);
    }

    /** As above; with confirmFirst, first touches 确定 on the empty keyboard, which must leave it up. */
    static void typePlate(Screens app, String field, String plate, boolean confirmFirst) {
        app.tap(field);
        android.widget.PopupWindow keyboard = app.waitFor("the plate keyboard",
                () -> org.robolectric.Shadows.shadowOf(org.robolectric.RuntimeEnvironment.getApplication()).getLatestPopupWindow());
        if (confirmFirst) {
            app.touch(keyboard.getContentView().findViewById(com.galvino.movingrescue.R.id.confirm_btn));
            org.junit.Assert.assertTrue("the keyboard stays up", keyboard.isShowing());
        }
        for (int at = 0; at < plate.length(); at = plate.offsetByCodePoints(at, 1)) {
            String key = plate.substring(at, plate.offsetByCodePoints(at, 1));
            app.touch(app.waitFor("key " + key, () -> findKey(keyboard.getContentView().findViewById(com.galvino.movingrescue.R.id.keyboard_key_view), key)));
        }
        android.view.View confirm = keyboard.getContentView().findViewById(com.galvino.movingrescue.R.id.confirm_btn);
        app.waitFor("the plate complete", confirm::isEnabled);
        app.touch(confirm);
    }

    private static android.view.View findKey(android.view.View v, String text) {
        if (v instanceof android.widget.TextView && text.equals(String.valueOf(((android.widget.TextView) v).getText()))) return v;
        if (v instanceof android.view.ViewGroup) {
            for (int i = 0; i < ((android.view.ViewGroup) v).getChildCount(); i++) {
                android.view.View found = findKey(((android.view.ViewGroup) v).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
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
