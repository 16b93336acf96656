// Stand-in for the Tencent IM SDK, v4 "TIM" API (native libImSDK + Tencent's IM server, not available here):
// an in-process message hub. One user logs in; conversations keep their messages; a message sent
// by another sender (a test, or another part of the program) into a C2C conversation or a joined
// group reaches every registered TIMMessageListener on the main thread. Own messages are answered
// through the send callback only, as the real SDK does.
package com.tencent.imsdk;

import android.os.Handler;
import android.os.Looper;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArrayList;

public class TIMManager {
    static final int ERR_NOT_LOGGED_IN = 6014;
    static final int ERR_NOT_GROUP_MEMBER = 10007;
    static final int ERR_INVALID_PARAMETERS = 6017;

    private static final TIMManager INSTANCE = new TIMManager();

    private final Handler main = new Handler(Looper.getMainLooper());
    private final List<TIMMessageListener> messageListeners = new CopyOnWriteArrayList<>();
    private final List<TIMMessageUpdateListener> updateListeners = new CopyOnWriteArrayList<>();
    private final Map<String, TIMConversation> conversations = new HashMap<>();
    final Set<String> joinedGroups = Collections.synchronizedSet(new HashSet<String>());
    private volatile String loginUser;

    public static TIMManager getInstance() {
        return INSTANCE;
    }

    /**
     * The userSig argument is ignored here, so any non-empty identifier logs in at once with no
     * server round trip, unlike the Tencent IM SDK, which checks the signature with Tencent's
     * server before reporting success.
     */
    public void login(String identifier, String userSig, TIMCallBack callBack) {
        if (identifier == null || identifier.isEmpty()) {
            post(() -> callBack.onError(ERR_INVALID_PARAMETERS, "identifier is empty"));
            return;
        }
        loginUser = identifier;
        post(callBack::onSuccess);
    }

    public void logout(TIMCallBack callBack) {
        loginUser = null;
        joinedGroups.clear();
        if (callBack != null) {
            post(callBack::onSuccess);
        }
    }

    public String getLoginUser() {
        return loginUser;
    }

    public void addMessageListener(TIMMessageListener listener) {
        if (listener != null && !messageListeners.contains(listener)) {
            messageListeners.add(listener);
        }
    }

    public void removeMessageListener(TIMMessageListener listener) {
        messageListeners.remove(listener);
    }

    public void addMessageUpdateListener(TIMMessageUpdateListener listener) {
        if (listener != null && !updateListeners.contains(listener)) {
            updateListeners.add(listener);
        }
    }

    public void removeMessageUpdateListener(TIMMessageUpdateListener listener) {
        updateListeners.remove(listener);
    }

    public synchronized TIMConversation getConversation(TIMConversationType type, String peer) {
        String key = type + "/" + peer;
        TIMConversation conversation = conversations.get(key);
        if (conversation == null) {
            conversation = new TIMConversation(type, peer);
            conversations.put(key, conversation);
        }
        return conversation;
    }

    void send(TIMConversation conversation, TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        String me = loginUser;
        if (me == null) {
            post(() -> callback.onError(ERR_NOT_LOGGED_IN, "not logged in"));
            return;
        }
        boolean group = conversation.getType() == TIMConversationType.Group;
        if (group && !joinedGroups.contains(conversation.getPeer())) {
            post(() -> callback.onError(ERR_NOT_GROUP_MEMBER, "not a member of group " + conversation.getPeer()));
            return;
        }
        if (msg.getSender() == null) {
            msg.setSender(me);
        }
        msg.conversation = conversation;
        msg.stamp();
        synchronized (conversation.history) {
            conversation.history.add(msg);
        }
        boolean incoming = !me.equals(msg.getSender());
        post(() -> {
            if (callback != null) {
                callback.onSuccess(msg);
            }
            if (incoming) {
                List<TIMMessage> batch = new ArrayList<>();
                batch.add(msg);
                for (TIMMessageListener listener : messageListeners) {
                    if (listener.onNewMessages(batch)) {
                        break;
                    }
                }
            }
        });
    }

    void post(Runnable task) {
        main.post(task);
    }
}
