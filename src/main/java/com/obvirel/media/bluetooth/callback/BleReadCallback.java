package com.obvirel.media.bluetooth.callback;

import com.obvirel.media.bluetooth.exception.BleException;

/**
 * Hears the result of reading a characteristic.
 */
public abstract class BleReadCallback {

    public abstract void onReadSuccess(byte[] data);

    public abstract void onReadFailure(BleException exception);
}
