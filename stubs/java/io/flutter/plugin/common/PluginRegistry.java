// Stand-in for the Flutter embedding (host program: the Flutter engine, libflutter.so, is not available here): the old plugin registration API (the app only names its Registrar).
package io.flutter.plugin.common;

public interface PluginRegistry {
    interface Registrar {
    }
}
