package com.galvino.movingrescue;

import com.galvino.movingrescue.activity.MainActivity;

import java.lang.ref.WeakReference;

/**
 * Keeps the main screen that push notification clicks are delivered to (the push stand-in posts
 * none yet). Held weakly, so a destroyed main screen is not kept alive.
 */
public class PushHelper {

    private static volatile PushHelper instance;
    private WeakReference<MainActivity> mMainActivity = new WeakReference<>(null);

    private PushHelper() {
    }

    public static PushHelper getInstance() {
        if (instance == null) {
            synchronized (PushHelper.class) {
                if (instance == null) {
                    instance = new PushHelper();
                }
            }
        }
        return instance;
    }

    public void setMainActivity(MainActivity mainActivity) {
        mMainActivity = new WeakReference<>(mainActivity);
    }
}
