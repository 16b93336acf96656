/*
 * Holds the shared part of an admin-message row: the avatar, the display name, the admin badge and
 * the time. It also has a frame into which each subclass inflates its own content layout. The
 * constructor finds the common views, then calls getVariableLayout and initVariableViews so a
 * subclass can find its own views before any data arrives. layoutViews records the message as the
 * bound one and requests the sender's profile asynchronously. It then fills in the badge and the
 * time and hands off to layoutVariableViews. The profile callbacks compare against the recorded
 * message and drop results meant for a message the row no longer shows.
 */
package com.obvirel.media.player.liveplayer.superplayer.messageHodler;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.LayoutRes;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.request.RequestOptions;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.AdminMsgListBean;
import com.obvirel.tuikit.TUIKit;
import com.obvirel.tuikit.modules.chat.layout.livemessage.MessageLayoutUI;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

import java.util.ArrayList;
import java.util.List;

public abstract class MessageEmptyHolder extends BaseViewHolder {
    public TextView chatTimeText;
    public TextView userNameTV;
    public TextView userNameTvRight;
    public ImageView imagePhoto;
    public View rootView;
    public FrameLayout msgContentFrame;
    public MessageLayoutUI.Properties properties;
    /**
     * The message last passed to layoutViews. Callbacks compare against it by reference to detect
     * that the row was rebound in the meantime.
     */
    private AdminMsgListBean.DataBean boundMsg;

    public MessageEmptyHolder(View itemView) {
        super(itemView);
        properties = MessageLayoutUI.Properties.getInstance();
        rootView = itemView;

        chatTimeText = rootView.findViewById(R.id.chat_time_tv);
        // 尝试获取父布局
        msgContentFrame = rootView.findViewById(R.id.msg_content_fl); // 获取父容器，可变部分的布局放入其中
        userNameTV = rootView.findViewById(R.id.user_name_tv);
        userNameTvRight = rootView.findViewById(R.id.user_name_tv_right);
        imagePhoto = rootView.findViewById(R.id.image_photo);

        // This runs inside the base constructor, before subclass field initializers. A subclass
        // field assigned in initVariableViews must not have an initializer, or the initializer
        // would overwrite it to null.
        initVariableLayout();
    }

    private void setVariableLayout(@LayoutRes int layoutId) {
        // The layout is inflated only into an empty frame, so a repeated call adds no duplicate
        // child. initVariableViews still runs on every call.
        if (msgContentFrame.getChildCount() == 0) {
            View.inflate(rootView.getContext(), layoutId, msgContentFrame);
        }

        initVariableViews();
    }

    // 初始话可变的 Layout
    private void initVariableLayout() {
        int layoutId = getVariableLayout();
        // A layout id of 0 means no variable part. The frame stays empty and initVariableViews is
        // never called.
        if (layoutId != 0) {
            setVariableLayout(layoutId);
        }
    }

    @Override
    public void layoutViews(AdminMsgListBean.DataBean msg, int position) {
        // The message is assigned before the null check, so binding null also cancels the effect
        // of callbacks still pending for the previous message.
        boundMsg = msg;
        if (msg == null) {
            return;
        }

        List<String> users = new ArrayList<>();
        // The numeric user id is turned into a String by concatenation. The request asks for
        // exactly one profile.
        users.add(msg.getUserId() + "");

        TIMFriendshipManager.getInstance().getUsersProfile(users, true, new TIMValueCallBack<List<TIMUserProfile>>() {
            @Override
            public void onError(int i, String s) {
                // If the row now shows another message, the stale result is discarded so it does
                // not overwrite the newer binding.
                if (boundMsg != msg) {
                    return;
                }

                String name;
                String face;
                    // On error, the name and avatar carried in the message itself are used.
                    name = msg.getName();
                    face = msg.getAvatar();
                // 加载头像
                RequestBuilder<Drawable> defLoad = Glide.with(TUIKit.getAppContext()).load(R.drawable.default_head).apply(RequestOptions.bitmapTransform(new CircleCrop()));
                Glide.with(TUIKit.getAppContext()).load(LanrarioStringUtils.nullStrToEmpty(face)).thumbnail(defLoad).fitCenter().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imagePhoto);
                // 加载名称
                userNameTvRight.setText(LanrarioStringUtils.nullStrToEmpty(name));
            }

            @Override
            public void onSuccess(List<TIMUserProfile> timUserProfiles) {
                if (boundMsg != msg) {
                    return;
                }
                // An empty or null profile list changes nothing, so the avatar and name views keep
                // whatever they showed before.
                if (timUserProfiles != null && timUserProfiles.size() > 0) {
                    TIMUserProfile userProfile = timUserProfiles.get(0);
                    String name;
                    String face;
                    if (userProfile != null) {
                        // Each field falls back on its own. For example, an empty nickname with a
                        // message name of "Li" shows "Li", while a non-empty faceUrl is still used
                        // for the avatar.
                        name = LanrarioStringUtils.isEmpty(userProfile.getNickName()) ? msg.getName() : userProfile.getNickName();
                        face = LanrarioStringUtils.isEmpty(userProfile.getFaceUrl()) ? msg.getAvatar() : userProfile.getFaceUrl();
                    } else {
                        name = msg.getName();
                        face = msg.getAvatar();
                    }

                    // 加载头像
                    RequestBuilder<Drawable> defLoad = Glide.with(TUIKit.getAppContext()).load(R.drawable.default_head).apply(RequestOptions.bitmapTransform(new CircleCrop()));
                    Glide.with(TUIKit.getAppContext()).load(LanrarioStringUtils.nullStrToEmpty(face)).thumbnail(defLoad).fitCenter().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imagePhoto);
                    // 加载名称
                    userNameTvRight.setText(LanrarioStringUtils.nullStrToEmpty(name));
                }
            }
        });

        // 判断并设置是否显示管理员标识
        if (msg.isAdminUser()) {
            // The badge uses userNameTV, while the sender's name always goes into userNameTvRight.
            userNameTV.setVisibility(View.VISIBLE);
            userNameTV.setText("管理员");
        } else {
            userNameTV.setVisibility(View.GONE);
        }

        // An empty creation date hides the time view. Otherwise the date string is shown exactly
        // as received.
        if (LanrarioStringUtils.isEmpty(msg.getCreateDate())){
            chatTimeText.setVisibility(View.GONE);
        }else{
            chatTimeText.setText(msg.getCreateDate());
            chatTimeText.setVisibility(View.VISIBLE);
        }

        // 设置可变部分
        layoutVariableViews(msg, position);
    }

    // 获取可变的 Layout
    public abstract int getVariableLayout();

    // 初始化可变的 View
    public abstract void initVariableViews();

    // 设置可变部分的布局
    public abstract void layoutVariableViews(AdminMsgListBean.DataBean msg, int position);
}
