/*
 * Works in two directions: the build methods wrap a new outgoing TIMMessage in a MessageInfo
 * marked as the logged-in user's own, and the TIMMessage2MessageInfo methods convert received
 * messages for the list, dropping any it cannot show. Both paths stamp each MessageInfo with the
 * room mode read by currentClassMode, so that value reflects the mode at conversion time, not at
 * send time. A received message's kind is decided by its first element alone.
 */
package com.obvirel.tuikit.modules.message;

import android.content.Context;
import android.content.SharedPreferences;

import com.obvirel.tuikit.TUIKit;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMTextElem;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * Turns IM messages into MessageInfos and builds the messages the kit sends.
 */
public class MessageInfoUtil {

    /**
     * A message whose only part is app-defined (custom) JSON data.
     */
    public static MessageInfo buildCustomMessage(String data) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        // data must be non-null, or getBytes throws NullPointerException; the same holds for ext
        // in the overload below.
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        elem.setExt(new byte[0]);
        message.addElement(elem);
        // The list shows a fixed placeholder for custom messages, never the JSON data itself.
        return wrap(message, MessageInfo.MSG_TYPE_CUSTOM, "[自定义消息]");
    }

    /**
     * A custom message with a type tag (ext), such as TEXT_MSG.
     */
    public static MessageInfo buildCustomMessage(String data, String ext) {
        TIMMessage message = new TIMMessage();
        TIMCustomElem elem = new TIMCustomElem();
        elem.setData(data.getBytes(StandardCharsets.UTF_8));
        elem.setExt(ext.getBytes(StandardCharsets.UTF_8));
        message.addElement(elem);
        return wrap(message, MessageInfo.MSG_TYPE_CUSTOM, "[自定义消息]");
    }

    public static MessageInfo buildTextMessage(String text) {
        TIMMessage message = new TIMMessage();
        TIMTextElem elem = new TIMTextElem();
        elem.setText(text);
        message.addElement(elem);
        // For a text message, the extra shown is the text itself.
        return wrap(message, MessageInfo.MSG_TYPE_TEXT, text);
    }

    /**
     * This is the shared tail of every build method, so outgoing messages always count as self and
     * carry the current login user as sender.
     */
    private static MessageInfo wrap(TIMMessage message, int type, String extra) {
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(message);
        info.setMsgType(type);
        info.setExtra(extra);
        info.setSelf(true);
        // fromUser is null when no user is logged in.
        info.setFromUser(TIMManager.getInstance().getLoginUser());
        // Whole seconds, because integer division drops milliseconds: 12345 ms becomes 12.
        info.setMsgTime(System.currentTimeMillis() / 1000);
        info.setClassMode(currentClassMode());
        return info;
    }

    /**
     * The shown messages among msgs, in the same order; messages with nothing to show are left
     * out.
     */
    public static List<MessageInfo> TIMMessages2MessageInfos(List<TIMMessage> msgs, boolean isGroup) {
        List<MessageInfo> infos = new ArrayList<>();
        // A null list gives an empty list, never null.
        if (msgs == null) {
            return infos;
        }
        for (TIMMessage msg : msgs) {
            // A null result marks a message that cannot be shown; it is skipped, so the returned
            // list can be shorter than msgs.
            MessageInfo info = TIMMessage2MessageInfo(msg, isGroup);
            if (info != null) {
                infos.add(info);
            }
        }
        return infos;
    }

    /**
     * The MessageInfo of one IM message, or null when it has no part the list can show.
     */
    public static MessageInfo TIMMessage2MessageInfo(TIMMessage msg, boolean isGroup) {
        // A message with no elements cannot be classified.
        if (msg == null || msg.getElementCount() == 0) {
            return null;
        }
        // Only this first element decides the kind; later elements are read only when the first
        // one is text.
        TIMElem elem = msg.getElement(0);
        MessageInfo info = new MessageInfo();
        info.setTIMMessage(msg);
        String loginUser = TIMManager.getInstance().getLoginUser();
        info.setFromUser(msg.getSender());
        // Counts as self only when the sender equals the login user; a null sender or no login
        // gives false.
        info.setSelf(msg.getSender() != null && msg.getSender().equals(loginUser));
        info.setMsgTime(msg.timestamp());
        info.setClassMode(currentClassMode());
        if (elem.getType() == TIMElemType.Text) {
            // Concatenates every Text and Face element in order and drops other kinds. For
            // example, Text "hi", then a Face, then Text "!" gives "hi" followed by the face's
            // toString and then "!".
            StringBuilder text = new StringBuilder();
            for (int i = 0; i < msg.getElementCount(); i++) {
                TIMElem part = msg.getElement(i);
                if (part.getType() == TIMElemType.Text) {
                    text.append(((TIMTextElem) part).getText());
                } else if (part.getType() == TIMElemType.Face) {
                    text.append(part.toString());
                }
            }
            info.setMsgType(MessageInfo.MSG_TYPE_TEXT);
            info.setExtra(text.toString());
        } else if (elem.getType() == TIMElemType.Face) {
            info.setMsgType(MessageInfo.MSG_TYPE_FACE);
            // The extra of a face message is the element's toString text.
            info.setExtra(((TIMFaceElem) elem).toString());
        } else if (elem.getType() == TIMElemType.Custom) {
            byte[] ext = ((TIMCustomElem) elem).getExt();
            // Likes are counted, not listed.
            if (ext != null && "LIKE_MSG".equals(new String(ext, StandardCharsets.UTF_8))) {
                return null;
            }
            info.setMsgType(MessageInfo.MSG_TYPE_CUSTOM);
            info.setExtra("[自定义消息]");
        } else {
            // Any other first-element kind yields null and is left out of the list.
            return null;
        }
        return info;
    }

    /**
     * The room mode the logged-in user last entered (saved by the live room), or null.
     */
    private static String currentClassMode() {
        Context context = TUIKit.getAppContext();
        String loginUser = TIMManager.getInstance().getLoginUser();
        // Before the kit has a context or a user has logged in, there is no mode to read.
        if (context == null || loginUser == null) {
            return null;
        }
        // The file is per user: user u1 reads the file u1face, so one user's mode is never
        // returned for another user on the same device.
        SharedPreferences preferences = context.getSharedPreferences(loginUser + "face", Context.MODE_PRIVATE);
        return preferences.getString("classMode", null);
    }
}
