// Stand-in for the Tencent IM SDK, v4 "TIM" API (native libImSDK + Tencent's IM server, not available here):
// a conversation of the in-process hub: it keeps its messages and hands sent ones to the hub.
package com.tencent.imsdk;

import java.util.ArrayList;
import java.util.List;

public class TIMConversation {
    private final TIMConversationType type;
    private final String peer;
    final List<TIMMessage> history = new ArrayList<>();

    TIMConversation(TIMConversationType type, String peer) {
        this.type = type;
        this.peer = peer;
    }

    public String getPeer() {
        return peer;
    }

    public TIMConversationType getType() {
        return type;
    }

    /** Sends the message into this conversation; other members' messages reach the listeners. */
    public void sendMessage(TIMMessage msg, TIMValueCallBack<TIMMessage> callback) {
        TIMManager.getInstance().send(this, msg, callback);
    }

    /** Up to count messages older than lastMsg (or the newest when null), newest first. */
    public void getMessage(int count, TIMMessage lastMsg, TIMValueCallBack<List<TIMMessage>> callback) {
        List<TIMMessage> page = new ArrayList<>();
        synchronized (history) {
            int end = lastMsg == null ? history.size() : history.indexOf(lastMsg);
            if (end < 0) {
                end = history.size();
            }
            for (int i = end - 1; i >= 0 && page.size() < count; i--) {
                page.add(history.get(i));
            }
        }
        TIMManager.getInstance().post(() -> {
            if (callback != null) {
                callback.onSuccess(page);
            }
        });
    }
}
