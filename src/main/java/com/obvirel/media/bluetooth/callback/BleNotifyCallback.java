package com.obvirel.media.bluetooth.callback;

import com.obvirel.media.bluetooth.exception.BleException;

/**
 * Hears a characteristic's notifications: whether they were switched on, and each value sent.
 */
public abstract class BleNotifyCallback {

    public abstract void onNotifySuccess();

    public abstract void onNotifyFailure(BleException exception);

    public abstract void onCharacteristicChanged(byte[] data);
}
