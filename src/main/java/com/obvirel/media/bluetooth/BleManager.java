/*
 * Drives Bluetooth LE through the platform API as one shared instance: at most one scan at a time,
 * and one Connection per device address kept in a map. Scan and GATT callbacks are posted to a
 * main-looper Handler, and the same Handler runs every time-out. A callback's result therefore
 * arrives on the main thread. Without init there is no adapter, so scan and connect report
 * failure. Each Connection keeps single slots for a pending notify-enable, a read and a write. A
 * reply, time-out or close empties the slot, cancels its time-out runnable and calls that
 * operation's callback once.
 */
package com.obvirel.media.bluetooth;

import android.annotation.SuppressLint;
import android.app.Application;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCallback;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattDescriptor;
import android.bluetooth.BluetoothGattService;
import android.bluetooth.BluetoothManager;
import android.bluetooth.BluetoothProfile;
import android.bluetooth.le.BluetoothLeScanner;
import android.bluetooth.le.ScanCallback;
import android.bluetooth.le.ScanResult;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import com.obvirel.media.bluetooth.callback.BleGattCallback;
import com.obvirel.media.bluetooth.callback.BleNotifyCallback;
import com.obvirel.media.bluetooth.callback.BleReadCallback;
import com.obvirel.media.bluetooth.callback.BleScanCallback;
import com.obvirel.media.bluetooth.callback.BleWriteCallback;
import com.obvirel.media.bluetooth.data.BleDevice;
import com.obvirel.media.bluetooth.exception.BleException;
import com.obvirel.media.bluetooth.scan.BleScanRuleConfig;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;

/**
 * BLE over Android's own API: scan (stops after the rule's time-out), connect (with retries and a
 * time-out, success once services are discovered), notify, read, write (in 20-byte packets) and
 * disconnect. Every callback arrives on the main thread.
 */
@SuppressLint("MissingPermission")
public class BleManager {
    private static final String TAG = "BleManager";
    /**
     * This is the standard Client Characteristic Configuration descriptor. Writing it switches the
     * device's notifications or indications on for a characteristic.
     */
    private static final UUID CLIENT_CHARACTERISTIC_CONFIG = UUID.fromString("00002902-0000-1000-8000-00805f9b34fb");
    /**
     * Writes are cut into chunks of at most this many bytes. For example, 45 bytes become 20, 20
     * and 5.
     */
    private static final int PACKET_SIZE = 20;

    private static final BleManager INSTANCE = new BleManager();

    private final Handler mHandler = new Handler(Looper.getMainLooper());
    private Application mContext;
    private BluetoothAdapter mAdapter;
    private BleScanRuleConfig mScanRule = new BleScanRuleConfig.Builder().build();
    private boolean mLog = true;
    /**
     * With the default of 0 retries, the first failed attempt is reported at once. The connect
     * time-out applies to each attempt. The operate time-out applies to a notify-enable, a read,
     * and each single write packet.
     */
    private int mReConnectCount = 0;
    private long mReConnectInterval = 5000;
    private long mConnectOverTime = 10000;
    private long mOperateTimeout = 5000;

    private ScanCallback mScanCallback;
    private BleScanCallback mBleScanCallback;
    /**
     * Keyed by MAC, so each device is listed once, and in the order it was first seen.
     */
    private final Map<String, BleDevice> mScanResults = new LinkedHashMap<>();
    /**
     * Kept as one instance so finishScan can cancel the pending time-out by identity.
     */
    private final Runnable mScanTimeout = this::finishScan;

    private final Map<String, Connection> mConnections = new HashMap<>();

    private BleManager() {
    }

    public static BleManager getInstance() {
        return INSTANCE;
    }

    public void init(Application application) {
        mContext = application;
        BluetoothManager manager = (BluetoothManager) application.getSystemService(Context.BLUETOOTH_SERVICE);
        // Falls back to the default adapter when the Bluetooth system service is unavailable.
        mAdapter = manager != null ? manager.getAdapter() : BluetoothAdapter.getDefaultAdapter();
    }

    public BleManager enableLog(boolean enable) {
        mLog = enable;
        return this;
    }

    public BleManager setReConnectCount(int count, long intervalMs) {
        // Negative values are clamped to 0. A count of 3 therefore allows up to 4 attempts in all.
        mReConnectCount = Math.max(0, count);
        mReConnectInterval = Math.max(0, intervalMs);
        return this;
    }

    public BleManager setConnectOverTime(long timeMs) {
        mConnectOverTime = timeMs;
        return this;
    }

    public BleManager setOperateTimeout(long timeMs) {
        mOperateTimeout = timeMs;
        return this;
    }

    public void initScanRule(BleScanRuleConfig config) {
        mScanRule = config;
    }

    private void log(String message) {
        if (mLog) {
            Log.d(TAG, message);
        }
    }

    // ---------------------------------------------------------------- scan

    public void scan(BleScanCallback callback) {
        if (callback == null) {
            return;
        }
        // A second scan while one is running is refused and leaves the first one untouched.
        if (mScanCallback != null) {
            callback.onScanStarted(false);
            return;
        }
        // Bluetooth being off or missing gives a null scanner, so the scan is refused the same
        // way.
        BluetoothLeScanner scanner = mAdapter != null && mAdapter.isEnabled() ? mAdapter.getBluetoothLeScanner() : null;
        if (scanner == null) {
            callback.onScanStarted(false);
            return;
        }
        mBleScanCallback = callback;
        mScanResults.clear();
        mScanCallback = new ScanCallback() {
            @Override
            public void onScanResult(int callbackType, ScanResult result) {
                byte[] record = result.getScanRecord() != null ? result.getScanRecord().getBytes() : null;
                BleDevice device = new BleDevice(result.getDevice(), result.getRssi(), record);
                mHandler.post(() -> onFound(device));
            }

            @Override
            public void onBatchScanResults(List<ScanResult> results) {
                for (ScanResult result : results) {
                    // Batched results are replayed one by one through the single-result path, so
                    // they are filtered the same way.
                    onScanResult(0, result);
                }
            }

            @Override
            public void onScanFailed(int errorCode) {
                log("scan failed " + errorCode);
                // A failed scan ends just like a time-out and still reports the devices found so
                // far.
                mHandler.post(() -> finishScan());
            }
        };
        scanner.startScan(mScanCallback);
        callback.onScanStarted(true);
        // A time-out of zero or less means the scan runs until cancelScan or a failure.
        if (mScanRule.getScanTimeOut() > 0) {
            mHandler.postDelayed(mScanTimeout, mScanRule.getScanTimeOut());
        }
    }

    /**
     * onLeScan fires for every advertisement, but onScanning and the result list get only the
     * first one for each MAC. Results posted after the scan has ended are dropped, because the
     * callback field is already null.
     */
    private void onFound(BleDevice device) {
        BleScanCallback callback = mBleScanCallback;
        if (callback == null || device.getMac() == null) {
            return;
        }
        callback.onLeScan(device);
        if (!mScanResults.containsKey(device.getMac())) {
            mScanResults.put(device.getMac(), device);
            callback.onScanning(device);
        }
    }

    public void cancelScan() {
        finishScan();
    }

    /**
     * Both fields are cleared before anything else, so a second call (for example, cancel after
     * the time-out) returns early and onScanFinished fires at most once per scan.
     */
    private void finishScan() {
        mHandler.removeCallbacks(mScanTimeout);
        ScanCallback scanCallback = mScanCallback;
        BleScanCallback callback = mBleScanCallback;
        mScanCallback = null;
        mBleScanCallback = null;
        if (scanCallback == null) {
            return;
        }
        // If Bluetooth was switched off during the scan, stopScan is skipped but the callback
        // still gets its results.
        BluetoothLeScanner scanner = mAdapter != null && mAdapter.isEnabled() ? mAdapter.getBluetoothLeScanner() : null;
        if (scanner != null) {
            scanner.stopScan(scanCallback);
        }
        if (callback != null) {
            callback.onScanFinished(new ArrayList<>(mScanResults.values()));
        }
    }

    // ---------------------------------------------------------------- connection

    public BluetoothGatt connect(BleDevice bleDevice, BleGattCallback callback) {
        if (bleDevice == null || bleDevice.getDevice() == null) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Not Found Device Exception Occurred!"));
            return null;
        }
        if (mContext == null || mAdapter == null || !mAdapter.isEnabled()) {
            callback.onConnectFail(bleDevice, new BleException(BleException.ERROR_CODE_OTHER, "Bluetooth not enable!"));
            return null;
        }
        // The old entry leaves the map before it is closed. Its close then fails its pending
        // operations, and any late platform callback for it sees it is no longer current and
        // reports nothing.
        Connection old = mConnections.remove(bleDevice.getMac());
        if (old != null) {
            old.close();
        }
        Connection connection = new Connection(bleDevice, callback);
        mConnections.put(bleDevice.getMac(), connection);
        callback.onStartConnect();
        return connection.connect();
    }

    public boolean isConnected(BleDevice bleDevice) {
        if (bleDevice == null) {
            return false;
        }
        Connection connection = mConnections.get(bleDevice.getMac());
        // connected turns true only after service discovery succeeds, so this stays false during
        // connection setup.
        return connection != null && connection.connected;
    }

    public void notify(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleNotifyCallback callback) {
        Connection connection = bleDevice == null ? null : mConnections.get(bleDevice.getMac());
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.find(serviceUuid, characteristicUuid);
        if (characteristic == null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "This device not connect or characteristic not found!"));
            return;
        }
        if ((characteristic.getProperties() & (BluetoothGattCharacteristic.PROPERTY_NOTIFY | BluetoothGattCharacteristic.PROPERTY_INDICATE)) == 0) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support notify!"));
            return;
        }
        // Enabling notification locally is done first. The descriptor write that follows asks the
        // device itself to start sending.
        if (!connection.gatt.setCharacteristicNotification(characteristic, true)) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt setCharacteristicNotification fail"));
            return;
        }
        // Listeners are keyed by characteristic UUID alone, so calling notify again on the same
        // characteristic replaces the earlier listener.
        connection.notifyCallbacks.put(characteristic.getUuid().toString(), callback);
        BluetoothGattDescriptor descriptor = characteristic.getDescriptor(CLIENT_CHARACTERISTIC_CONFIG);
        // Without the configuration descriptor there is nothing to write, so success is reported
        // immediately.
        if (descriptor == null) {
            callback.onNotifySuccess();
            return;
        }
        // Indication is chosen only when the characteristic lacks the notify property. If it has
        // both, notification wins.
        boolean indicate = (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_NOTIFY) == 0;
        descriptor.setValue(indicate ? BluetoothGattDescriptor.ENABLE_INDICATION_VALUE : BluetoothGattDescriptor.ENABLE_NOTIFICATION_VALUE);
        if (connection.pendingNotify != null) {
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "a notify is already running"));
            return;
        }
        connection.pendingNotify = callback;
        // The time-out is armed before the write starts. The descriptor-write reply, or a write
        // that fails to start, removes it again.
        mHandler.postDelayed(connection.notifyTimeout, mOperateTimeout);
        if (!connection.gatt.writeDescriptor(descriptor)) {
            mHandler.removeCallbacks(connection.notifyTimeout);
            connection.pendingNotify = null;
            callback.onNotifyFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeDescriptor fail"));
        }
    }

    public void read(BleDevice bleDevice, String serviceUuid, String characteristicUuid, BleReadCallback callback) {
        Connection connection = bleDevice == null ? null : mConnections.get(bleDevice.getMac());
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.find(serviceUuid, characteristicUuid);
        if (characteristic == null || (characteristic.getProperties() & BluetoothGattCharacteristic.PROPERTY_READ) == 0) {
            callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support read!"));
            return;
        }
        // The read slot holds one callback. It is filled before the request so the reply can find
        // it.
        connection.pendingRead = callback;
        mHandler.postDelayed(connection.readTimeout, mOperateTimeout);
        if (!connection.gatt.readCharacteristic(characteristic)) {
            mHandler.removeCallbacks(connection.readTimeout);
            connection.pendingRead = null;
            callback.onReadFailure(new BleException(BleException.ERROR_CODE_OTHER, "gatt readCharacteristic fail"));
        }
    }

    public void write(BleDevice bleDevice, String serviceUuid, String characteristicUuid, byte[] data, BleWriteCallback callback) {
        if (data == null || data.length == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "the data to be written is empty"));
            return;
        }
        Connection connection = bleDevice == null ? null : mConnections.get(bleDevice.getMac());
        BluetoothGattCharacteristic characteristic = connection == null ? null : connection.find(serviceUuid, characteristicUuid);
        if (characteristic == null || (characteristic.getProperties()
                & (BluetoothGattCharacteristic.PROPERTY_WRITE | BluetoothGattCharacteristic.PROPERTY_WRITE_NO_RESPONSE)) == 0) {
            callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "this characteristic not support write!"));
            return;
        }
        List<byte[]> packets = new ArrayList<>();
        // Each step copies the next slice up to the data's end. 40 bytes give two 20-byte packets,
        // and 1 byte gives one packet.
        for (int i = 0; i < data.length; i += PACKET_SIZE) {
            packets.add(Arrays.copyOfRange(data, i, Math.min(data.length, i + PACKET_SIZE)));
        }
        // Packets go out one at a time. Each next packet is sent only after the previous one's
        // write reply.
        connection.startWrite(characteristic, packets, callback);
    }

    public void disconnectAllDevice() {
        // Iterates over a copy, because a connection that is not yet connected closes and leaves
        // the map inside disconnect().
        for (Connection connection : new ArrayList<>(mConnections.values())) {
            connection.disconnect();
        }
    }

    public void destroy() {
        cancelScan();
        // close fails every pending notify, read and write with a disconnected error before the
        // map is cleared. Removing all Handler messages afterwards also drops queued retries and
        // posted replies.
        for (Connection connection : new ArrayList<>(mConnections.values())) {
            connection.close();
        }
        mConnections.clear();
        mHandler.removeCallbacksAndMessages(null);
    }

    /**
     * One device's GATT link and the operations pending on it.
     */
    private class Connection extends BluetoothGattCallback {
        final BleDevice device;
        final BleGattCallback callback;
        BluetoothGatt gatt;
        boolean connected;
        boolean activeDisconnect;
        int retries;
        BleNotifyCallback pendingNotify;
        BleReadCallback pendingRead;
        final Map<String, BleNotifyCallback> notifyCallbacks = new HashMap<>();
        private BluetoothGattCharacteristic writeCharacteristic;
        private List<byte[]> writePackets;
        private int writeIndex;
        private BleWriteCallback writeCallback;

        /**
         * The time-outs are fields so they can be cancelled by identity. A connect time-out goes
         * through the normal failure path, so it can lead to a retry.
         */
        final Runnable connectTimeout = () -> onConnectFailed(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
        final Runnable notifyTimeout = () -> {
            BleNotifyCallback cb = pendingNotify;
            pendingNotify = null;
            if (cb != null) {
                cb.onNotifyFailure(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
            }
        };
        final Runnable readTimeout = () -> {
            BleReadCallback cb = pendingRead;
            pendingRead = null;
            if (cb != null) {
                cb.onReadFailure(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));
            }
        };
        final Runnable writeTimeout = () -> finishWrite(new BleException(BleException.ERROR_CODE_TIMEOUT, "Timeout Exception Occurred!"));

        Connection(BleDevice device, BleGattCallback callback) {
            this.device = device;
            this.callback = callback;
        }

        /**
         * Arms this attempt's time-out, then starts a direct (non-auto) connect over LE transport.
         * A null handle is treated as a failed attempt, which may retry.
         */
        BluetoothGatt connect() {
            log("connect " + device.getMac());
            mHandler.postDelayed(connectTimeout, mConnectOverTime);
            gatt = device.getDevice().connectGatt(mContext, false, this, BluetoothDevice.TRANSPORT_LE);
            if (gatt == null) {
                mHandler.removeCallbacks(connectTimeout);
                onConnectFailed(new BleException(BleException.ERROR_CODE_OTHER, "connectGatt returned null"));
            }
            return gatt;
        }

        /**
         * Returns null until services have been discovered. UUID.fromString throws
         * IllegalArgumentException for a malformed UUID string.
         */
        BluetoothGattCharacteristic find(String serviceUuid, String characteristicUuid) {
            if (!connected || gatt == null || serviceUuid == null || characteristicUuid == null) {
                return null;
            }
            BluetoothGattService service = gatt.getService(UUID.fromString(serviceUuid));
            return service == null ? null : service.getCharacteristic(UUID.fromString(characteristicUuid));
        }

        /**
         * The handle is closed on every failure, so each retry opens a fresh one. For example,
         * with 2 retries allowed, the first two failures schedule new attempts and the third
         * reports onConnectFail.
         */
        void onConnectFailed(BleException exception) {
            mHandler.removeCallbacks(connectTimeout);
            if (gatt != null) {
                gatt.disconnect();
                gatt.close();
                gatt = null;
            }
            // A connection that was replaced or closed still releases its handle here, but it
            // neither retries nor reports.
            if (mConnections.get(device.getMac()) != this) {
                return;
            }
            if (retries < mReConnectCount) {
                retries++;
                log("reconnect " + retries + " of " + mReConnectCount);
                mHandler.postDelayed(() -> {
                    // Checked again at run time, because the map entry may have been replaced or
                    // closed during the wait.
                    if (mConnections.get(device.getMac()) == this) {
                        connect();
                    }
                }, mReConnectInterval);
            } else {
                mConnections.remove(device.getMac());
                callback.onConnectFail(device, exception);
            }
        }

        void startWrite(BluetoothGattCharacteristic characteristic, List<byte[]> packets, BleWriteCallback callback) {
            // A non-null write callback marks a write in progress. A second write on the same
            // connection fails without disturbing the first.
            if (writeCallback != null) {
                callback.onWriteFailure(new BleException(BleException.ERROR_CODE_OTHER, "a write is already running"));
                return;
            }
            writeCharacteristic = characteristic;
            writePackets = packets;
            writeIndex = 0;
            writeCallback = callback;
            writeNext();
        }

        private void writeNext() {
            byte[] packet = writePackets.get(writeIndex);
            writeCharacteristic.setValue(packet);
            // Each packet gets its own time-out. A missing handle or a refused write ends the
            // whole write with a failure.
            mHandler.postDelayed(writeTimeout, mOperateTimeout);
            if (gatt == null || !gatt.writeCharacteristic(writeCharacteristic)) {
                mHandler.removeCallbacks(writeTimeout);
                finishWrite(new BleException(BleException.ERROR_CODE_OTHER, "gatt writeCharacteristic fail"));
            }
        }

        private void onPacketWritten(int status) {
            // A reply that arrives after the write has ended finds no callback and is ignored.
            mHandler.removeCallbacks(writeTimeout);
            BleWriteCallback cb = writeCallback;
            if (cb == null) {
                return;
            }
            if (status != BluetoothGatt.GATT_SUCCESS) {
                finishWrite(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                return;
            }
            byte[] packet = writePackets.get(writeIndex);
            writeIndex++;
            // Reports progress with a 1-based index. Three packets give (1,3), (2,3) and (3,3),
            // and then the slot is emptied. A bad status stops the remaining packets.
            cb.onWriteSuccess(writeIndex, writePackets.size(), packet);
            if (writeIndex < writePackets.size()) {
                writeNext();
            } else {
                writeCallback = null;
            }
        }

        private void finishWrite(BleException exception) {
            // The slot is emptied before the callback runs, so the callback can start a new write.
            BleWriteCallback cb = writeCallback;
            writeCallback = null;
            if (cb != null) {
                cb.onWriteFailure(exception);
            }
        }

        /**
         * Before services are discovered there is no disconnect report to wait for, so the link is
         * closed at once. Otherwise the later disconnected state closes it and reports an active
         * disconnect.
         */
        void disconnect() {
            activeDisconnect = true;
            if (gatt != null) {
                gatt.disconnect();
            }
            if (!connected) {
                close();
            }
        }

        void close() {
            // Cancels every time-out first, so none can fire against a closed link.
            mHandler.removeCallbacks(connectTimeout);
            mHandler.removeCallbacks(notifyTimeout);
            mHandler.removeCallbacks(readTimeout);
            mHandler.removeCallbacks(writeTimeout);
            if (gatt != null) {
                gatt.close();
            }
            connected = false;
            // Removes the map entry only if it still points here, so closing a replaced connection
            // cannot evict its successor.
            if (mConnections.get(device.getMac()) == this) {
                mConnections.remove(device.getMac());
            }
            BleException closed = new BleException(BleException.ERROR_CODE_OTHER, "This device is disconnected!");
            // The slots are copied and emptied before the callbacks run, so a callback that starts
            // a new operation is not overwritten.
            BleNotifyCallback notifyCb = pendingNotify;
            BleReadCallback readCb = pendingRead;
            pendingNotify = null;
            pendingRead = null;
            if (notifyCb != null) {
                notifyCb.onNotifyFailure(closed);
            }
            if (readCb != null) {
                readCb.onReadFailure(closed);
            }
            finishWrite(closed);
        }

        @Override
        public void onConnectionStateChange(BluetoothGatt g, int status, int newState) {
            mHandler.post(() -> {
                // A successful link does not count as connected until service discovery finishes.
                // Any other state and status pair is ignored here, leaving the connect time-out to
                // end the attempt.
                if (newState == BluetoothProfile.STATE_CONNECTED && status == BluetoothGatt.GATT_SUCCESS) {
                    if (!g.discoverServices()) {
                        onConnectFailed(new BleException(BleException.ERROR_CODE_GATT, "discoverServices fail"));
                    }
                } else if (newState == BluetoothProfile.STATE_DISCONNECTED) {
                    if (connected) {
                        // The handle is captured before close, so the disconnect report still
                        // carries it.
                        BluetoothGatt closing = gatt;
                        close();
                        callback.onDisConnected(activeDisconnect, device, closing, status);
                    } else if (!activeDisconnect) {
                        onConnectFailed(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                    } else {
                        close();
                    }
                }
            });
        }

        @Override
        public void onServicesDiscovered(BluetoothGatt g, int status) {
            mHandler.post(() -> {
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    // This is the only place where connected becomes true and the connect time-out
                    // is cancelled.
                    mHandler.removeCallbacks(connectTimeout);
                    connected = true;
                    gatt = g;
                    callback.onConnectSuccess(device, g, status);
                } else {
                    onConnectFailed(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicChanged(BluetoothGatt g, BluetoothGattCharacteristic characteristic) {
            // The value is copied off the shared characteristic before posting, since a later
            // update could replace it before the Handler runs.
            byte[] value = characteristic.getValue();
            mHandler.post(() -> {
                BleNotifyCallback cb = notifyCallbacks.get(characteristic.getUuid().toString());
                if (cb != null) {
                    cb.onCharacteristicChanged(value);
                }
            });
        }

        @Override
        public void onDescriptorWrite(BluetoothGatt g, BluetoothGattDescriptor descriptor, int status) {
            mHandler.post(() -> {
                // Any descriptor-write reply settles the single pending notify-enable. A reply
                // with nothing pending is dropped.
                mHandler.removeCallbacks(notifyTimeout);
                BleNotifyCallback cb = pendingNotify;
                pendingNotify = null;
                if (cb == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    cb.onNotifySuccess();
                } else {
                    cb.onNotifyFailure(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicRead(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // Captured before posting, for the same reason as notifications. The read slot is
            // cleared before its callback runs.
            byte[] value = characteristic.getValue();
            mHandler.post(() -> {
                mHandler.removeCallbacks(readTimeout);
                BleReadCallback cb = pendingRead;
                pendingRead = null;
                if (cb == null) {
                    return;
                }
                if (status == BluetoothGatt.GATT_SUCCESS) {
                    cb.onReadSuccess(value);
                } else {
                    cb.onReadFailure(new BleException(BleException.ERROR_CODE_GATT, "Gatt Exception Occurred! status " + status));
                }
            });
        }

        @Override
        public void onCharacteristicWrite(BluetoothGatt g, BluetoothGattCharacteristic characteristic, int status) {
            // Each packet's reply is handed to the main thread, where it either sends the next
            // packet or ends the write.
            mHandler.post(() -> onPacketWritten(status));
        }
    }
}
