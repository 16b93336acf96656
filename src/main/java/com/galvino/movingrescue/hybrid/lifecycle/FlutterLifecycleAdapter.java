/*
 * Unwraps the androidx Lifecycle that a Flutter activity binding hides behind an opaque reference
 * object.
 */
package com.galvino.movingrescue.hybrid.lifecycle;

import androidx.annotation.NonNull;
import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

public class FlutterLifecycleAdapter {
  private static final String TAG = "FlutterLifecycleAdapter";

  public static Lifecycle getActivityLifecycle(@NonNull ActivityPluginBinding activityPluginBinding) {
    // getLifecycle returns an Object; the cast throws ClassCastException if the binding supplies
    // another type.
    HiddenLifecycleReference reference = (HiddenLifecycleReference) activityPluginBinding.getLifecycle();
    return reference.getLifecycle();
  }
}
