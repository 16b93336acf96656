// Stand-in for the Flutter embedding (host program: the Flutter engine, libflutter.so, is not available here):
// a named channel for method calls: invokeMethod sends [method, arguments] (StandardMessageCodec)
// and the other end's MethodCallHandler answers success / error / not implemented.
package io.flutter.plugin.common;

import android.util.Log;

import java.nio.ByteBuffer;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Unlike Flutter's MethodChannel, which uses StandardMethodCodec envelopes with a leading status
 * byte, this stub wraps replies as lists ["ok", value] or ["error", code, message, details] in
 * StandardMessageCodec, so its bytes differ from Flutter's.
 */
public class MethodChannel {
    public interface MethodCallHandler {
        void onMethodCall(MethodCall call, Result result);
    }

    public interface Result {
        void success(Object result);

        void error(String errorCode, String errorMessage, Object errorDetails);

        void notImplemented();
    }

    private static final String OK = "ok";
    private static final String ERROR = "error";

    private final BinaryMessenger messenger;
    private final String name;
    private final StandardMessageCodec codec = StandardMessageCodec.INSTANCE;

    public MethodChannel(BinaryMessenger messenger, String name) {
        this.messenger = messenger;
        this.name = name;
    }

    public void invokeMethod(String method, Object arguments) {
        invokeMethod(method, arguments, null);
    }

    public void invokeMethod(String method, Object arguments, Result callback) {
        // Flutter catches and logs a RuntimeException thrown by the result callback; this stub
        // lets it propagate.
        messenger.send(name, codec.encodeMessage(Arrays.asList(method, arguments)), callback == null ? null : bytes -> {
            List<?> envelope = (List<?>) codec.decodeMessage(bytes);
            if (envelope == null) {
                callback.notImplemented();
            } else if (OK.equals(envelope.get(0))) {
                callback.success(envelope.get(1));
            } else {
                callback.error((String) envelope.get(1), (String) envelope.get(2), envelope.get(3));
            }
        });
    }

    public void setMethodCallHandler(MethodCallHandler handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (bytes, reply) -> {
            List<?> call = (List<?>) codec.decodeMessage(bytes);
            Result result = new Result() {
                private boolean done;

                private void answer(ByteBuffer envelope) {
                    if (done) {
                        throw new IllegalStateException("Reply already submitted");
                    }
                    done = true;
                    reply.reply(envelope);
                }

                @Override
                public void success(Object value) {
                    answer(codec.encodeMessage(Arrays.asList(OK, value)));
                }

                @Override
                public void error(String errorCode, String errorMessage, Object errorDetails) {
                    answer(codec.encodeMessage(new ArrayList<>(Arrays.asList(ERROR, errorCode, errorMessage, errorDetails))));
                }

                @Override
                public void notImplemented() {
                    answer(null);
                }
            };
            try {
                handler.onMethodCall(new MethodCall((String) call.get(0), call.get(1)), result);
            } catch (RuntimeException e) {
                Log.e("MethodChannel#" + name, "Failed to handle method call", e);
                result.error("error", e.getMessage(), null);
            }
        });
    }
}
