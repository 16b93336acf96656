/*
 * Keeps a shared list of Bluetooth observers and forwards each disconnect notice to them in
 * registration order.
 */
package com.galvino.movingrescue.hybrid.bluetooth;

import com.obvirel.media.bluetooth.data.BleDevice;

import java.util.ArrayList;
import java.util.List;

/**
 *********************************************************************
 *
 * <p/>
 * 蓝牙状态观察者管理者
 *
 **********************************************************************
 */
public class BluetoothObserverManager implements BluetoothObservable {

  /**
   * Duplicates are allowed, so an observer added twice is notified twice.
   */
  private List<BluetoothObserver> observers = new ArrayList<>();

  /**
   * Holder idiom: the instance is built when getInstance first loads this class.
   */
  private static class ObserverManagerHolder {
    private static final BluetoothObserverManager sObserverManager = new BluetoothObserverManager();
  }

  public static BluetoothObserverManager getInstance() {
    return ObserverManagerHolder.sObserverManager;
  }

  @Override
  public void addObserver(BluetoothObserver observer) {
    observers.add(observer);
  }

  @Override
  public void deleteObserver(BluetoothObserver observer) {
    // Removes only the first occurrence of an observer that was added more than once.
    if (observers.indexOf(observer) >= 0) {
      observers.remove(observer);
    }
  }

  @Override
  public void notifyObserver(BleDevice connectedDevice) {
    // The indexed loop re-reads size() on each pass, so observers added during a callback are also
    // called.
    for (int i = 0; i < observers.size(); i++) {
      BluetoothObserver observer = observers.get(i);
      observer.disConnected(connectedDevice);
    }
  }
}
