// Stand-in for the Flutter embedding (host program: the Flutter engine, libflutter.so, is not available here): a method name with its arguments.
package io.flutter.plugin.common;

public final class MethodCall {
    public final String method;
    public final Object arguments;

    public MethodCall(String method, Object arguments) {
        this.method = method;
        this.arguments = arguments;
    }
}
