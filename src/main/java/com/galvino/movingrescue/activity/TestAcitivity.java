/*
 * Hosts a Flutter screen whose first route can come from an intent extra, and answers Dart calls
 * on a native method channel. start puts a route string into the INIT_PARAMS extra, onCreate reads
 * it back, and getInitialRoute uses it when present.
 */
package com.galvino.movingrescue.activity;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import io.flutter.embedding.android.FlutterActivity;
import io.flutter.embedding.engine.FlutterEngine;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;
import io.flutter.plugins.GeneratedPluginRegistrant;

public class TestAcitivity extends FlutterActivity {


    /**
     * Starts the plain FlutterActivity with a new engine and the given route, not this subclass,
     * so the method channel below is not set up there.
     */
    public static void openFlutter(Activity activity, String router) {
        activity.startActivity(FlutterActivity.withNewEngine().initialRoute(router).build(activity));
    }


    /**
     * The Dart side must use this exact channel name for its calls to arrive here.
     */
    private static final String CHANNEL_NATIVE = "com.cc.flutter/native";
    public static final String INIT_PARAMS = "initParams";

    public static void start(Context context, String channelName) {
        Intent intent = new Intent(context, TestAcitivity.class);
        intent.putExtra(INIT_PARAMS, channelName);

        context.startActivity(intent);
    }

    private String initParams;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Intent intent = getIntent();
        initParams = intent.getStringExtra(INIT_PARAMS);
    }

    @Override
    public String getInitialRoute() {
        // A missing extra leaves initParams null, and the route falls back to FlutterActivity's
        // default.
        return initParams == null ? super.getInitialRoute() : initParams;
    }

    @Override
    public void configureFlutterEngine(FlutterEngine flutterEngine) {
        GeneratedPluginRegistrant.registerWith(flutterEngine);
        MethodChannel channel = new MethodChannel(flutterEngine.getDartExecutor(), CHANNEL_NATIVE);
        channel.setMethodCallHandler(new MethodChannel.MethodCallHandler() {
            @Override
            public void onMethodCall(MethodCall call, MethodChannel.Result result) {
                System.out.println("MethodChannel call.method:" + call.method + "  call arguments:"
                        + String.valueOf(call.arguments));
                // "envType" always answers the integer 2; any other method name goes back to Dart
                // as an error with code "404" and the method name in its message.
                switch (call.method) {
                    case "envType":
                        result.success(2);
                        break;

                    default:
                        result.error("404", "未匹配到对应的方法" + call.method, null);

                }
            }
        });
    }

}
