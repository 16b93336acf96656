package com.galvino.movingrescue.util;

import android.content.Context;

import androidx.core.hardware.fingerprint.FingerprintManagerCompat;

/**
 * Fingerprint login support of this device.
 */
public class FingerUtils {

    private static FingerUtils sInstance;
    private final FingerprintManagerCompat mManager;

    private FingerUtils(Context context) {
        mManager = FingerprintManagerCompat.from(context.getApplicationContext());
    }

    public static synchronized FingerUtils getInstance(Context context) {
        if (sInstance == null) {
            sInstance = new FingerUtils(context);
        }
        return sInstance;
    }

    /** The device has a fingerprint sensor. */
    public boolean isHardFinger() {
        return mManager.isHardwareDetected();
    }

    /** At least one fingerprint is enrolled. */
    public boolean isHaveHandler() {
        return mManager.hasEnrolledFingerprints();
    }
}
