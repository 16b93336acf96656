package com.galvino.movingrescue.hybrid.map;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import com.galvino.movingrescue.hybrid.lifecycle.FlutterLifecycleAdapter;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.MethodChannel;

import java.util.HashMap;
import java.util.Map;

/**
 *********************************************************************
 * @desc: 高德地图 Flutter 插件: opens the "amap_flutter_map" method channel on the engine and
 * keeps the lifecycle of the activity hosting the Flutter page (LifecycleProvider), so map
 * handlers follow it. A call goes to the {@link MyMethodCallHandler} registered for its method;
 * a method nobody handles is answered "not implemented".
 **********************************************************************
 */
public class AMapFlutterMapPlugin implements FlutterPlugin, ActivityAware, LifecycleProvider {

    private static final String CHANNEL_NAME = "amap_flutter_map";

    private final Map<String, MyMethodCallHandler> mHandlers = new HashMap<>();
    private MethodChannel mChannel;
    private Lifecycle mLifecycle;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        mChannel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL_NAME);
        mChannel.setMethodCallHandler((call, result) -> {
            MyMethodCallHandler handler = mHandlers.get(call.method);
            if (handler != null) {
                handler.doMethodCall(call, result);
            } else {
                result.notImplemented();
            }
        });
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        if (mChannel != null) {
            mChannel.setMethodCallHandler(null);
            mChannel = null;
        }
        mHandlers.clear();
    }

    @Override
    public void onAttachedToActivity(@NonNull ActivityPluginBinding binding) {
        mLifecycle = FlutterLifecycleAdapter.getActivityLifecycle(binding);
    }

    @Override
    public void onDetachedFromActivityForConfigChanges() {
        onDetachedFromActivity();
    }

    @Override
    public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {
        onAttachedToActivity(binding);
    }

    @Override
    public void onDetachedFromActivity() {
        mLifecycle = null;
    }

    /** Lifecycle of the activity showing the map, or null while none is attached. */
    @Override
    public Lifecycle getLifecycle() {
        return mLifecycle;
    }
}
