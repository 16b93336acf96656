/*
 * Shows a LiveChatLayout full-screen as a plain chat. The kit is initialised on demand, the layout
 * is set up with defaults and its live-room controls and barrage list are hidden; then the layout
 * is bound to the ChatInfo from the intent. When the activity is destroyed, it calls exitChat.
 */
package com.obvirel.tuikit.ui;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.obvirel.tuikit.TUIKit;
import com.obvirel.tuikit.helper.ConfigHelper;
import com.obvirel.tuikit.modules.chat.LiveChatLayout;
import com.obvirel.tuikit.modules.chat.base.ChatInfo;
import com.obvirel.tuikit.modules.chat.layout.input.LiveInputLayout;
import com.tencent.imsdk.TIMManager;

import gov.lanrario.lunzi.common.EnvConfig;

/**
 * A one-to-one (or group) chat screen for the ChatInfo given as extra "chatInfo": its messages
 * and an input bar. The live-room buttons of the input bar are hidden.
 */
public class ChatActivity extends AppCompatActivity {
    private LiveChatLayout mChatLayout;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null app context is taken to mean the kit was never initialised in this process.
        if (TUIKit.getAppContext() == null) {
            TUIKit.init(this, EnvConfig.TIM_SDKAPPID, new ConfigHelper().getConfigs(this));
        }
        mChatLayout = new LiveChatLayout(this);
        setContentView(mChatLayout, new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        // Runs before getLiveInputLayout and the hiding below, which act on views of the set-up
        // layout.
        mChatLayout.initDefault();
        LiveInputLayout input = mChatLayout.getLiveInputLayout();
        input.getImageCustomer().setVisibility(View.GONE);
        input.getLlShare().setVisibility(View.GONE);
        input.getThumbs().setVisibility(View.GONE);
        mChatLayout.getmRecyclerViewBarrage().setVisibility(View.GONE);

        ChatInfo chatInfo = (ChatInfo) getIntent().getSerializableExtra("chatInfo");
        // With no ChatInfo the screen closes at once, and setChatInfo is never called; onDestroy
        // still calls exitChat on the layout created above.
        if (chatInfo == null) {
            finish();
            return;
        }
        // Being logged out only shows a warning; the chat is still bound.
        if (TIMManager.getInstance().getLoginUser() == null) {
            Toast.makeText(this, "聊天服务未登录", Toast.LENGTH_SHORT).show();
        }
        mChatLayout.setChatInfo(chatInfo);
    }

    @Override
    protected void onDestroy() {
        // The null check covers a destroy that arrives before onCreate has created the layout.
        if (mChatLayout != null) {
            mChatLayout.exitChat();
        }
        super.onDestroy();
    }
}
