/*
 * Bridges Flutter and the Bluetooth code over one BasicMessageChannel using the standard codec.
 * Incoming messages are maps whose method field picks a BluetoothHelper call, and the channel's
 * reply is passed along so the helper can answer the request. Notification data goes back to
 * Flutter through sendMessage. The channel is held in a static field, so sendMessage works only
 * after init has been given a non-null DartExecutor.
 */
package com.galvino.movingrescue.hybrid.bluetooth;

import android.app.Activity;
import android.util.Log;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.plugin.common.BasicMessageChannel;
import io.flutter.plugin.common.StandardMessageCodec;

import java.util.Map;

public class BluetoothMessageChannel {
    private static final String channelName = "com.zhilunkeji.messagechannel.bluetooth";
    /**
     * Null until init gets a DartExecutor; sendMessage drops data while it is null.
     */
    private static BasicMessageChannel basicMessageChannel;
    private final static String TAG = "flutter->android:";

    public static void init(Activity activity, DartExecutor dartExecutor) {
        Log.d(TAG, "init ");

        // Created on every init call, so the channel and the activity captured by its handler
        // follow the latest engine.
        if (dartExecutor != null) {
            basicMessageChannel = new BasicMessageChannel(dartExecutor, channelName, StandardMessageCodec.INSTANCE);
            // 监听 flutter 传递
            basicMessageChannel.setMessageHandler((message, reply) -> {
                Map<String, Object> map = (Map<String, Object>) message;
                // type is only logged; routing depends on method alone.
                String type = (String) map.get("type");
                Log.d(TAG, "type: " + type);
                String method = (String) map.get("method");
                Log.d(TAG, "method: " + method);
                // Each branch first resets hasReply so the new request can be answered. An unknown
                // method matches no case and its reply is never called; disconnect does not answer
                // its reply either.
                switch (method) {
                    case "init":
                        BluetoothHelper.hasReply = false;
                        BluetoothHelper.init(activity, reply);
                        Log.d(TAG, "method: " + method);
                        break;
                    case "disconnect":
                        BluetoothHelper.hasReply = false;
                        BluetoothHelper.onDestroy();
                        Log.d(TAG, "method: " + method);
                        break;
                    case "startConnect":
                        BluetoothHelper.hasReply = false;
                        BluetoothHelper.onScan(reply);
                        Log.d(TAG, "method: " + method);
                        break;
                    case "sendData":
                        BluetoothHelper.hasReply = false;
                        // data must arrive as a byte array, which the standard codec produces for
                        // a Dart Uint8List.
                        BluetoothHelper.writeData((byte[]) map.get("data"), reply);
                        Log.d(TAG, "method: " + method);
                        break;
                }
            });
        }
    }

    public static void sendMessage(Map<String, Object> data) {
        if (basicMessageChannel != null) {
            // Flutter's answer to the pushed message is ignored.
            basicMessageChannel.send(data, o -> {

            });
        }
    }

}
