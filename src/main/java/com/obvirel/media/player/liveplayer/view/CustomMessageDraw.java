/*
 * Turns custom chat messages in a live stream into list item views, picking a layout from the
 * message's extension string and, for image and text messages, from the class mode and sender
 * flags. onDraw is the single entry point and is called once per message. It decodes the JSON
 * payload, resolves a display name and avatar from the cached user profile, falling back to the
 * payload, and hands the inflated view to the parent group. In sale mode the avatar also gets a
 * click handler, set up by show, that fills the shared live input box with an @-mention and opens
 * the keyboard. The nickName field is rewritten on every onDraw call.
 */
package com.obvirel.media.player.liveplayer.view;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.resource.bitmap.CircleCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.AdminMsgListBean;
import com.obvirel.media.player.liveplayer.superplayer.PhotoViewActivity;
import com.obvirel.media.player.liveplayer.utils.Util;
import com.obvirel.tuikit.TUIKit;
import com.obvirel.tuikit.component.face.FaceManager;
import com.obvirel.tuikit.modules.chat.layout.input.LiveInputLayout;
import com.obvirel.tuikit.modules.chat.layout.livemessage.holder.ICustomMessageViewGroup;
import com.obvirel.tuikit.modules.chat.layout.livemessage.holder.IOnCustomMessageDrawListener;
import com.obvirel.tuikit.modules.message.MessageInfo;

import gov.lanrario.lunzi.util.LanrarioStringUtils;

public class CustomMessageDraw implements IOnCustomMessageDrawListener {

    /**
     * Used for inflating layouts, for Glide loads tied to this context and for dp-to-px
     * conversion.
     */
    private Context context;

    /**
     * Input box shared by every avatar click handler that show creates; a click replaces its text
     * rather than appending to it.
     */
    private LiveInputLayout liveInputLayout;

    public CustomMessageDraw(Context context, LiveInputLayout liveInputLayout) {
        this.context = context;
        this.liveInputLayout = liveInputLayout;
    }

    @Override
    public void onDraw(ICustomMessageViewGroup parent, MessageInfo info) {
        View customView = null;
      // Only the first element is read, and the cast assumes it is a custom element; a
      // ClassCastException is not covered by the catch below.
      TIMCustomElem timCustomElem = (TIMCustomElem) info.getTIMMessage().getElement(0);
        try {
            // The ext bytes carry the message type, decoded with the platform default charset; the
            // JSON body travels separately in the data bytes.
            String tyep = new String(timCustomElem.getExt());
            switch (tyep) {
                case "LIKE_MSG":
                    // like messages are not shown in the list
                    break;
                // These types, and any unknown type in the default case, get an empty placeholder
                // view so the list still gets an item for the message.
                case "GOODS_MSG":
                case "ACTIVITY_MSG":
                    parent.addMessageItemView(LayoutInflater.from(context).inflate(R.layout.custom_message_empty,null,false));
                    break;
                case "IMG_MSG":
                case "TEXT_MSG":
                    String json = new String(timCustomElem.getData());
                    // A malformed payload throws JsonSyntaxException, which the catch at the end
                    // turns into the empty placeholder view.
                    AdminMsgListBean.DataBean data = new Gson().fromJson(json, AdminMsgListBean.DataBean.class);
                    // Looks up the locally cached profile, with a null id passed as an empty
                    // string; when no profile comes back, name and avatar are taken straight from
                    // the payload.
                    TIMUserProfile timUserProfile = TIMFriendshipManager.getInstance().queryUserProfile(LanrarioStringUtils.nullStrToEmpty(data.getUserId()));
                    String image = "";
                    nickName = "游客";
                    if (timUserProfile != null) {
                        // Profile values win when non-empty; otherwise the payload's name and
                        // avatar are used.
                        nickName = LanrarioStringUtils.isEmpty(timUserProfile.getNickName()) ? data.getName() : timUserProfile.getNickName();
                        image = LanrarioStringUtils.isEmpty(timUserProfile.getFaceUrl()) ? data.getAvatar() : timUserProfile.getFaceUrl();
                    } else {
                        nickName = data.getName();
                        image = data.getAvatar();
                    }
                    // Falls back to the fixed guest name when neither the profile nor the payload
                    // gave a name.
                    if (LanrarioStringUtils.isEmpty(nickName)) nickName = "游客";
                    // Names longer than 8 characters are cut unless already masked with "****":
                    // "abcdefghij" (10 chars) becomes "abcde...", while an 8-character name is
                    // kept whole.
                    if (nickName != null && !nickName.contains("****") && nickName.length() > 8) {
                        nickName = nickName.substring(0, 5) + "...";
                    }
                    // Outside sale mode one admin-style layout serves every sender; only the admin
                    // label differs.
                    if (!"SALE_MODE".equals(info.getClassMode())) {
                        customView = LayoutInflater.from(context).inflate(R.layout.custom_message_admin, null, false);
                        TextView user_name_tv = customView.findViewById(R.id.user_name_tv);
                        TextView user_name_tv_right = customView.findViewById(R.id.user_name_tv_right);
                        ImageView imageView = customView.findViewById(R.id.image_photo);
                        ImageView admin_image = customView.findViewById(R.id.admin_image);
                        TextView msgText = customView.findViewById(R.id.msg_text);
                        if (data.isAdminUser()) {
                            user_name_tv.setText("管理员");
                        } else {
                            user_name_tv.setVisibility(View.GONE);
                        }
                        // The circle-cropped default icon is the thumbnail, so a round placeholder
                        // shows while the avatar loads or when its URL is empty.
                        RequestBuilder<Drawable> defaultImageRequest = Glide.with(TUIKit.getAppContext()).load(R.drawable.default_user_icon).apply(RequestOptions.bitmapTransform(new CircleCrop()));
                        Glide.with(TUIKit.getAppContext()).load(LanrarioStringUtils.nullStrToEmpty(image)).thumbnail(defaultImageRequest).fitCenter().apply(RequestOptions.bitmapTransform(new CircleCrop())).into(imageView);
                        user_name_tv_right.setText(LanrarioStringUtils.nullStrToEmpty(nickName));
                        // Text versus image is chosen by the payload's msgType, not by the ext
                        // type, so an IMG_MSG whose payload says TEXT_MSG renders as text.
                        if ("TEXT_MSG".equals(data.getMsgType())) {
                            msgText.setVisibility(View.VISIBLE);
                            admin_image.setVisibility(View.GONE);
                            msgText.setText(LanrarioStringUtils.nullStrToEmpty(data.getContent()));
                        } else {
                            msgText.setVisibility(View.GONE);
                            admin_image.setVisibility(View.VISIBLE);
                            // Rounds corners by 16 px and asks Glide for a 120 x 176 dp target,
                            // converted to pixels for this device.
                            RequestOptions editorOptions = RequestOptions.bitmapTransform(new RoundedCorners(16));
                            editorOptions.override(Util.dp2px(context,120),Util.dp2px(context,176));
                            Glide.with(context).load(LanrarioStringUtils.nullStrToEmpty(data.getImageUrl())).apply(editorOptions).into(admin_image);
                            // Starts the viewer from the application context, which needs
                            // FLAG_ACTIVITY_NEW_TASK because it is not an activity; the raw URL
                            // goes in the image_data extra.
                            admin_image.setOnClickListener(v1 -> {
                                Intent intent = new Intent(TUIKit.getAppContext(), PhotoViewActivity.class);
                                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                intent.putExtra("image_data", data.getImageUrl());
                                TUIKit.getAppContext().startActivity(intent);
                            });
                        }
                    } else {
                        // In sale mode the payload's sendFromAdminChat flag picks between the
                        // admin layout and the plain user layout.
                        if (data.isSendFromAdminChat()) {
                            customView = LayoutInflater.from(context).inflate(R.layout.custom_admin_message_layout, null, false);
                            if ("SALE_MODE".equals(info.getClassMode())) {
                                TextView tv_text = customView.findViewById(R.id.tv_text);
                                TextView tv_user = customView.findViewById(R.id.tv_user);
                                ImageView image_user = customView.findViewById(R.id.image_user);
                                LinearLayout ll_sales = customView.findViewById(R.id.ll_sales);
                                ImageView admin_image = customView.findViewById(R.id.admin_image);
                                ll_sales.setVisibility(View.VISIBLE);
                                // This layout shows the name followed by a colon, e.g. "Ann:".
                                tv_user.setText(LanrarioStringUtils.nullStrToEmpty(nickName) + ":");
                                RequestBuilder<Drawable> defaultImageRequest = Glide.with(context).load(R.drawable.default_user_icon).apply(RequestOptions.bitmapTransform(new CircleCrop()));
                                Glide.with(TUIKit.getAppContext()).load(LanrarioStringUtils.nullStrToEmpty(image)).thumbnail(defaultImageRequest).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(image_user);
                                if ("TEXT_MSG".equals(data.getMsgType())) {
                                    tv_text.setVisibility(View.VISIBLE);
                                    admin_image.setVisibility(View.GONE);
                                    // Converts emoji codes in the content into inline images
                                    // inside the TextView.
                                    FaceManager.handlerEmojiText(tv_text, data.getContent(), false);
                                } else {
                                    tv_text.setVisibility(View.GONE);
                                    admin_image.setVisibility(View.VISIBLE);
                                    RequestOptions editorOptions = RequestOptions.bitmapTransform(new RoundedCorners(16));
                                    editorOptions.override(Util.dp2px(context,120),Util.dp2px(context,176));
                                    Glide.with(context).load(LanrarioStringUtils.nullStrToEmpty(data.getImageUrl())).apply(editorOptions).into(admin_image);
                                    admin_image.setOnClickListener(v1 -> {
                                        Intent intent = new Intent(TUIKit.getAppContext(), PhotoViewActivity.class);
                                        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                                        intent.putExtra("image_data", data.getImageUrl());
                                        TUIKit.getAppContext().startActivity(intent);
                                    });
                                }
                                // Binds the mention handler to the avatar using the name resolved
                                // for this message.
                                show(image_user, nickName, data.getContent());
                            }
                        } else {
                            // Messages not sent from admin chat have no image branch: the content
                            // always goes through the emoji text path in a fixed blue colour, and
                            // the name has no colon.
                            customView = LayoutInflater.from(context).inflate(R.layout.custom_message_layout, null, false);
                            if ("SALE_MODE".equals(info.getClassMode())) {
                                TextView tv_text = customView.findViewById(R.id.tv_text);
                                TextView tv_user = customView.findViewById(R.id.tv_user);
                                ImageView image_user = customView.findViewById(R.id.image_user);
                                LinearLayout ll_sales = customView.findViewById(R.id.ll_sales);
                                ll_sales.setVisibility(View.VISIBLE);
                                tv_text.setTextColor(Color.parseColor("#2D36C5"));
                                FaceManager.handlerEmojiText(tv_text, data.getContent(), false);
                                tv_user.setText(LanrarioStringUtils.nullStrToEmpty(nickName));
                                RequestBuilder<Drawable> defaultImageRequest = Glide.with(context).load(R.drawable.default_user_icon).apply(RequestOptions.bitmapTransform(new CircleCrop()));
                                Glide.with(TUIKit.getAppContext()).load(LanrarioStringUtils.nullStrToEmpty(image)).thumbnail(defaultImageRequest).apply(RequestOptions.bitmapTransform(new CircleCrop())).into(image_user);
                                show(image_user, nickName, data.getContent());
                            }
                        }
                    }
                    // customView is assigned on every path through this case before it is added
                    // here.
                    parent.addMessageItemView(customView);
                    break;
                default:
                    parent.addMessageItemView(LayoutInflater.from(context).inflate(R.layout.custom_message_empty,null,false));
                    break;
            }
            } catch(JsonSyntaxException e){
                // Parse failures still add an item so the message keeps its place in the list.
                parent.addMessageItemView(LayoutInflater.from(context).inflate(R.layout.custom_message_empty, null, false));
                e.printStackTrace();
            }
    }

    /**
     * Holds the name most recently resolved by onDraw; show takes the name as a parameter, so each
     * click handler keeps its own message's name and not a later one.
     */
    private String nickName;

    /**
     * Sets a click listener that turns the message into a reply draft; clicks do nothing when the
     * name is empty.
     */
    private void show(ImageView image_user, String nickName, String content) {
        image_user.setOnClickListener(v -> {
            EditText inputText = liveInputLayout.getInputText();
            if (!LanrarioStringUtils.isEmpty(nickName)) {
                // The user's current draft is discarded first; the message content is written in
                // and read back trimmed.
                inputText.setText(content);
                String nickName0 = inputText.getText().toString().trim();
                String text1 = "@" + LanrarioStringUtils.nullStrToEmpty(nickName + " ");
                // With name "Ann" and content "hi", the draft becomes "@Ann hi"; if the content
                // already contains "Ann", it is kept as is without the @ prefix.
                if (!nickName0.contains(nickName)) {
                    text1 = text1 + nickName0;
                } else {
                    text1 = nickName0;
                }
                // Appends a dashed separator line so the user types the reply below the quoted
                // content.
                text1 = text1 + "\n----------\n";
                inputText.setText(text1);
                // Moves the cursor to the end so typing starts after the separator, then raises
                // the keyboard.
                inputText.setSelection(text1.length());
               liveInputLayout.showSoftInput();
            }
        });
    }
}
