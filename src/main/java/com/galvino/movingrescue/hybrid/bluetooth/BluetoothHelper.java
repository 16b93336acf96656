/*
 * Finds, connects to and talks with a Bluetooth LE device for a Flutter caller, reporting outcomes
 * through the caller's reply as maps with a numeric code. init configures BleManager and falls
 * through setRule and onPermissionCheck into onScan, which needs permissions, Bluetooth and GPS
 * before it scans. The first matching device is connected, a service and characteristic pair is
 * picked, and notifications are enabled on that pair. State lives in static fields shared across
 * calls: the activity from init, the device and UUIDs from the last successful connection, and
 * hasReply. Notification data goes to Flutter through BluetoothMessageChannel.sendMessage, while
 * writeData sends bytes the other way.
 */
package com.galvino.movingrescue.hybrid.bluetooth;

import android.app.Activity;
import android.app.AlertDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothGatt;
import android.bluetooth.BluetoothGattCharacteristic;
import android.bluetooth.BluetoothGattService;
import android.content.Context;
import android.content.Intent;
import android.location.LocationManager;
import android.os.Build;
import android.provider.Settings;
import android.util.Log;
import android.widget.Toast;

import androidx.core.app.ActivityCompat;

import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.obvirel.media.bluetooth.BleManager;
import com.obvirel.media.bluetooth.callback.BleGattCallback;
import com.obvirel.media.bluetooth.callback.BleNotifyCallback;
import com.obvirel.media.bluetooth.callback.BleReadCallback;
import com.obvirel.media.bluetooth.callback.BleScanCallback;
import com.obvirel.media.bluetooth.callback.BleWriteCallback;
import com.obvirel.media.bluetooth.data.BleDevice;
import com.obvirel.media.bluetooth.exception.BleException;
import com.obvirel.media.bluetooth.scan.BleScanRuleConfig;

import io.flutter.plugin.common.BasicMessageChannel;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class BluetoothHelper {
    private final static String TAG = "BluetoothHelper";

    /**
     * Set only by init; onScan, the GPS check, toasts and dialogs all use it, so init must run
     * before onScan.
     */
    private static Activity mContext;
    /**
     * mBleDevice, serviceUUid and charaUUid are written in onConnectSuccess and read by the short
     * writeData; they stay null until a connection succeeds, and the UUIDs stay null until a
     * matching service or characteristic is found.
     */
    private static BleDevice mBleDevice;
    private static String serviceUUid;
    private static String charaUUid;

    /**
     * Once true, every reply guarded by !hasReply is skipped. Only isBluetoothOpen sets it, and
     * BluetoothMessageChannel resets it to false before each request, so a request that hits a
     * Bluetooth error gets that one reply and no later code for it.
     */
    public static boolean hasReply = false;


    /**
     * Each call reinitialises BleManager and applies the reconnect and timeout settings, then
     * chains into setRule. The reply passes down the chain, so the eventual scan or connect
     * outcome answers this request.
     */
    public static void init(Activity context, BasicMessageChannel.Reply reply) {
        mContext = context;
        // 初始化蓝牙模块
        BleManager.getInstance().init(SingleManager.getLanrarioApplicationInstance());
        BleManager.getInstance()
                .enableLog(false)
                .setReConnectCount(3, 5000)
                .setConnectOverTime(20000)
                .setOperateTimeout(5000);
        Log.d(TAG, "init");
        setRule(reply);

    }

    /**
     * Installs a scan rule with only a timeout, so the library does no name or UUID filtering;
     * matching is done in onScanning.
     */
    public static void setRule(BasicMessageChannel.Reply reply) {
        BleScanRuleConfig scanRuleConfig = new BleScanRuleConfig.Builder()
                .setScanTimeOut(10000)              // 扫描超时时间
                .build();
        BleManager.getInstance().initScanRule(scanRuleConfig);
        Log.d(TAG, "setRule");
        onPermissionCheck(reply);
    }

    /**
     * Replies 10001 and stops when Bluetooth permissions are missing. onScan repeats this same
     * check because the startConnect request enters at onScan directly.
     */
    public static void onPermissionCheck(BasicMessageChannel.Reply reply) {
        if (!PermissionFastUtils.getInstance().checkBluetoothPermissionsFunction(mContext)) {
            if (reply != null && !hasReply) {
                Map<String, Object> map = new HashMap<>();
                map.put("code", 10001);
                reply.reply(map);
            }
            return;
        }
        onScan(reply);
        Log.d(TAG, "onPermissionCheck");
    }

    /**
     * Entry point for both init and startConnect. The reply gets 10001 when permissions or GPS are
     * missing, 10002 or 10004 from the Bluetooth check, 10003 when the scan ends with no match or
     * the connect fails, and 10000 once a characteristic is found.
     */
    public static void onScan(BasicMessageChannel.Reply reply) {
        if (!PermissionFastUtils.getInstance().checkBluetoothPermissionsFunction(mContext)) {
            if (reply != null && !hasReply) {
                Map<String, Object> map = new HashMap<>();
                map.put("code", 10001);
                reply.reply(map);
            }
            return;
        }
        // The scan goes ahead only if Bluetooth and GPS are both on. When Bluetooth is off,
        // isGPSIsOpen is never called.
        if (!(isBluetoothOpen(reply) && isGPSIsOpen(reply))) {
            return;
        }

        BleManager.getInstance().scan(new BleScanCallback() {
            // Set before cancelScan so the scan-finished callback knows a device was taken and
            // skips the no-match reply.
            private boolean matched = false;

            @Override
            public void onLeScan(BleDevice bleDevice) {
                super.onLeScan(bleDevice);
            }

            @Override
            public void onScanStarted(boolean success) {
            }

            @Override
            public void onScanning(BleDevice bleDevice) {
                // Takes the first device whose name starts with the fixed prefix or equals the
                // fixed name, and that is not already connected. The null check must come first,
                // because startsWith on a null name would throw.
                if ((bleDevice.getName() != null && (bleDevice.getName().startsWith("obvirel") || bleDevice.getName().equals("Calipers"))) && !BleManager.getInstance().isConnected(bleDevice)) {

                    matched = true;
                    BleManager.getInstance().cancelScan();
                    connect(bleDevice, reply);

                }
            }

            @Override
            public void onScanFinished(List<BleDevice> scanResultList) {
                // When the scan ends without a match, replies 10003, the same code a failed
                // connect uses.
                if (!matched && reply != null && !hasReply) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", 10003);
                    reply.reply(map);
                }
            }
        });

    }

    /**
     * Connection results arrive on the BleGattCallback. Either onConnectFail or onConnectSuccess
     * answers the reply, and disconnects only show a toast.
     */
    private static void connect(BleDevice bleDevice, BasicMessageChannel.Reply reply) {
        Log.d(TAG, "connect");
        BleManager.getInstance().connect(bleDevice, new BleGattCallback() {
            @Override
            public void onStartConnect() {
                Log.d(TAG, "connect  onStartConnect");
            }

            @Override
            public void onConnectFail(BleDevice bleDevice, BleException exception) {
                Log.e(TAG, "connect  onConnectFail" + exception.getDescription());
                if (reply != null && !hasReply) {
                    Map<String, Object> map = new HashMap<>();
                    map.put("code", 10003);
                    reply.reply(map);
                }
            }

            @Override
            public void onConnectSuccess(BleDevice bleDevice, BluetoothGatt gatt, int status) {
                Toast.makeText(mContext, "已连接到" + bleDevice.getName(), Toast.LENGTH_SHORT).show();
                Log.d(TAG, "onConnectSuccess" + bleDevice.getName());
                // mBleDevice is stored before the service search, whatever that search finds.
                mBleDevice = bleDevice;
                List<BluetoothGattService> serviceList = gatt.getServices();

                // Below API 18 the lookup is skipped, so neither UUID is set and no reply is sent.
                if ((Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN_MR2)) {
                    exit:
                    for (BluetoothGattService service : serviceList) {
                        // Matches on the 16-bit short id inside a standard 128-bit UUID: for
                        // 0000ffe0-0000-1000-8000-00805f9b34fb, substring(4, 8) is ffe0.
                        // serviceUUid is overwritten for every matching service visited, even one
                        // whose characteristics then don't match.
                        if (service.getUuid().toString().substring(4, 8).equals("ffff") || service.getUuid().toString().substring(4, 8).equals("ffe0")) {
                            serviceUUid = service.getUuid().toString();
                            List<BluetoothGattCharacteristic> bgcList = service.getCharacteristics();
                            for (BluetoothGattCharacteristic bluetoothGattCharacteristic : bgcList) {
                                if (bluetoothGattCharacteristic.getUuid().toString().substring(4, 8).equals("ff00") || bluetoothGattCharacteristic.getUuid().toString().substring(4, 8).equals("ffe1")) {
                                    charaUUid = bluetoothGattCharacteristic.getUuid().toString();
                                    if (reply != null && !hasReply) {
                                        Map<String, Object> map = new HashMap<>();
                                        map.put("code", 10000);
                                        reply.reply(map);
                                    }
                                    readNotifyData(bleDevice, serviceUUid, charaUUid);
                                    // The labeled break leaves both loops at the first matching
                                    // service and characteristic pair, so the reply and the notify
                                    // call happen at most once per connection. If no pair matches,
                                    // the success path sends no reply.
                                    break exit;
                                }
                            }
                        }
                    }
                }
            }

            @Override
            public void onDisConnected(boolean isActiveDisConnected, BleDevice device, BluetoothGatt gatt, int status) {
                Log.d(TAG, "onDisConnected" + isActiveDisConnected);
                if (isActiveDisConnected) {
                    Toast.makeText(mContext, "断开了", Toast.LENGTH_LONG).show();
                } else {
                    Toast.makeText(mContext, "连接断开", Toast.LENGTH_LONG).show();
                }

            }
        });
    }

    /**
     * Uses the device and UUIDs kept from the last connection; before any connection they are
     * null.
     */
    public static void writeData(byte[] data, BasicMessageChannel.Reply reply) {
        writeData(mBleDevice, serviceUUid, charaUUid, data, reply);

    }

    /**
     * Only a failure answers the reply, with 10009; a successful write just logs, so the caller
     * gets no reply for it.
     */
    public static void writeData(BleDevice bleDevice, String serviceUUid, String charaUUid, byte[] data, BasicMessageChannel.Reply reply) {
        BleManager.getInstance().write(
                bleDevice,
                serviceUUid,
                charaUUid,
                data,
                new BleWriteCallback() {

                    @Override
                    public void onWriteSuccess(int current, int total, byte[] justWrite) {
                        Log.d(TAG, "writeData  onWriteSuccess");
                    }

                    @Override
                    public void onWriteFailure(BleException exception) {
                        Log.e(TAG, "writeData  onWriteFailure" + exception.getDescription());
                        if (reply != null && !hasReply) {
                            Map<String, Object> map = new HashMap<>();
                            map.put("code", 10009);
                            reply.reply(map);
                        }
                    }
                });
    }

    /**
     * Each notification is pushed to Flutter as a fresh message with code 10000 and the raw bytes,
     * not through a reply, since it arrives outside any request. If BluetoothMessageChannel has no
     * channel yet, the data is dropped.
     */
    private static void readNotifyData(BleDevice bleDevice, String serviceUUid, String charaUUid) {
        BleManager.getInstance().notify(
                bleDevice,
                serviceUUid,
                charaUUid,
                new BleNotifyCallback() {
                    @Override
                    public void onNotifySuccess() {
                        Log.d(TAG, "readNotifyData  onNotifySuccess");
                    }

                    @Override
                    public void onNotifyFailure(BleException exception) {
                        Log.e(TAG, "readNotifyData  onNotifyFailure" + exception.getDescription());
                    }

                    @Override
                    public void onCharacteristicChanged(byte[] data) {
                        Log.d(TAG, "readNotifyData  onCharacteristicChanged");

                        Map<String, Object> map = new HashMap<>();
                        map.put("code", 10000);
                        map.put("data", data);
                        BluetoothMessageChannel.sendMessage(map);
                    }
                });
    }

    /**
     * Reads the characteristic once and logs each byte on its own line; the result goes nowhere
     * else.
     */
    private void readData(BleDevice bleDevice, String serviceUUid, String charaUUid) {
        BleManager.getInstance().read(
                bleDevice,
                serviceUUid,
                charaUUid,
                new BleReadCallback() {
                    @Override
                    public void onReadSuccess(byte[] data) {
                        Log.d(TAG, "readData  onReadSuccess");
                        for (int i = 0; i < data.length; i++) {
                            Log.d(TAG, "readData:" + data[i]);
                        }
                    }

                    @Override
                    public void onReadFailure(BleException exception) {
                        int key = exception.getCode();
                        Log.e(TAG, "readData  onReadFailure" + exception.getDescription());
                    }
                });
    }

    /**
     * Disconnects all devices first, then tears down BleManager; the static fields are not
     * cleared.
     */
    public static void onDestroy() {
        BleManager.getInstance().disconnectAllDevice();
        BleManager.getInstance().destroy();
    }


    /**
     * Replies 10004 when the device has no Bluetooth adapter and 10002 when Bluetooth is off, and
     * sets hasReply in both cases so no other code answers the same request. Example: with
     * Bluetooth off the reply is {code: 10002}, hasReply becomes true, and later guarded replies
     * such as 10003 are skipped.
     */
    private static boolean isBluetoothOpen(BasicMessageChannel.Reply reply) {
        BluetoothAdapter bluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        if (bluetoothAdapter == null) {
            Log.d(TAG, "isBluetoothOpen 该设备不支持蓝牙");
            Map<String, Object> map = new HashMap<>();
            map.put("code", 10004);
            if (reply != null && !hasReply) {
                reply.reply(map);
                hasReply = true;
            }
            return false;
        }
        if (!bluetoothAdapter.isEnabled()) {
            Log.d(TAG, "isBluetoothOpen 蓝牙尚未打开，请打开蓝牙");
            Map<String, Object> map = new HashMap<>();
            map.put("code", 10002);
            if (reply != null && !hasReply) {
                reply.reply(map);
                hasReply = true;
            }
            return false;
        }
        return true;
    }

    private static boolean isGPSIsOpen(BasicMessageChannel.Reply reply) {

        // Without a LocationManager this replies 10001. Otherwise it reports the GPS provider
        // state and replies 10001 when it is off.
        LocationManager locationManager = (LocationManager) mContext.getSystemService(Context.LOCATION_SERVICE);
        if (locationManager == null) {
            if (reply != null && !hasReply) {
                Map<String, Object> map = new HashMap<>();
                map.put("code", 10001);
                reply.reply(map);
            }
            return false;
        }
        Log.d(TAG, "isGPSIsOpen ");
        boolean enabled = locationManager.isProviderEnabled(LocationManager.GPS_PROVIDER);
        // hasReply is left unchanged here.
        if (!enabled && reply != null && !hasReply) {
            Map<String, Object> map = new HashMap<>();
            map.put("code", 10001);
            reply.reply(map);
        }
        return enabled;

    }

    /**
     * Shown only on API 23 and up. Back presses and outside taps do not dismiss the dialog. Its
     * positive button opens the location source settings with request code 111, and the result
     * returns to mContext's onActivityResult.
     */
    private static void showPermissionDeniedDialog() {
        Log.d(TAG, "showPermissionDeniedDialog");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("当前手机扫描蓝牙需要打开定位功能")
                    .setNegativeButton("取消",
                            (dialog, which) -> dialog.cancel())
                    .setPositiveButton("设置",
                            (dialog, which) -> {
                                Intent intent = new Intent(Settings.ACTION_LOCATION_SOURCE_SETTINGS);
                                ActivityCompat.startActivityForResult(mContext, intent, 111, null);
                                dialog.dismiss();
                            })
                    .setCancelable(false)
                    .show();
        }

    }

    /**
     * On API 23 and up, asks the user to turn Bluetooth on. The open button enables the adapter if
     * needed; when the adapter then reports enabled, it runs init, which itself reaches onScan,
     * followed by a direct onScan, and both answer the same reply.
     */
    private static void showOpenBluetoothDialog(BasicMessageChannel.Reply reply) {
        Log.d(TAG, "showPermissionDeniedDialog");

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {

            new AlertDialog.Builder(mContext)
                    .setTitle("提示")
                    .setMessage("您的设备蓝牙未开启无法进行测量，请确认是否开启")
                    .setNegativeButton("取消",
                            (dialog, which) -> dialog.cancel())
                    .setPositiveButton("打开",
                            (dialog, which) -> {
                                BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
                                if (!adapter.isEnabled()) {
                                    adapter.enable();
                                }
                                if (adapter.isEnabled()) {
                                    init(mContext, reply);
                                    onScan(reply);
                                }
                                dialog.dismiss();
                            })
                    .setCancelable(false)
                    .show();
        }

    }
}
