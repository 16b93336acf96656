// Stand-in for the Flutter embedding (host program: the Flutter engine, libflutter.so, is not available here): the activity a plugin is attached to, and its lifecycle.
package io.flutter.embedding.engine.plugins.activity;

import android.app.Activity;

public interface ActivityPluginBinding {
    Activity getActivity();

    /** A HiddenLifecycleReference to the activity's lifecycle. */
    Object getLifecycle();
}
