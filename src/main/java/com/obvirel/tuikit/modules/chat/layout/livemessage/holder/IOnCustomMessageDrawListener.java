package com.obvirel.tuikit.modules.chat.layout.livemessage.holder;

import com.obvirel.tuikit.modules.message.MessageInfo;

/**
 * Draws custom (app-defined) messages into their rows.
 */
public interface IOnCustomMessageDrawListener {
    void onDraw(ICustomMessageViewGroup parent, MessageInfo info);
}
