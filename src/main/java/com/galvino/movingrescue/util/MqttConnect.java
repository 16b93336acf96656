/*
 * Keeps one MQTT subscription for the logged-in user and turns incoming messages into EventBus
 * events. The constructor reads the stored user id and phone, builds a client and its connect
 * options, installs the message callback, and then starts a background thread that connects and
 * subscribes. The client is a static field, while options and topic belong to the instance.
 * clearClient disconnects and drops both, then clears the singleton, so the next getInstance
 * builds a new connection with a new client id.
 */
package com.galvino.movingrescue.util;

import android.util.Log;

import com.galvino.movingrescue.bean.EventBusModel;
import com.qs.moduleshop.util.SPUtils;

import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.util.LogUtils;

import java.security.InvalidKeyException;
import java.security.NoSuchAlgorithmException;

import org.eclipse.paho.client.mqttv3.IMqttDeliveryToken;
import org.eclipse.paho.client.mqttv3.MqttCallback;
import org.eclipse.paho.client.mqttv3.MqttClient;
import org.eclipse.paho.client.mqttv3.MqttConnectOptions;
import org.eclipse.paho.client.mqttv3.MqttException;
import org.eclipse.paho.client.mqttv3.MqttMessage;
import org.eclipse.paho.client.mqttv3.MqttSecurityException;
import org.eclipse.paho.client.mqttv3.persist.MemoryPersistence;
import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

public class MqttConnect {
    private static MqttConnect instance = null;
    private MqttConnectOptions options;
    private String clientId = "";
    private String broker = "tcp://" + EnvConfig.TCP;
    private String topic = "";
    private String userId;
    private String mobile;
    /**
     * Static, so clearClient and the connect thread both see the same client; the thread compares
     * its snapshot against this field to notice a replacement.
     */
    private static MqttClient client = null;
    private static final String TAG = "MQTT";

    public MqttConnect() {
        try {
            MqttInit();
        } catch (NoSuchAlgorithmException e1) {
            Log.e(TAG, "test " + e1.toString());
            e1.printStackTrace();
        } catch (InvalidKeyException e2) {
            Log.e(TAG, "test " + e2.toString());
            e2.printStackTrace();
        }
        // Started after MqttInit so the thread reads the client and options that call has just
        // set.
        new MqttConnectThread().start();
        Log.e(TAG, "mqtt 连接服务器任务");

    }

    /**
     * Lazily creates the shared connection; after clearClient sets instance to null, the next call
     * builds a new client.
     */
    public static MqttConnect getInstance() {
        if (instance == null) {
            synchronized (org.eclipse.paho.client.mqttv3.internal.wire.MqttConnect.class) {
                instance = new MqttConnect();
            }
        }
        return instance;
    }


    class MqttConnectThread extends Thread {
        @Override
        public void run() {
            // Snapshots the client and options so the loop stops as soon as either field is
            // replaced or cleared, which keeps a leftover thread from reconnecting a stale client.
            MqttClient c = client;
            MqttConnectOptions o = options;
            while (c != null && c == client && o == options && !c.isConnected()) {
                try {
                    // Connects, then subscribes to the user's topic at QoS 0, so each message is
                    // delivered at most once.
                    c.connect(o);
                    c.subscribe(topic, 0);
                    Log.e(TAG, " connetecd " + c.isConnected());
                } catch (MqttSecurityException e) {
                    // An authentication failure ends the thread without retrying.
                    Log.e(TAG, "a" + e.toString());
                    return;
                } catch (MqttException e) {
                    Log.e(TAG, e.toString());
                    try {
                        // Other failures wait one keep-alive interval before the next attempt:
                        // with the 20 set in MqttInit, 20 * 1000L = 20000 ms; the long literal
                        // keeps the product in long.
                        Thread.sleep(o.getKeepAliveInterval() * 1000L);
                    } catch (InterruptedException ie) {
                        return;
                    }
                }
            }
        }
    }


    //初始化MQTT配置
    private void MqttInit() throws NoSuchAlgorithmException,
            InvalidKeyException {
        // userId is the stored int turned into text and is reused as the topic suffix, part of the
        // client id, and the MQTT user name; the stored phone becomes the password.
        userId = String.valueOf(SpUtil.getInstance().getInt("userid"));
        mobile = SpUtil.getInstance().getString("phone");
        String userType = SPUtils.getInstance().getUserType();
        // The timestamp makes each construction's client id distinct: user 42 gives
        // SERVICE_42_<millis> and the topic SERVICE/42.
        clientId = "SERVICE_" + userId+ "_"+ System.currentTimeMillis();
        topic = "SERVICE/"+userId;
        LogUtils.e("MQTT type  "+userType);
        LogUtils.e("MQTT clientId  "+clientId);
        LogUtils.e("MQTT topic  "+topic);
        LogUtils.e("MQTT userId  "+userId);


        try {
            // MemoryPersistence holds in-flight message state in memory only, so it is lost when
            // the process ends.
            client = new MqttClient(broker, clientId, new MemoryPersistence());
        } catch (Exception e) {
            Log.e(TAG, e.toString());
            e.printStackTrace();
        }

        options = new MqttConnectOptions();
        // With cleanSession false the broker keeps the session for this client id across
        // reconnects; because the id changes on each construction, that only spans reconnects of
        // the same client.
        options.setCleanSession(false);


        options.setUserName(userId);
        options.setPassword(mobile.toCharArray());

        options.setConnectionTimeout(30);
        options.setKeepAliveInterval(20);
        // Automatic reconnect lets Paho restore a dropped connection after the first success,
        // while MqttConnectThread handles the initial connect.
        options.setAutomaticReconnect(true);
        client.setCallback(new MqttCallback() {

            @Override
            public void messageArrived(String topic, MqttMessage message)
                    throws Exception {
                try {
                    Log.e(TAG, topic);
                    String payload = new String(message.getPayload(), "UTF-8");
                    Log.e(TAG, payload);
                    // The payload must be a JSON object with an operationType string; otherwise
                    // this throws, and the catch below logs the error and drops the message
                    // without posting any event.
                    String operationType = new JSONObject(payload).getString("operationType");
                    LogUtils.e("MQTT operationType  " + operationType);
                    // Uses the enclosing topic because the parameter shadows it. A message on the
                    // user's own topic posts code 1002, and a MOVING_ORDER or
                    // GRAB_ORDER_STATUS_UPDATE type also posts 1003 or 1004, so one message can
                    // produce two events.
                    if (MqttConnect.this.topic.equals(topic)) {
                        EventBusModel msgModel = new EventBusModel<>(payload,"msg");
                        msgModel.code = 1002;
                        msgModel.setData(operationType);
                        EventBus.getDefault().post(msgModel);
                    }
                    if ("MOVING_ORDER".equals(operationType)) {
                        EventBusModel msgModel = new EventBusModel<>(payload,"msg");
                        msgModel.code = 1003;
                        msgModel.setData(operationType);
                        EventBus.getDefault().post(msgModel);
                    }
                    else if("GRAB_ORDER_STATUS_UPDATE".equals(operationType)) {
                        EventBusModel msgModel = new EventBusModel<>(payload,"msg");
                        msgModel.code = 1004;
                        msgModel.setData(operationType);
                        EventBus.getDefault().post(msgModel);
                    }
                } catch (Exception e) {
                    LogUtils.e("MQTT error  " + e.toString());
                    e.printStackTrace();
                }
            }

            @Override
            public void deliveryComplete(IMqttDeliveryToken token) {
                Log.e(TAG, "deliveryComplete" + token.toString());
            }

            @Override
            public void connectionLost(Throwable cause) {
                Log.e(TAG, "connectionLost");
            }
        });

    }

    /**
     * Does nothing when no client exists. If disconnect throws, the client stays set, but instance
     * and options are still cleared, and the change to options stops any running connect thread.
     */
    public void clearClient() {
        if (client != null) {
            try {
                client.disconnect();
                client = null;
            } catch (MqttException e) {
                e.printStackTrace();
            }
            instance = null;
            options = null;
        }
    }

}
