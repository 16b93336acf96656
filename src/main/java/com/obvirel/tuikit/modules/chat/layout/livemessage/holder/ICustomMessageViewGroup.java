package com.obvirel.tuikit.modules.chat.layout.livemessage.holder;

import android.view.View;

/**
 * The place in a message row where a custom message's own view goes.
 */
public interface ICustomMessageViewGroup {
    void addMessageItemView(View view);
}
