/*
 * Registers as a Flutter plugin only to reach the host activity's androidx Lifecycle when
 * attached, and logs whether it was found. Every other engine and activity callback is empty, so
 * the plugin holds no state and has nothing to release on detach.
 */
package com.galvino.movingrescue.hybrid.lifecycle;

import android.util.Log;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.plugin.common.PluginRegistry;

public class FlutterAndroidLifecyclePlugin
    implements FlutterPlugin, ActivityAware {
  private static final String TAG = "FlutterAndroidLifecyclePlugin";

  @Override
  public void onAttachedToEngine(@NonNull FlutterPluginBinding flutterPluginBinding) {

  }

  @Override
  public void onDetachedFromEngine(@NonNull FlutterPluginBinding binding) {

  }

  @Override
  public void onAttachedToActivity(@NonNull ActivityPluginBinding activityPluginBinding) {
    // Goes through FlutterLifecycleAdapter, which casts the binding's lifecycle object and unwraps
    // it.
    Lifecycle lifecycle = FlutterLifecycleAdapter.getActivityLifecycle(activityPluginBinding);
    // This branch covers a null unwrapped lifecycle; in either case the result is only logged, not
    // stored.
    if (lifecycle == null) {
      Log.d(TAG, "Couldn't obtained Lifecycle!");
    } else {
      Log.d(TAG, "Successfully obtained Lifecycle: " + lifecycle);
    }
  }

  @Override
  public void onDetachedFromActivityForConfigChanges() {

  }

  @Override
  public void onDetachedFromActivity() {

  }

  @Override
  public void onReattachedToActivityForConfigChanges(@NonNull ActivityPluginBinding binding) {

  }

  /**
   * Registrar-based registration hook; it registers nothing.
   */
  @SuppressWarnings("unused")
  public static void registerWith(PluginRegistry.Registrar registrar) {
  }
}
