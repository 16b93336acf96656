/*
 * Declares how listeners for Bluetooth devices are added, removed and told about a BleDevice.
 */
package com.galvino.movingrescue.hybrid.bluetooth;

import com.obvirel.media.bluetooth.data.BleDevice;

interface BluetoothObservable {
    //增加侦听者
    void addObserver(BluetoothObserver observer);

    //删除侦听者
    void deleteObserver(BluetoothObserver observer);

    //通知侦听者
    void notifyObserver(BleDevice bleDevice);
}
