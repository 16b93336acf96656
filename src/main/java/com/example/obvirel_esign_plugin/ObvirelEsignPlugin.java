package com.example.obvirel_esign_plugin;

import android.content.Context;
import android.content.Intent;

import androidx.annotation.NonNull;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.plugin.common.MethodCall;
import io.flutter.plugin.common.MethodChannel;

import java.util.Map;

/**
 * Flutter side of the e-sign pages: the "obvirel_esign_plugin" method "openUrl" ({url, view_file})
 * opens {@link H5Activity}; when the page is left, H5Activity reports through {@link #eventSink}
 * and the Flutter call is answered with that event.
 */
public class ObvirelEsignPlugin implements FlutterPlugin {

    /** Receives the result of the page currently open. */
    public interface EventSink {
        void success(Object event);
    }

    private static final String CHANNEL_NAME = "obvirel_esign_plugin";

    /** Set while a page opened from Flutter is waiting for its answer; null otherwise. */
    public static EventSink eventSink;

    private MethodChannel mChannel;
    private Context mContext;

    @Override
    public void onAttachedToEngine(@NonNull FlutterPluginBinding binding) {
        mContext = binding.getApplicationContext();
        mChannel = new MethodChannel(binding.getBinaryMessenger(), CHANNEL_NAME);
        mChannel.setMethodCallHandler(this::onMethodCall);
    }

    @Override
    public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {
        if (mChannel != null) {
            mChannel.setMethodCallHandler(null);
            mChannel = null;
        }
        eventSink = null;
        mContext = null;
    }

    private void onMethodCall(MethodCall call, MethodChannel.Result result) {
        if (!"openUrl".equals(call.method)) {
            result.notImplemented();
            return;
        }
        Object url = null;
        Object viewFile = null;
        if (call.arguments instanceof Map) {
            url = ((Map<?, ?>) call.arguments).get("url");
            viewFile = ((Map<?, ?>) call.arguments).get("view_file");
        }
        if (url == null || mContext == null) {
            result.error("no_url", "url is empty", null);
            return;
        }
        if (eventSink != null) {
            eventSink.success(null);
        }
        final MethodChannel.Result pending = result;
        eventSink = new EventSink() {
            private boolean answered;

            @Override
            public void success(Object event) {
                if (!answered) {
                    answered = true;
                    eventSink = null;
                    pending.success(event);
                }
            }
        };
        Intent intent = new Intent(mContext, H5Activity.class);
        intent.putExtra("url", url.toString());
        intent.putExtra("view_file", Boolean.TRUE.equals(viewFile));
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        mContext.startActivity(intent);
    }
}
