// Stand-in for the Flutter embedding (host program: the Flutter engine, libflutter.so, is not available here):
// turns messages into bytes and back.
package io.flutter.plugin.common;

import java.nio.ByteBuffer;

public interface MessageCodec<T> {
    ByteBuffer encodeMessage(T message);

    T decodeMessage(ByteBuffer message);
}
