/*
 * Drives the chat side of a live room: when a room info bean arrives over EventBus it stores the
 * class mode in per-user shared preferences, joins the room's IM group, and then builds either a
 * full chat layout (SALE_MODE) or a barrage list plus an admin message list (any other mode). Once
 * the join succeeds, it loads recent group messages and registers message, update and revoke
 * listeners with the IM SDK. These listeners route custom messages to the activity icon, goods
 * events, view counts, live start and finish events, and the like counter. The activity icon opens
 * a dialog or a link based on the current activity content, which both the room bean and incoming
 * ACTIVITY_MSG or GOODS_MSG messages overwrite. onDestroy releases the listeners, the EventBus
 * registration and the group membership.
 */
package com.obvirel.media.player.liveplayer.superplayer;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.google.gson.Gson;
import com.google.gson.JsonSyntaxException;
import com.tencent.imsdk.TIMCallBack;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMCustomElem;
import com.tencent.imsdk.TIMElem;
import com.tencent.imsdk.TIMElemType;
import com.tencent.imsdk.TIMFaceElem;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMGroupManager;
import com.tencent.imsdk.TIMManager;
import com.tencent.imsdk.TIMMessage;
import com.tencent.imsdk.TIMMessageListener;
import com.tencent.imsdk.TIMMessageUpdateListener;
import com.tencent.imsdk.TIMTextElem;
import com.tencent.imsdk.TIMUserProfile;
import com.tencent.imsdk.TIMValueCallBack;
import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.ActivityRed;
import com.obvirel.media.player.liveplayer.bean.AdminMsgListBean;
import com.obvirel.media.player.liveplayer.bean.EventBusBean;
import com.obvirel.media.player.liveplayer.bean.LiveBroadcastInfoBean;
import com.obvirel.media.player.liveplayer.bean.LiveGoodsListBean;
import com.obvirel.media.player.liveplayer.bean.ShopEventBean;
import com.obvirel.media.player.liveplayer.bean.ThumbInfoBean;
import com.obvirel.media.player.liveplayer.dialog.LiveActivityDialog;
import com.obvirel.media.player.liveplayer.dialog.LiveLinkDialog;
import com.obvirel.media.player.liveplayer.dialog.LiveRedEnvelopersDialog;
import com.obvirel.media.player.liveplayer.dialog.LiveShopsDialog;
import com.obvirel.media.player.liveplayer.server.ThumbInfoistener;
import com.obvirel.media.player.liveplayer.server.VideoDataMgr;
import com.obvirel.media.player.liveplayer.server.listener.AdminMsgListener;
import com.obvirel.media.player.liveplayer.server.listener.CallBackListener;
import com.obvirel.media.player.liveplayer.utils.BarrageThreadUtil;
import com.obvirel.media.player.liveplayer.utils.Util;
import com.obvirel.media.player.liveplayer.view.CustomMessageDraw;
import com.obvirel.media.player.superplayer.SuperPlayerView;
import com.obvirel.tuikit.TUIKit;
import com.obvirel.tuikit.component.AudioPlayer;
import com.obvirel.tuikit.component.TitleBarLayout;
import com.obvirel.tuikit.interactive.CareerPenCommon;
import com.obvirel.tuikit.modules.chat.LiveChatLayout;
import com.obvirel.tuikit.modules.chat.base.ChatInfo;
import com.obvirel.tuikit.modules.chat.layout.input.LiveInputLayout;
import com.obvirel.tuikit.modules.chat.layout.livemessage.MessageLayout;
import com.obvirel.tuikit.modules.message.ActivityMsg;
import com.obvirel.tuikit.modules.message.MessageInfo;
import com.obvirel.tuikit.modules.message.MessageInfoUtil;
import com.obvirel.tuikit.modules.message.MessageRevokedManager;
import com.obvirel.tuikit.modules.message.ThumbsInfo;
import com.obvirel.tuikit.utils.SharedPreferenceUtils;

import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * Must be created through newInstance: the activity and player are plain fields, so an instance
 * recreated by the framework has a null activity and removes itself in onCreate.
 */
public class LiveRoomChartFragment extends Fragment {

    /**
     * Log tag used by the IM callbacks and listeners.
     */
    private final static String tag = "LiveRoomChartFragment";
    /**
     * True when the current content targets the MOBILE_SERVICE_CAR or ALL platform; together with
     * putOn ON it decides whether the activity icon is shown. onGetMessage only ever sets it to
     * true, while the message listener recomputes it both ways.
     */
    private boolean showIcon = false;
    /**
     * Latches to true the first time melShow sees a displayable message; after that melShow
     * returns at once and never touches the placeholder again.
     */
    private boolean empty = false;
    /**
     * Static, so the value written by getEvent is shared by every instance of this fragment.
     */
    private static boolean admins;
    private static boolean refresh;
    /**
     * Host activity given to newInstance; used for Glide, VideoDataMgr, the dialogs, and to post
     * work to the UI thread from IM and network callbacks.
     */
    private AppCompatActivity mAppCompatActivity;
    /**
     * Read only for its play mode when the red envelope dialog is opened.
     */
    private SuperPlayerView superPlayerView;
    private ChatInfo mChatInfo;
    /**
     * Assigned only in initChat, which runs only in SALE_MODE, so it stays null in other modes and
     * its later uses are null-checked.
     */
    private LiveChatLayout mChatLayout;
    private View view;
    private ImageView broadcastImageHd1;
    private RecyclerView recyclerView;
    /**
     * Replaced on every initBarrageAdapter call, so the recycler set up last is the one that
     * receives new barrage messages.
     */
    private BarrageListAdapter conversationListAdapter;
    /**
     * Created only on the non-sale path; in SALE_MODE it stays null, so admin messages and the
     * admin list are skipped.
     */
    private AdminMessageListAdapter adminMessageListAdapter;
    private RecyclerView recyclerAdminView;
    /**
     * The listener and the update listener below are kept in fields so that a later room bean and
     * onDestroy can unregister the same instances.
     */
    private TIMMessageListener timMessageListener;
    private TIMMessageUpdateListener timMessageUpdateListener;
    private ImageView broadcastImageThumb;
    private TextView textThumbNum;
    private TitleBarLayout mTitleBar;
    /**
     * Like counter, seeded from the room bean in initChat and raised by one in setThumbNum.
     */
    private int thumbs;
    private EditText inputText;
    private TextView tvGoShop;
    /**
     * Activity or goods content that the icon acts on; taken from the room bean and replaced by
     * each ACTIVITY_MSG or GOODS_MSG message.
     */
    private ActivityMsg.ContentBean mActivityContent;
    private RelativeLayout mRelEmpty;
    private RecyclerView mRecyclerViewBarrage;
    /**
     * Latest room bean; activityTouch, getThumbs, getAaminMsgList and onDestroy read the group id,
     * user and play id from it.
     */
    private LiveBroadcastInfoBean.DataBean bean;
    private SharedPreferences sharedPreferences;
    /**
     * Kept so that the same handler can be removed from MessageRevokedManager later.
     */
    private MessageRevokedManager.MessageRevokeHandler messageRevokeHandler;

    /**
     * The bundle stays empty; the activity and player go straight into fields and are lost if the
     * framework recreates the fragment.
     */
    public static LiveRoomChartFragment newInstance(AppCompatActivity appCompatActivity, SuperPlayerView superPlayerView) {
        LiveRoomChartFragment fragment = new LiveRoomChartFragment();
        Bundle bundle = new Bundle();
        fragment.setArguments(bundle);
        fragment.mAppCompatActivity = appCompatActivity;
        fragment.superPlayerView = superPlayerView;
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // A null activity means this instance did not come through newInstance. Rather than run
        // without its dependencies, it removes itself, allowing state loss because this may happen
        // after state is saved.
        if (mAppCompatActivity == null) {
            getParentFragmentManager().beginTransaction().remove(this).commitAllowingStateLoss();
        }
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        view = inflater.inflate(R.layout.fragement_liveroom, container, false);
        // EventBus throws if the same subscriber registers twice, so the check keeps a second
        // onCreateView from failing.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
        recyclerView = view.findViewById(R.id.recycler_views);
        broadcastImageHd1 = view.findViewById(R.id.broadcast_image_hd);
        tvGoShop = view.findViewById(R.id.tv_go_shop);
        // Only attaches the click handler; the icon's image and visibility are set once a room
        // bean arrives.
        activityIcon();
        return view;
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onGetMessage(LiveBroadcastInfoBean.DataBean bean) {
        this.bean = bean;
        if (bean != null) {
            // In SALE_MODE the chat layout is built only after the join callback fires, so here it
            // just records the mode and leaves any previous chat.
            if ("SALE_MODE".equals(bean.getMode())) {
                // The preferences file is named after the logged-in IM user plus "face", so each
                // user keeps a separate classMode value.
                sharedPreferences = TUIKit.getAppContext().getSharedPreferences(TIMManager.getInstance().getLoginUser() + "face", Context.MODE_PRIVATE);
                SharedPreferenceUtils.putData(sharedPreferences, "classMode", "SALE_MODE");
                if (mChatLayout != null)
                    mChatLayout.exitChat();
                joinGroup(bean, "SALE_MODE");

            } else {
                // For any mode other than SALE_MODE, the barrage and admin lists are built before
                // joining, and the stored mode is TRAIN_MODE whatever the bean's actual value is.
                initBarrageAdapter(recyclerView, bean.getMode());
                initAdminAdapter();
                sharedPreferences = TUIKit.getAppContext().getSharedPreferences(TIMManager.getInstance().getLoginUser() + "face", Context.MODE_PRIVATE);
                SharedPreferenceUtils.putData(sharedPreferences, "classMode", "TRAIN_MODE");
                joinGroup(bean, "TRAIN_MODE");
            }
            // Unregisters listeners left over from an earlier bean so that a repeated post does
            // not stack handlers; the new ones are added by initChatListener when the join
            // completes.
            if (timMessageListener != null) {
                TIMManager.getInstance().removeMessageListener(timMessageListener);
                TIMManager.getInstance().removeMessageUpdateListener(timMessageUpdateListener);
                MessageRevokedManager.getInstance().removeHandler(messageRevokeHandler);
            }

            // Activity content wins over goods content; goods are used only when the bean has no
            // activity.
            mActivityContent = bean.getLiveActivityVO() == null ? bean.getLiveGoodsVO() : bean.getLiveActivityVO();

            // With no content, the icon and the shop label keep whatever state they already had.
            if (mActivityContent != null) {
                if ("MOBILE_SERVICE_CAR".equals(mActivityContent.getShowPlatforms()) || "ALL".equals(mActivityContent.getShowPlatforms())) {
                    showIcon = true;
                }
                // For goods, enable YES hides the shop label and makes the icon clickable; any
                // other value shows the label and disables the icon. Non-goods content always
                // hides the label.
                if (!LanrarioStringUtils.isEmpty(mActivityContent.getGoodsType())) {
                    if ("YES".equals(mActivityContent.getEnable())) {
                        tvGoShop.setVisibility(View.GONE);
                        broadcastImageHd1.setEnabled(true);
                    } else {
                        tvGoShop.setVisibility(View.VISIBLE);
                        broadcastImageHd1.setEnabled(false);
                    }
                } else {
                    tvGoShop.setVisibility(View.GONE);
                }

                // This check can override the goods branch above. For example, goodsType set,
                // enable NO and putOn OFF first shows the label, then hides both the label and the
                // icon here.
                if (showIcon && "ON".equals(mActivityContent.getPutOn())) {
                    broadcastImageHd1.setVisibility(View.VISIBLE);
                    Glide.with(mAppCompatActivity).load(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getImageUrl())).fitCenter().into(broadcastImageHd1);
                } else {
                    broadcastImageHd1.setVisibility(View.GONE);
                    tvGoShop.setVisibility(View.GONE);
                }
            }
        }
    }

    private void activityIcon() {
        // A user tap always passes touch true; the message listener calls activityTouch(false) to
        // pop a dialog without a tap.
        broadcastImageHd1.setOnClickListener(v -> activityTouch(true));
    }

    /**
     * touch separates a user tap (true) from a message-driven popup (false). A tap first reports
     * the content id through putActivityTouch, and for goods and links it acts directly instead of
     * opening a dialog.
     */
    private void activityTouch(boolean touch) {
        if (mActivityContent == null) return;
        if (touch) {
            VideoDataMgr.getInstance(mAppCompatActivity).putActivityTouch(String.valueOf(mActivityContent.getId()));
        }
        String activityType = mActivityContent.getActivityType();
        // Posted to the UI thread because it is also called from the IM listener. activityType is
        // captured before posting, while the other fields are read from mActivityContent when the
        // runnable runs.
        mAppCompatActivity.runOnUiThread(() -> {
            // An empty activity type means goods content; if goodsType is also empty, nothing
            // happens.
            if (LanrarioStringUtils.isEmpty(activityType)) {
                if (!LanrarioStringUtils.isEmpty(mActivityContent.getGoodsType())) {
                    if (touch) {
                        // The icon stays disabled while the goods request is pending and is
                        // re-enabled in both callbacks, so repeated taps do not send more
                        // requests.
                        broadcastImageHd1.setEnabled(false);
                        VideoDataMgr.getInstance(mAppCompatActivity).putGoodsTouch(mActivityContent.getId(), mActivityContent.getGoodsId(), mActivityContent.getGoodsType(), mAppCompatActivity, new CallBackListener() {
                            @Override
                            public void onFail(int code, String message) {
                                ToastUtils.showLong(message);
                                mAppCompatActivity.runOnUiThread(() -> broadcastImageHd1.setEnabled(true));
                            }

                            @Override
                            public void onSuccess(String str) {
                                mAppCompatActivity.runOnUiThread(() -> broadcastImageHd1.setEnabled(true));
                            }
                        });
                    } else {
                        // The message-driven path for goods shows the shop dialog instead of
                        // sending a request.
                        new LiveShopsDialog(mAppCompatActivity, mActivityContent).show(getParentFragmentManager(), "LiveShopsDialog");
                    }
                }
            } else {
                switch (activityType) {
                    // The shop coupon uses the content's own id as couponId, and parseInt throws
                    // NumberFormatException if the bean's userId is not numeric.
                    case "SHOP_COUPON":
                        //发优惠券
                        HashMap<String, Object> map1 = new HashMap<>();
                        map1.put("couponId", mActivityContent.getId());
                        map1.put("storeId", bean.getStoreId());
                        map1.put("userId", Integer.parseInt(bean.getUserId()));
                        map1.put("userType", mActivityContent.getActivityType());
                        new LiveActivityDialog(mAppCompatActivity, map1, mActivityContent).show(getParentFragmentManager(), "LiveActivityDialog");
                        break;
                    // The platform coupon uses activityId rather than id, and passes showPlatforms
                    // as thirdSource.
                    case "COUPON":
                        //平台优惠券
                        HashMap<String, Object> map = new HashMap<>();
                        map.put("couponId", mActivityContent.getActivityId());
                        map.put("thirdSource", mActivityContent.getShowPlatforms());
                        new LiveActivityDialog(mAppCompatActivity, map, mActivityContent).show(getParentFragmentManager(), "LiveActivityDialog");

                        break;
                    // The red envelope request carries a single user built from the room bean; the
                    // dialog's flag is true only when the player's play mode equals 2.
                    case "RED":
                        //发红包
                        HashMap<String, Object> map2 = new HashMap<>();
                        List<ActivityRed> list = new ArrayList<>();
                        ActivityRed activityRed = new ActivityRed();
                        activityRed.setUserId(Integer.parseInt(bean.getUserId()));
                        activityRed.setUserName(bean.getUserName());
                        activityRed.setUserPhone(bean.getUsrPhone());
                        activityRed.setUserType(bean.getUserType());
                        list.add(activityRed);
                        map2.put("redId", mActivityContent.getActivityId());
                        map2.put("users", list);
                        new LiveRedEnvelopersDialog(mAppCompatActivity, map2, mActivityContent, superPlayerView.getPlayMode() == 2).show(getParentFragmentManager(), "LiveRedEnvelopersDialog");
                        break;
                    // A tap opens the link directly without checking it for null; the message path
                    // shows LiveLinkDialog, whose confirm action checks the link and shows a toast
                    // when it is null.
                    case "LINK_DIALOG":
                        if (touch) {
                            CareerPenCommon.getInstance().getInShareCallBack().onShare(mAppCompatActivity, mActivityContent.getLink(), "", "", "WEB_VIEW");
                            ShopEventBean shopEventBean = new ShopEventBean();
                            shopEventBean.webView = "";
                            // A ShopEventBean with an empty webView is posted after each link is
                            // opened; its subscribers are elsewhere.
                            EventBus.getDefault().post(shopEventBean);
                        } else {
                            new LiveLinkDialog(mAppCompatActivity, mActivityContent, v -> {
                                if (mActivityContent.getLink() != null) {
                                    CareerPenCommon.getInstance().getInShareCallBack().onShare(mAppCompatActivity, mActivityContent.getLink(), "", "", "WEB_VIEW");
                                    ShopEventBean shopEventBean = new ShopEventBean();
                                    shopEventBean.webView = "";
                                    EventBus.getDefault().post(shopEventBean);
                                } else {
                                    ToastUtils.showLong("链接异常");
                                }
                            }).show(getParentFragmentManager(), "LiveLinkDialog");
                        }
                        break;
                    // LINK reacts only to taps: it logs the button event and then opens the link
                    // if one is set. Message-driven calls and any unlisted activity type do
                    // nothing.
                    case "LINK":
                        if (touch) {
                            SingleLogUtil.normalButton(mAppCompatActivity, "示例课堂-直播详情", "pg1586482493", "bt1586482956", "领取优惠券", null);
                            if (mActivityContent.getLink() != null) {
                                CareerPenCommon.getInstance().getInShareCallBack().onShare(mAppCompatActivity, mActivityContent.getLink(), "", "", "WEB_VIEW");
                                ShopEventBean shopEventBean = new ShopEventBean();
                                shopEventBean.webView = "";
                                EventBus.getDefault().post(shopEventBean);
                            }
                        }
                        break;
                }
            }
        });
    }


    /**
     * A null recycler is skipped. Every other call replaces conversationListAdapter, and only
     * TRAIN_MODE gets the slower animator, with add, remove and change durations of 400, 500 and
     * 500 ms.
     */
    private void initBarrageAdapter(RecyclerView recyclerView, String mode) {
        if (recyclerView != null) {
            recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
            conversationListAdapter = new BarrageListAdapter(getActivity(), recyclerView, mode);
            recyclerView.setAdapter(conversationListAdapter);
            if ("TRAIN_MODE".equals(mode)) {
                DefaultItemAnimator itemAnimator = new DefaultItemAnimator();
                itemAnimator.setAddDuration(400);
                itemAnimator.setRemoveDuration(500);
                itemAnimator.setChangeDuration(500);
                recyclerView.setItemAnimator(itemAnimator);
            }
        }
    }

    /**
     * Makes the admin list visible; it is called only on the non-sale path, before joining.
     */
    private void initAdminAdapter() {
        recyclerAdminView = view.findViewById(R.id.recycler_admin_view);
        recyclerAdminView.setVisibility(View.VISIBLE);
        recyclerAdminView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adminMessageListAdapter = new AdminMessageListAdapter((AppCompatActivity) getActivity(), recyclerAdminView);
        recyclerAdminView.setAdapter(adminMessageListAdapter);

    }

    /**
     * Called after joining in SALE_MODE, and again from the history callback on error code 10007
     * in SALE_MODE; each call re-initialises the layout and rebinds every listener.
     */
    private void initChat(LiveBroadcastInfoBean.DataBean bean) {
        mChatLayout = view.findViewById(R.id.chat_layout);
        mChatLayout.setVisibility(View.VISIBLE);
        if (mChatLayout != null)
            mChatLayout.exitChat();
        // The chat targets the room's group conversation, identified by userChatId, with the bean
        // title as its name.
        mChatInfo = new ChatInfo();
        mChatInfo.setType(TIMConversationType.Group);
        mChatInfo.setId(bean.getUserChatId());
        mChatInfo.setChatName(Util.notNullString(bean.getTitle()));

        mChatLayout.initDefault();
        mChatLayout.setChatInfo(mChatInfo);
        mTitleBar = mChatLayout.getTitleBar();
        mTitleBar.setVisibility(View.GONE);
        MessageLayout messageLayout = mChatLayout.getLiveMessageLayout();
        messageLayout.setAvatarRadius(24);
        messageLayout.setTipsMessageFontSize(14);
        // The tips colour is passed as an ARGB int.
        messageLayout.setTipsMessageFontColor(0x8B666666);
        LiveInputLayout liveInputLayout = mChatLayout.getLiveInputLayout();
        inputText = liveInputLayout.getInputText();
        messageLayout.setOnCustomMessageDrawListener(new CustomMessageDraw(mAppCompatActivity.getApplicationContext(), liveInputLayout));

        mRecyclerViewBarrage = mChatLayout.getmRecyclerViewBarrage();
        mRelEmpty = mChatLayout.getRlEmpty();

        // In SALE_MODE the barrage adapter is bound to the chat layout's own recycler, replacing
        // any earlier adapter.
        initBarrageAdapter(mRecyclerViewBarrage, bean.getMode());


        ImageView imageCustomer = liveInputLayout.getImageCustomer();
        LinearLayout llshare = liveInputLayout.getLlShare();
        LinearLayout lithmbs = liveInputLayout.getThumbs();
        broadcastImageThumb = liveInputLayout.getBroadcastImageThumb();
        textThumbNum = liveInputLayout.getTextThumbNum();
        // The counter starts from the bean's like count and then only grows through setThumbNum.
        thumbs = bean.getThumb();
        textThumbNum.setText("" + thumbs);
        // The customer button posts clickType 1 and the share button posts clickType 2 on EventBus
        // for another subscriber to handle.
        imageCustomer.setOnClickListener(v -> {
            EventBusBean eventBusBean = new EventBusBean();
            eventBusBean.clickType = 1;
            EventBus.getDefault().post(eventBusBean);
        });

        llshare.setOnClickListener(v -> {
            EventBusBean eventBusBean = new EventBusBean();
            eventBusBean.clickType = 2;
            EventBus.getDefault().post(eventBusBean);
        });

        lithmbs.setOnClickListener(v -> getThumbs());

        messageLayout.setOnItemClickListener(new MessageLayout.OnItemClickListener() {
            @Override
            public void onMessageLongClick(View view, int position, MessageInfo messageInfo) {
                messageLayout.showItemPopMenu(position, messageInfo, view);
            }

            @Override
            public void onUserIconClick(View view, int position, MessageInfo messageInfo) {
                TIMMessage message = messageInfo.getTIMMessage();
                int elementCount = message.getElementCount();
                TIMFriendshipManager instance = TIMFriendshipManager.getInstance();
                // The nickname comes from the SDK's profile lookup; for a custom message with no
                // nickname, the sender name in the message data is used instead.
                TIMUserProfile timUserProfile = instance.queryUserProfile(message.getSender());
                StringBuilder stringBuilder = new StringBuilder();
                String nickname = timUserProfile == null ? null : timUserProfile.getNickName();
                for (int i = 0; i < elementCount; i++) {
                    TIMElem elem = message.getElement(i);
                    if (elem.getType() == TIMElemType.Text) {
                        TIMTextElem textElem = (TIMTextElem) elem;
                        String text = textElem.getText();
                        stringBuilder.append(text);
                    } else if (elem.getType() == TIMElemType.Face) {
                        TIMFaceElem faceElem = (TIMFaceElem) elem;
                        stringBuilder.append(faceElem.toString());
                    } else if (elem.getType() == TIMElemType.Custom) {
                        try {
                            TIMCustomElem customElem = (TIMCustomElem) elem;
                            String data = new String(customElem.getData());
                            byte[] ext = customElem.getExt();
                            String e = new String(ext);
                            // only plain text messages are quoted back into the input
                            if ("TEXT_MSG".equals(e)) {
                                AdminMsgListBean.DataBean dataBean = new Gson().fromJson(data, AdminMsgListBean.DataBean.class);
                                if (dataBean != null) {
                                    if (timUserProfile == null || LanrarioStringUtils.isEmpty(timUserProfile.getNickName())) {
                                        nickname = dataBean.getName();
                                    } else {
                                        nickname = timUserProfile.getNickName();
                                    }
                                    String contents = LanrarioStringUtils.nullStrToEmpty(dataBean.getContent());
                                    stringBuilder.append(contents);
                                }
                            }
                        } catch (JsonSyntaxException e) {
                            Log.e(" ", e + "error");
                            e.printStackTrace();
                        }
                    }

                }
                // Replaces whatever draft the user had typed.
                inputText.setText(stringBuilder.toString());
                // With a nickname, the quote becomes "@" + nickname + " " + text + the separator.
                // For example, "Ann" and "hello" give "@Ann hello\n----------\n", with the cursor
                // at the end. If the trimmed text already contains the nickname, no prefix is
                // added. Without a nickname, the plain text stays and no separator is added.
                if (!LanrarioStringUtils.isEmpty(nickname)) {
                    String text = inputText.getText().toString().trim();
                    String repl = "@" + LanrarioStringUtils.nullStrToEmpty(nickname + " ");
                    String cencat;
                    if (text.contains(nickname)) {
                        cencat = text;
                    } else {
                        cencat = repl.concat(text);
                    }
                    cencat = cencat + "\n----------\n";
                    inputText.setText(cencat);
                    inputText.setSelection(cencat.length());
                }
                liveInputLayout.showSoftInput();
            }
        });
    }

    /**
     * First requests the last 20 group messages, then registers the listeners at once, without
     * waiting for that request to finish.
     */
    private void initChatListener(LiveBroadcastInfoBean.DataBean bean, String mode) {
        boolean salesMode = "SALE_MODE".equals(mode);
        // 获取群聊
        TIMManager.getInstance()
                .getConversation(TIMConversationType.Group, bean.getUserChatId())
                .getMessage(20, null, new TIMValueCallBack<List<TIMMessage>>() {

                    @Override
                    public void onError(int code, String desc) {
                        // In SALE_MODE, error code 10007 rebuilds the chat layout; every error is
                        // logged.
                        if (code == 10007) {
                            if (salesMode) {
                                initChat(bean);
                            }
                        }
                        Log.i(tag, "get message failed. code: " + code + " errmsg: " + desc);
                    }

                    @Override
                    public void onSuccess(List<TIMMessage> msgs) {
                        // Outside SALE_MODE the history is added to the barrage in reverse of the
                        // returned order, from the last element to the first (for three messages:
                        // indices 2, 1, 0). Any exception, such as a missing adapter, is logged
                        // and stops the loop.
                        melShow(msgs);
                        if (!salesMode) {
                            try {
                                for (int i = msgs.size(); i > 0; i--) {
                                    conversationListAdapter.addMsg(msgs.get(i - 1), bean);
                                }
                            } catch (Exception e) {
                                Log.e(tag, e.toString());
                            }
                        }
                    }
                });
        // Every new message is reposted raw on EventBus, but only messages whose conversation peer
        // is this room's group id go on to the barrage and to the custom message handling below.
        timMessageListener = msgs -> {
            melShow(msgs);
            Log.i(tag, "msg1 " + msgs.toString());
            boolean startCheck = true;
            for (TIMMessage msg : msgs) {
                EventBus.getDefault().post(msg);
                String peer = msg.getConversation().getPeer();
                if (bean.getUserChatId().equals(peer)) {
                    if (!salesMode) {
                        conversationListAdapter.addMsg(msg, bean);
                    }
                    int elementCount = msg.getElementCount();
                    for (int i = 0; i < elementCount; i++) {
                        TIMElem elem = msg.getElement(i);

                        if (elem.getType() == TIMElemType.Custom) {
                            TIMCustomElem customElem = (TIMCustomElem) elem;
                            String data = new String(customElem.getData());
                            byte[] ext = customElem.getExt();
                            String e = new String(ext);
                            // ACTIVITY_MSG and GOODS_MSG replace the current content and recompute
                            // showIcon, which can become false here. The label and enable rules
                            // depend on the message type rather than on goodsType, and showDialog
                            // YES pops the matching dialog through activityTouch(false).
                            if ("ACTIVITY_MSG".equals(e) || "GOODS_MSG".equals(e)) {
                                ActivityMsg activityMsg = new Gson().fromJson(data, ActivityMsg.class);
                                if (activityMsg != null && activityMsg.getContent() != null) {
                                    mActivityContent = activityMsg.getContent();
                                    String showPlatforms = mActivityContent.getShowPlatforms();
                                    showIcon = "MOBILE_SERVICE_CAR".equals(showPlatforms) || "ALL".equals(showPlatforms);
                                    if ("GOODS_MSG".equals(e)) {
                                        if ("YES".equals(mActivityContent.getEnable())) {
                                            tvGoShop.setVisibility(View.GONE);
                                            broadcastImageHd1.setEnabled(true);
                                        } else {
                                            tvGoShop.setVisibility(View.VISIBLE);
                                            broadcastImageHd1.setEnabled(false);
                                        }
                                    } else {
                                        tvGoShop.setVisibility(View.GONE);
                                    }
                                    if (showIcon && "YES".equals(mActivityContent.getShowDialog())) {
                                        activityTouch(false);
                                    }
                                    if (showIcon && "ON".equals(mActivityContent.getPutOn())) {
                                        broadcastImageHd1.setVisibility(View.VISIBLE);
                                        Glide.with(mAppCompatActivity).load(LanrarioStringUtils.nullStrToEmpty(mActivityContent.getImageUrl())).fitCenter().into(broadcastImageHd1);
                                    } else {
                                        broadcastImageHd1.setVisibility(View.GONE);
                                        tvGoShop.setVisibility(View.GONE);
                                    }
                                    // Goods messages are also copied into a
                                    // LiveGoodsListBean.DataBean and posted, so goods lists
                                    // elsewhere can update.
                                    if ("GOODS_MSG".equals(e)) {
                                        LiveGoodsListBean.DataBean goodsBean = new LiveGoodsListBean.DataBean();
                                        goodsBean.setEnable(mActivityContent.getEnable());
                                        goodsBean.setGoodsId(mActivityContent.getGoodsId());
                                        goodsBean.setGoodsType(mActivityContent.getGoodsType());
                                        goodsBean.setImageUrl(mActivityContent.getImageUrl());
                                        goodsBean.setPrice(mActivityContent.getPrice());
                                        goodsBean.setGoodsName(mActivityContent.getGoodsName());
                                        goodsBean.setId(mActivityContent.getId());
                                        EventBus.getDefault().post(goodsBean);
                                    }
                                }
                            } else if ("VIEWS_MSG".equals(e)) {
                                ActivityMsg activityMsg = new Gson().fromJson(data, ActivityMsg.class);
                                if (activityMsg != null) {
                                    ActivityMsg.ContentBean content = activityMsg.getContent();
                                    if (content != null && content.getId() == bean.getId()) {
                                        EventBusBean eventBusBean = new EventBusBean();
                                        eventBusBean.views = content.getViews();
                                        EventBus.getDefault().post(eventBusBean);
                                    }

                                }

                            } else if ("TEXT_MSG".equals(e) || "IMG_MSG".equals(e)) {
                                AdminMsgListBean.DataBean dataBean = new Gson().fromJson(data, AdminMsgListBean.DataBean.class);
                                if (adminMessageListAdapter != null) {
                                    if (dataBean.isSendFromAdminChat()) {
                                        if (dataBean.isAdminUser()) {
                                            dataBean.setMsgId(msg.getMsgId());
                                            adminMessageListAdapter.addMsg(peer, dataBean, bean);
                                        }
                                    }
                                }
                                // refresh the barrage list at most once per batch
                                if (startCheck) {
                                    // In SALE_MODE the first non-admin text or image message hands
                                    // the whole batch to changeMsgList on BarrageThreadUtil's
                                    // executor; later matches in the same batch are ignored.
                                    if (salesMode) {
                                        if (!dataBean.isSendFromAdminChat()) {
                                            BarrageThreadUtil.getInstance().execute(() -> {
                                                conversationListAdapter.changeMsgList(msgs, bean);
                                            });
                                            startCheck = false;
                                        }
                                    }
                                }
                            } else if ("START_LIVE_MSG".equals(e)) {
                                EventBusBean eventBusBean = new EventBusBean();
                                eventBusBean.liveType = 1;
                                EventBus.getDefault().post(eventBusBean);
                            } else if ("FINISH_LIVE_MSG".equals(e)) {
                                EventBusBean eventBusBean = new EventBusBean();
                                eventBusBean.liveType = 2;
                                EventBus.getDefault().post(eventBusBean);
                            } else {
                                // Any other custom type counts as a like: its data is parsed as a
                                // ThumbInfoBean, its data is set to 1, it is posted, and the
                                // counter goes up by one, for example from 12 to 13.
                                ThumbInfoBean thumbInfoBean = new Gson().fromJson(data, ThumbInfoBean.class);
                                thumbInfoBean.setData(1);
                                EventBus.getDefault().post(thumbInfoBean);
                                setThumbNum();
                            }
                        }
                    }
                }
            }
            return false;
        };
        // Handles updated messages. Outside SALE_MODE each one is added to the barrage again
        // without a peer check. Every custom element in a message from the room group adds one
        // like, so a message with two custom elements raises the counter by two.
        timMessageUpdateListener = msgs -> {
            melShow(msgs);
            for (TIMMessage msg : msgs) {

                Log.i(tag, "msg2 " + msgs.toString());
                if (!salesMode) {
                    conversationListAdapter.addMsg(msg, bean);
                }
                String peer = msg.getConversation().getPeer();
                int elementCount = msg.getElementCount();
                for (int i = 0; i < elementCount; i++) {
                    TIMElem elem = msg.getElement(i);
                    if (elem.getType() == TIMElemType.Custom) {
                        if (peer.equals(bean.getUserChatId())) {
                            ThumbInfoBean thumbInfoBean = new ThumbInfoBean();
                            thumbInfoBean.setData(1);
                            EventBus.getDefault().post(thumbInfoBean);
                            setThumbNum();
                        }
                    }
                }
            }
            return false;
        };
        // Revokes are handled only outside SALE_MODE: the message is deleted from both lists by
        // the locator's rand value, on the UI thread.
        messageRevokeHandler = locator -> {
            if (!salesMode) {
                mAppCompatActivity.runOnUiThread(() -> {
                    if (adminMessageListAdapter != null) {
                        adminMessageListAdapter.deleteMsg(locator.getRand());
                    }
                    if (conversationListAdapter != null) {
                        conversationListAdapter.deleteMsg(locator.getRand());
                    }

                });
            }
        };
        // All three are registered together and removed together in onGetMessage and onDestroy.
        TIMManager.getInstance().addMessageListener(timMessageListener);
        TIMManager.getInstance().addMessageUpdateListener(timMessageUpdateListener);
        MessageRevokedManager.getInstance().addHandler(messageRevokeHandler);
    }

    private void joinGroup(LiveBroadcastInfoBean.DataBean bean, String mode) {
        // Asks the IM SDK to join the room group, with "reason" as the request text.
        TIMGroupManager.getInstance().applyJoinGroup(bean.getUserChatId(), "reason", new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
                //接口返回了错误码code和错误描述desc，可用于排查错误原因
                Log.e(tag, "applyJoinGroup err code = " + code + ", desc = " + desc);
                // Error code 10013 takes the same path as success: load admin messages, build the
                // chat in SALE_MODE, and register the listeners.
                if (code == 10013) {
                    getAaminMsgList();
                    if ("SALE_MODE".equals(mode))
                        initChat(bean);
                    initChatListener(bean, mode);
                } else {
                    // Code 6014 is posted as an EventBusBean errorCode for another component to
                    // handle; any other error shows its description in a toast.
                    if (code == 6014) {
                        EventBusBean eventBusBean = new EventBusBean();
                        eventBusBean.errorCode = code;
                        EventBus.getDefault().post(eventBusBean);
                    } else {
                        ToastUtils.showLong(LanrarioStringUtils.nullStrToEmpty(desc));
                    }

                }
            }

            @Override
            public void onSuccess() {
                Log.i(tag, "applyJoinGroup success");
                // The order matters in SALE_MODE: initChat sets the chat layout and barrage
                // adapter that the listeners registered next rely on.
                getAaminMsgList();
                if ("SALE_MODE".equals(mode))
                    initChat(bean);
                initChatListener(bean, mode);

            }
        });

    }


    /**
     * Needs a room bean with a non-empty play id; otherwise the tap does nothing. Each tap
     * replaces the thumb listener on VideoDataMgr.
     */
    private void getThumbs() {
        if (bean == null) return;
        String palyId = bean.getPalyId();
        if (!Util.isNotEmpty(palyId)) return;
        VideoDataMgr.getInstance(mAppCompatActivity).getThumb(palyId);
        VideoDataMgr.getInstance(mAppCompatActivity).setThumbInfoistener(new ThumbInfoistener() {
            @Override
            public void onFail(int code) {
                ToastUtils.showLong("服务出错了！");

            }

            @Override
            public void onSuccess(ThumbInfoBean thumbInfoBean) {

                // A response that is not successful is ignored without a message.
                if (thumbInfoBean.isSuccess()) {
                    if (bean != null) {
                        ThumbsInfo thumbsInfo = new ThumbsInfo();
                        // The like notice is sent as a version 1 ThumbsInfo serialised to JSON,
                        // and only when a chat layout exists, that is in SALE_MODE.
                        thumbsInfo.setContent("点赞了该直播间");
                        thumbsInfo.setVersion(1);
                        MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(thumbsInfo));
                        if (mChatLayout != null)
                            mChatLayout.sendMessage(info, false);
                    }
                    // Swapping the icon to the confirmed drawable runs on the UI thread because
                    // the callback may arrive on another thread.
                    mAppCompatActivity.runOnUiThread(() -> broadcastImageThumb.setBackgroundResource(R.drawable.give_thumbs_sure));
                }
            }
        });
    }

    private void getAaminMsgList() {
        // bean is set in onGetMessage before joinGroup is called, so it is present when the join
        // callback gets here.
        String palyId = bean.getPalyId();
        if (!Util.isNotEmpty(palyId)) return;
        // The listener is set before the request is made, so it is in place when the result comes
        // back.
        VideoDataMgr.getInstance(mAppCompatActivity).setAdminMsgListener(new AdminMsgListener() {
            @Override
            public void onFail(int code) {
                ToastUtils.showLong("服务出错了！");

            }

            @Override
            public void onSuccess(AdminMsgListBean adminMsgListBean) {
                if (adminMsgListBean.isSuccess()) {
                    // The list is added on the UI thread and only when the admin adapter exists,
                    // which is never the case in SALE_MODE.
                    mAppCompatActivity.runOnUiThread(() -> {
                        List<AdminMsgListBean.DataBean> data = adminMsgListBean.getData();
                        if (adminMessageListAdapter != null)
                            adminMessageListAdapter.addMsgList(data);
                    });
                }
            }
        });
        VideoDataMgr.getInstance(mAppCompatActivity).getAdminMsgList(palyId);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Stops any audio message that is playing when the fragment leaves the foreground.
        AudioPlayer.getInstance().stopPlay();
    }

    @Override
    public void onDestroy() {
        // Teardown mirrors the setup: leave the chat, drop the IM listeners, unregister from
        // EventBus, and quit the group if a room bean ever arrived. Errors when quitting are
        // ignored.
        super.onDestroy();
        if (mChatLayout != null)
            mChatLayout.exitChat();
        if (timMessageListener != null) {
            TIMManager.getInstance().removeMessageListener(timMessageListener);
            TIMManager.getInstance().removeMessageUpdateListener(timMessageUpdateListener);
            MessageRevokedManager.getInstance().removeHandler(messageRevokeHandler);
        }
        EventBus.getDefault().unregister(this);
        TIMCallBack callBack = new TIMCallBack() {
            @Override
            public void onError(int code, String desc) {
            }

            @Override
            public void onSuccess() {
                Log.e(tag, "quit group succ");
            }
        };
        if (bean != null)
            TIMGroupManager.getInstance().quitGroup(bean.getUserChatId(), callBack);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }

    /**
     * Does nothing until initChat has bound the counter view, so likes are counted only in
     * SALE_MODE; otherwise each call adds one, for example 12 to 13.
     */
    public void setThumbNum() {
        if (textThumbNum != null) {
            thumbs++;
            textThumbNum.setText(Util.notNullString("" + thumbs));
        }

    }

    // toggles the empty placeholder until the first displayable message arrives
    private void melShow(List<TIMMessage> msg) {
        // mRelEmpty is set only by initChat, so outside SALE_MODE this returns at once.
        if (empty || mRelEmpty == null)
            return;
        if (msg != null && msg.size() > 0) {
            // If no message in the batch converts to a displayable MessageInfo, the placeholder
            // stays visible.
            List<MessageInfo> messageInfos = MessageInfoUtil.TIMMessages2MessageInfos(msg, true);
            if (messageInfos != null && messageInfos.size() > 0) {
                empty = true;
                mRelEmpty.setVisibility(View.GONE);
            } else {
                mRelEmpty.setVisibility(View.VISIBLE);
            }
        } else {
            mRelEmpty.setVisibility(View.VISIBLE);
        }
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getEvent(EventBusBean bean) {
        if (bean == null)
            return;
        if (bean.isAdmin != null) {
            admins = "true".equals(bean.isAdmin);
        }
    }
}
