package com.obvirel.media.bluetooth.callback;

import android.bluetooth.BluetoothGatt;

import com.obvirel.media.bluetooth.data.BleDevice;
import com.obvirel.media.bluetooth.exception.BleException;

/**
 * Hears a connection: its start, success (services discovered), failure and disconnection.
 */
public abstract class BleGattCallback {

    public abstract void onStartConnect();

    public abstract void onConnectFail(BleDevice bleDevice, BleException exception);

    public abstract void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status);

    /**
     * @param isActiveDisConnected true when this side asked for the disconnect
     */
    public abstract void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status);
}
