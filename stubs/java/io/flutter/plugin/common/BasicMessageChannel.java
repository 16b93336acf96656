// Stand-in for the Flutter embedding (host program: the Flutter engine, libflutter.so, is not available here):
// a named channel over a BinaryMessenger that sends messages encoded with its codec and hands
// received ones, decoded, to its handler; each message is answered once through its Reply.
package io.flutter.plugin.common;

import android.util.Log;

import java.nio.ByteBuffer;

public class BasicMessageChannel<T> {
    public interface MessageHandler<T> {
        void onMessage(T message, Reply<T> reply);
    }

    public interface Reply<T> {
        void reply(T reply);
    }

    private final BinaryMessenger messenger;
    private final String name;
    private final MessageCodec<T> codec;

    public BasicMessageChannel(BinaryMessenger messenger, String name, MessageCodec<T> codec) {
        this.messenger = messenger;
        this.name = name;
        this.codec = codec;
    }

    public void send(T message) {
        send(message, null);
    }

    public void send(T message, Reply<T> callback) {
        messenger.send(name, codec.encodeMessage(message),
                callback == null ? null : bytes -> callback.reply(codec.decodeMessage(bytes)));
    }

    public void setMessageHandler(MessageHandler<T> handler) {
        if (handler == null) {
            messenger.setMessageHandler(name, null);
            return;
        }
        messenger.setMessageHandler(name, (bytes, binaryReply) -> {
            Reply<T> reply = new Reply<T>() {
                private boolean done;

                @Override
                public void reply(T answer) {
                    if (done) {
                        throw new IllegalStateException("Reply already submitted");
                    }
                    done = true;
                    binaryReply.reply(codec.encodeMessage(answer));
                }
            };
            try {
                handler.onMessage(codec.decodeMessage(bytes), reply);
            } catch (RuntimeException e) {
                Log.e("BasicMessageChannel#" + name, "Failed to handle message", e);
                binaryReply.reply((ByteBuffer) null);
            }
        });
    }
}
