// Stand-in for the Flutter embedding (host program: the Flutter engine, libflutter.so, is not available here): the plugins of an engine.
package io.flutter.embedding.engine.plugins;

public interface PluginRegistry {
    void add(FlutterPlugin plugin);
}
