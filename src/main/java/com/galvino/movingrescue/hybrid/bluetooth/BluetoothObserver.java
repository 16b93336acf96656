/*
 * Callback contract for Bluetooth disconnect notices.
 */
package com.galvino.movingrescue.hybrid.bluetooth;

import com.obvirel.media.bluetooth.data.BleDevice;

/**
 *********************************************************************
 *
 * <p/>
 * 蓝牙状态观察者
 *
 **********************************************************************
 */
interface BluetoothObserver {
  /**
   * Invoked by BluetoothObserverManager.notifyObserver with the same device it was given.
   */
  void disConnected(BleDevice connectedDevice);
}
