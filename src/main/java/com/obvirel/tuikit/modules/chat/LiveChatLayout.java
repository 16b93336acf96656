package com.obvirel.tuikit.modules.chat;

import android.app.Activity;
import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.obvirel.tuikit.component.TitleBarLayout;
import com.obvirel.tuikit.modules.chat.base.ChatInfo;
import com.obvirel.tuikit.modules.chat.layout.input.LiveInputLayout;
import com.obvirel.tuikit.modules.chat.layout.livemessage.MessageLayout;
import com.obvirel.tuikit.modules.message.MessageInfo;
import com.obvirel.tuikit.modules.message.MessageInfoUtil;
import com.tencent.imsdk.TIMConversation;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * A conversation screen part: title bar, the message list (with an empty hint and a barrage list
 * over it) and the input bar. setChatInfo loads the conversation's recent messages and follows
 * new ones until exitChat. Typed text is sent as a text message in a C2C chat, and in a group
 * (live room) as a TEXT_MSG custom message carrying the sender's name and avatar, as the room's
 * other members read them.
 */
public class LiveChatLayout extends LinearLayout {
    private static final int HISTORY_COUNT = 20;

    private TitleBarLayout mTitleBar;
    private MessageLayout mMessageLayout;
    private RelativeLayout mRlEmpty;
    private RecyclerView mRecyclerViewBarrage;
    private LiveInputLayout mInputLayout;
    private ChatInfo mChatInfo;
    private TIMConversation mConversation;
    private TIMMessageListener mMessageListener;

    public LiveChatLayout(Context context) {
        super(context);
        init();
    }

    public LiveChatLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    private void init() {
        setOrientation(VERTICAL);
        mTitleBar = new TitleBarLayout(getContext());
        addView(mTitleBar, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));

        FrameLayout body = new FrameLayout(getContext());
        mMessageLayout = new MessageLayout(getContext());
        body.addView(mMessageLayout, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mRlEmpty = new RelativeLayout(getContext());
        TextView emptyText = new TextView(getContext());
        emptyText.setText("暂无消息，快来说点什么吧");
        emptyText.setTextColor(Color.GRAY);
        RelativeLayout.LayoutParams emptyParams = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.WRAP_CONTENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
        emptyParams.addRule(RelativeLayout.CENTER_IN_PARENT);
        mRlEmpty.addView(emptyText, emptyParams);
        body.addView(mRlEmpty, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
        mRecyclerViewBarrage = new RecyclerView(getContext());
        FrameLayout.LayoutParams barrageParams = new FrameLayout.LayoutParams(
                (int) (getResources().getDisplayMetrics().widthPixels * 0.7f), dp(160), Gravity.BOTTOM | Gravity.START);
        body.addView(mRecyclerViewBarrage, barrageParams);
        addView(body, new LayoutParams(LayoutParams.MATCH_PARENT, 0, 1));

        mInputLayout = new LiveInputLayout(getContext());
        addView(mInputLayout, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT));
    }

    /**
     * The default behaviour: the title bar's back icon closes the screen, and typed text is sent.
     */
    public void initDefault() {
        mTitleBar.setLeftIcon(android.R.drawable.ic_menu_revert);
        mTitleBar.setOnLeftClickListener(v -> {
            if (getContext() instanceof Activity) {
                ((Activity) getContext()).finish();
            }
        });
        mInputLayout.setOnSendListener(this::sendText);
    }

    public void setChatInfo(ChatInfo chatInfo) {
        mChatInfo = chatInfo;
        if (chatInfo == null || chatInfo.getId() == null) {
            return;
        }
        mTitleBar.setTitle(chatInfo.getChatName());
        mConversation = TIMManager.getInstance().getConversation(chatInfo.getType(), chatInfo.getId());
        final boolean group = chatInfo.getType() == TIMConversationType.Group;
        final TIMConversation conversation = mConversation;
        conversation.getMessage(HISTORY_COUNT, null, new TIMValueCallBack<List<TIMMessage>>() {
            @Override
            public void onError(int code, String desc) {
                updateEmpty();
            }

            @Override
            public void onSuccess(List<TIMMessage> msgs) {
                if (conversation != mConversation) {
                    return;
                }
                List<TIMMessage> oldestFirst = new ArrayList<>(msgs);
                Collections.reverse(oldestFirst);
                mMessageLayout.addMessages(MessageInfoUtil.TIMMessages2MessageInfos(oldestFirst, group));
                updateEmpty();
            }
        });
        if (mMessageListener != null) {
            TIMManager.getInstance().removeMessageListener(mMessageListener);
        }
        mMessageListener = msgs -> {
            List<TIMMessage> mine = new ArrayList<>();
            for (TIMMessage msg : msgs) {
                if (msg.getConversation() != null && mChatInfo != null
                        && mChatInfo.getId().equals(msg.getConversation().getPeer())
                        && msg.getConversation().getType() == mChatInfo.getType()) {
                    mine.add(msg);
                }
            }
            mMessageLayout.addMessages(MessageInfoUtil.TIMMessages2MessageInfos(mine, group));
            updateEmpty();
            return false;
        };
        TIMManager.getInstance().addMessageListener(mMessageListener);
    }

    private void updateEmpty() {
        mRlEmpty.setVisibility(mMessageLayout.getMessageCount() == 0 ? VISIBLE : GONE);
    }

    private void sendText(String text) {
        if (mChatInfo == null) {
            return;
        }
        MessageInfo info;
        if (mChatInfo.getType() == TIMConversationType.Group) {
            String me = TIMManager.getInstance().getLoginUser();
            TIMUserProfile profile = me == null ? null : TIMFriendshipManager.getInstance().queryUserProfile(me);
            Map<String, Object> data = new HashMap<>();
            data.put("msgType", "TEXT_MSG");
            data.put("content", text);
            data.put("userId", me);
            data.put("name", profile != null && profile.getNickName() != null ? profile.getNickName() : me);
            data.put("avatar", profile != null ? profile.getFaceUrl() : null);
            data.put("adminUser", false);
            data.put("sendFromAdminChat", false);
            info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(data), "TEXT_MSG");
        } else {
            info = MessageInfoUtil.buildTextMessage(text);
        }
        sendMessage(info, false);
    }

    /**
     * Sends the message into the conversation and shows it once the IM service has taken it.
     *
     * @param retry whether this is a second attempt at a failed message
     */
    public void sendMessage(MessageInfo info, boolean retry) {
        if (info == null || mConversation == null) {
            return;
        }
        final TIMConversation conversation = mConversation;
        conversation.sendMessage(info.getTIMMessage(), new TIMValueCallBack<TIMMessage>() {
            @Override
            public void onError(int code, String desc) {
                Toast.makeText(getContext(), "发送失败 " + code + " " + desc, Toast.LENGTH_SHORT).show();
            }

            @Override
            public void onSuccess(TIMMessage message) {
                if (conversation != mConversation) {
                    return;
                }
                List<TIMMessage> sent = new ArrayList<>();
                sent.add(message);
                mMessageLayout.addMessages(MessageInfoUtil.TIMMessages2MessageInfos(sent,
                        mChatInfo != null && mChatInfo.getType() == TIMConversationType.Group));
                updateEmpty();
            }
        });
    }

    /**
     * Stops following the conversation and empties the list.
     */
    public void exitChat() {
        if (mMessageListener != null) {
            TIMManager.getInstance().removeMessageListener(mMessageListener);
            mMessageListener = null;
        }
        mConversation = null;
        mMessageLayout.clearMessages();
    }

    public TitleBarLayout getTitleBar() {
        return mTitleBar;
    }

    public MessageLayout getLiveMessageLayout() {
        return mMessageLayout;
    }

    public LiveInputLayout getLiveInputLayout() {
        return mInputLayout;
    }

    public RelativeLayout getRlEmpty() {
        return mRlEmpty;
    }

    public RecyclerView getmRecyclerViewBarrage() {
        return mRecyclerViewBarrage;
    }

    /**
     * A chat takes all the height it is offered (the screen's when unbounded), so its list has
     * room whatever the parent's wrap_content.
     */
    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int mode = MeasureSpec.getMode(heightMeasureSpec);
        if (mode == MeasureSpec.AT_MOST) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(MeasureSpec.getSize(heightMeasureSpec), MeasureSpec.EXACTLY);
        } else if (mode == MeasureSpec.UNSPECIFIED) {
            heightMeasureSpec = MeasureSpec.makeMeasureSpec(getResources().getDisplayMetrics().heightPixels, MeasureSpec.EXACTLY);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    @Override
    protected void onDetachedFromWindow() {
        if (mMessageListener != null) {
            TIMManager.getInstance().removeMessageListener(mMessageListener);
            mMessageListener = null;
        }
        super.onDetachedFromWindow();
    }

    private int dp(int value) {
        return (int) (value * getResources().getDisplayMetrics().density + 0.5f);
    }
}
