// Stand-in for the Flutter embedding (host program: the Flutter engine, libflutter.so, is not available here):
// an engine: its DartExecutor (the channels to the Dart end) and its plugins, which it attaches to
// itself and, through the activity control surface, to the activity showing it.
package io.flutter.embedding.engine;

import android.app.Activity;
import android.content.Context;

import androidx.lifecycle.Lifecycle;

import io.flutter.embedding.engine.dart.DartExecutor;
import io.flutter.embedding.engine.plugins.FlutterPlugin;
import io.flutter.embedding.engine.plugins.PluginRegistry;
import io.flutter.embedding.engine.plugins.activity.ActivityAware;
import io.flutter.embedding.engine.plugins.activity.ActivityControlSurface;
import io.flutter.embedding.engine.plugins.activity.ActivityPluginBinding;
import io.flutter.embedding.engine.plugins.lifecycle.HiddenLifecycleReference;

import java.util.ArrayList;
import java.util.List;

/**
 * Holds a DartExecutor and a list of plugins, each attached once to the engine and, while an
 * activity binding exists, to that activity; unlike Flutter's engine, it starts no native engine
 * or renderer, and the app's generated plugins are registered by a direct call in the constructor.
 */
public class FlutterEngine {
    private final DartExecutor dartExecutor = new DartExecutor();
    private final List<FlutterPlugin> plugins = new ArrayList<>();
    private final FlutterPlugin.FlutterPluginBinding pluginBinding;
    private ActivityPluginBinding activityBinding;

    private final PluginRegistry registry = plugin -> {
        if (plugins.contains(plugin)) {
            return;
        }
        plugins.add(plugin);
        plugin.onAttachedToEngine(pluginBinding());
        if (activityBinding != null && plugin instanceof ActivityAware) {
            ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
        }
    };

    private final ActivityControlSurface controlSurface = new ActivityControlSurface() {
        @Override
        public void attachToActivity(Activity activity, Lifecycle lifecycle) {
            detachFromActivity();
            HiddenLifecycleReference reference = new HiddenLifecycleReference(lifecycle);
            activityBinding = new ActivityPluginBinding() {
                @Override
                public Activity getActivity() {
                    return activity;
                }

                @Override
                public Object getLifecycle() {
                    return reference;
                }
            };
            for (FlutterPlugin plugin : new ArrayList<>(plugins)) {
                if (plugin instanceof ActivityAware) {
                    ((ActivityAware) plugin).onAttachedToActivity(activityBinding);
                }
            }
        }

        @Override
        public void detachFromActivity() {
            if (activityBinding == null) {
                return;
            }
            activityBinding = null;
            for (FlutterPlugin plugin : new ArrayList<>(plugins)) {
                if (plugin instanceof ActivityAware) {
                    ((ActivityAware) plugin).onDetachedFromActivity();
                }
            }
        }
    };

    public FlutterEngine(Context context) {
        Context app = context.getApplicationContext();
        pluginBinding = new FlutterPlugin.FlutterPluginBinding(app != null ? app : context, this, dartExecutor);
        // As Flutter does for an engine built from a context: the app's generated plugins attach themselves.
        io.flutter.plugins.GeneratedPluginRegistrant.registerWith(this);
    }

    private FlutterPlugin.FlutterPluginBinding pluginBinding() {
        return pluginBinding;
    }

    public DartExecutor getDartExecutor() {
        return dartExecutor;
    }

    public PluginRegistry getPlugins() {
        return registry;
    }

    public ActivityControlSurface getActivityControlSurface() {
        return controlSurface;
    }

    /** Detaches every plugin and closes the channels. */
    public void destroy() {
        controlSurface.detachFromActivity();
        for (FlutterPlugin plugin : new ArrayList<>(plugins)) {
            plugin.onDetachedFromEngine(pluginBinding);
        }
        plugins.clear();
        dartExecutor.destroy();
    }
}
