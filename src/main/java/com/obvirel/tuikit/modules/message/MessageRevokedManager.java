/*
 * A singleton that fans out revoke events: handlers register with addHandler, and onMessageRevoked
 * passes the revoked message's locator to each of them in registration order, on the caller's
 * thread.
 */
package com.obvirel.tuikit.modules.message;

import com.tencent.imsdk.ext.message.TIMMessageLocator;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * Tells the registered handlers about messages that their senders took back.
 */
public class MessageRevokedManager {
    private static final MessageRevokedManager INSTANCE = new MessageRevokedManager();

    /**
     * Copy-on-write, so a handler can add or remove handlers while onMessageRevoked is iterating
     * without a ConcurrentModificationException; that pass still uses the old snapshot.
     */
    private final List<MessageRevokeHandler> mHandlers = new CopyOnWriteArrayList<>();

    public interface MessageRevokeHandler {
        void handleInvoke(TIMMessageLocator locator);
    }

    private MessageRevokedManager() {
    }

    public static MessageRevokedManager getInstance() {
        return INSTANCE;
    }

    public void addHandler(MessageRevokeHandler handler) {
        // Null and duplicate handlers are ignored, so a handler added twice is called once per
        // event.
        if (handler != null && !mHandlers.contains(handler)) {
            mHandlers.add(handler);
        }
    }

    public void removeHandler(MessageRevokeHandler handler) {
        mHandlers.remove(handler);
    }

    /**
     * An exception thrown by one handler stops the handlers after it.
     */
    public void onMessageRevoked(TIMMessageLocator locator) {
        for (MessageRevokeHandler handler : mHandlers) {
            handler.handleInvoke(locator);
        }
    }
}
