package com.obvirel.media.bluetooth.callback;

import com.obvirel.media.bluetooth.exception.BleException;

/**
 * Hears a write, packet by packet: current is the 1-based packet just written out of total.
 */
public abstract class BleWriteCallback {

    public abstract void onWriteSuccess(int current, int total, byte[] justWrite);

    public abstract void onWriteFailure(BleException exception);
}
