// Stand-in for the Flutter embedding (host program: the Flutter engine, libflutter.so, is not available here): how a FlutterActivity attaches its engine's plugins to itself.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

import androidx.lifecycle.Lifecycle;

public interface ActivityControlSurface {
    void attachToActivity(Activity activity, Lifecycle lifecycle);

    void detachFromActivity();
}
