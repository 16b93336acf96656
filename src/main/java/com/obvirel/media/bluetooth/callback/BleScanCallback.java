package com.obvirel.media.bluetooth.callback;

import com.obvirel.media.bluetooth.data.BleDevice;

import java.util.List;

/**
 * Hears a scan: its start, every advertisement (onLeScan), each new device (onScanning) and the
 * devices found when it ends.
 */
public abstract class BleScanCallback {

    public abstract void onScanStarted(boolean success);

    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onScanning(BleDevice bleDevice);

    public abstract void onScanFinished(List<BleDevice> scanResultList);
}
