/*
 * Shows a live broadcast's group discussion chat in a full-screen activity, built from the
 * serialized LiveBroadcastInfoBean.DataBean passed in the intent. onCreate reads the bean and
 * opens the chat through initChat, which sets up the LiveChatLayout's title bar, custom message
 * drawing and the input bar's customer-service, share and like buttons. A like click goes through
 * getThumbs to VideoDataMgr, and on success a custom like message is sent into the group. The
 * visible like count rises only through the EventBus subscriber getThumbInfo. The activity
 * registers with EventBus in onCreate and unregisters in onDestroy, where it also leaves the chat.
 */
package com.obvirel.media.player.liveplayer.superplayer;

import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.google.gson.Gson;
import com.tencent.imsdk.TIMConversationType;
import com.tencent.imsdk.TIMFriendshipManager;
import com.tencent.imsdk.TIMUserProfile;
import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.bean.LiveBroadcastInfoBean;
import com.obvirel.media.player.liveplayer.bean.ThumbInfoBean;
import com.obvirel.media.player.liveplayer.dialog.LiveLotteryDialog;
import com.obvirel.media.player.liveplayer.server.ThumbInfoistener;
import com.obvirel.media.player.liveplayer.server.VideoDataMgr;
import com.obvirel.media.player.liveplayer.utils.Util;
import com.obvirel.media.player.liveplayer.view.CustomMessageDraw;
import com.obvirel.tuikit.component.TitleBarLayout;
import com.obvirel.tuikit.interactive.CareerPenCommon;
import com.obvirel.tuikit.modules.chat.LiveChatLayout;
import com.obvirel.tuikit.modules.chat.base.ChatInfo;
import com.obvirel.tuikit.modules.chat.layout.input.LiveInputLayout;
import com.obvirel.tuikit.modules.chat.layout.livemessage.MessageLayout;
import com.obvirel.tuikit.modules.message.MessageInfo;
import com.obvirel.tuikit.modules.message.MessageInfoUtil;
import com.obvirel.tuikit.modules.message.ThumbsInfo;

import gov.lanrario.lunzi.util.ToastUtils;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;

/**
 * 直播讨论区 群聊天界面
 */

public class DiscussRoomActivity extends AppCompatActivity {
    /**
     * Intent extra key under which callers put the Serializable DataBean that onCreate reads.
     */
    public static String EXTRAOBJ = "DiscussRoomActivity";
    private static String TAG = "RoomActim";
    private LiveChatLayout mChatLayout;
    private LiveBroadcastInfoBean.DataBean playerBean;
    /**
     * Seeded from playerBean.getThumb() in onCreate, then raised by one for each ThumbInfoBean
     * event received in getThumbInfo.
     */
    private int thumbs;//点赞总次数
    /**
     * Kept as fields because the getThumbs success callback and getThumbInfo update these views
     * after initChat has returned.
     */
    private ImageView broadcastImageThumb;
    private TextView textThumbNum;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_room);

        //设置背景充满顶部
        getWindow().getDecorView().setSystemUiVisibility(View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN);
        getWindow().setStatusBarColor(Color.TRANSPARENT);

        // Needed for getThumbInfo to receive events, and paired with the unregister call in
        // onDestroy.
        EventBus.getDefault().register(this);

        playerBean = (LiveBroadcastInfoBean.DataBean) getIntent().getSerializableExtra(EXTRAOBJ);
        // Without the extra no chat is set up, so textThumbNum stays null and getThumbInfo skips
        // its updates.
        if (playerBean != null) {
            thumbs = playerBean.getThumb();
            initChat(playerBean.getUserChatId());
        }
    }

    private void initChat(String userChatId) {
        mChatLayout = findViewById(R.id.chat_layout2);
        if (mChatLayout != null) {
            // Leaves any conversation the layout still holds before it is bound to the new group.
            mChatLayout.exitChat();
        }
        mChatLayout.setVisibility(View.VISIBLE);

        final ChatInfo chatInfo = new ChatInfo();

        // The conversation is a Tencent IM group whose id is the broadcast's userChatId.
        chatInfo.setType(TIMConversationType.Group);
        chatInfo.setId(userChatId);

        chatInfo.setChatName("讨论区");

        mChatLayout.initDefault();
        mChatLayout.setChatInfo(chatInfo);

        TitleBarLayout mTitleBarLayout =  mChatLayout.getTitleBar();
        mTitleBarLayout.setVisibility(View.VISIBLE);
        mTitleBarLayout.getmTitleLayout().setBackgroundColor(getResources().getColor(R.color.white));
        mTitleBarLayout.setLeftIcon(R.drawable.delete);
        TextView middleTv = mTitleBarLayout.getMiddleTitle();
        middleTv.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        middleTv.setTextColor(getResources().getColor(R.color.live_text));

        // The left icon closes the screen, and the overridden finish adds the slide-out animation.
        mTitleBarLayout.setOnLeftClickListener(v -> {
            finish();
        });

        MessageLayout msgLayout = mChatLayout.getLiveMessageLayout();
        msgLayout.setAvatarRadius(50);
        LiveInputLayout inputLayout = mChatLayout.getLiveInputLayout();
        //设置自定义的消息渲染时
        CustomMessageDraw messageAdapter = new CustomMessageDraw(getApplicationContext(),inputLayout);
        msgLayout.setOnCustomMessageDrawListener(messageAdapter);
        //底部功能区 客服 分享 赠送 点赞
        ImageView imageCustomer = inputLayout.getImageCustomer();
        LinearLayout llShare = inputLayout.getLlShare();
        LinearLayout thumbs = inputLayout.getThumbs();
        broadcastImageThumb = inputLayout.getBroadcastImageThumb();
        textThumbNum = inputLayout.getTextThumbNum();
        // Uses this.thumbs, the like count, because the local variable declared just above shadows
        // the field with the like button layout.
        textThumbNum.setText("" + this.thumbs);

        // Customer service goes to the shared CareerPenCommon share callback with the bean's csc
        // type, its shop id as a string and the action "customerservice".
        imageCustomer.setOnClickListener(v -> CareerPenCommon.getInstance().getInShareCallBack().
                onShare(DiscussRoomActivity.this,null,playerBean.getCscType(),String.valueOf(playerBean.getCscShopId()),"customerservice"));

        // Share opens a LiveLotteryDialog for the current bean, and does nothing when there is no
        // bean.
        llShare.setOnClickListener(v -> {
            if (playerBean != null) {
                LiveLotteryDialog reDialog = new LiveLotteryDialog(DiscussRoomActivity.this, playerBean);
                reDialog.show(getSupportFragmentManager(), "LiveLotteryDialog");
            }
        });
        // Here thumbs is the local like button layout, not the count.
        thumbs.setOnClickListener(v -> getThumbs(playerBean.getPalyId()));

    }

    /**
     * Asks VideoDataMgr to register a like for playId, then installs a ThumbInfoistener on the
     * shared manager instance. An empty playId returns before any request. On success it posts a
     * chat message and changes the like icon, and on failure it shows a toast.
     */
    private void getThumbs(String playId) {
        if (!Util.isNotEmpty(playId)) {
            return;
        }
        VideoDataMgr.getInstance(this).getThumb(playId);
        VideoDataMgr.getInstance(this).setThumbInfoistener(new ThumbInfoistener() {
            @Override
            public void onSuccess(ThumbInfoBean thumbInfoBean) {
                if (thumbInfoBean.isSuccess()) {
                    if (playerBean != null) {
                        // Looks up the streamer account's profile. With no profile, or an empty
                        // nickname, the message uses "游客" instead.
                        TIMUserProfile timUserProfile = TIMFriendshipManager.getInstance().queryUserProfile(playerBean.getAccount());
                        String userNick = "";
                        if (timUserProfile != null) {
                            userNick = timUserProfile.getNickName();
                        }
                        ThumbsInfo thumbsInfo = new ThumbsInfo();

                        if (!Util.isNotEmpty(userNick)) {
                            userNick = "游客";
                        }else {
                            // A nickname marked as admin has everything up to and including the
                            // first "]" cut off, so "[a#isAdmin#]Lee" becomes "Lee".
                            if (userNick.contains("#isAdmin#")) {
                                String mark = userNick.substring(0, userNick.indexOf("]"));
                                userNick = userNick.substring(mark.length() + 1, userNick.length());
                            }
                        }
                        thumbsInfo.setContent(userNick + "点赞了该直播间");
                        // The content and version are serialized to JSON with Gson and wrapped as
                        // a custom chat message.
                        thumbsInfo.setVersion(1);

                        MessageInfo info = MessageInfoUtil.buildCustomMessage(new Gson().toJson(thumbsInfo));

                        if (mChatLayout != null) {
                            mChatLayout.sendMessage(info, false);
                        }
                    }
                    // Posted to the UI thread because only that thread may touch views. It runs on
                    // any successful response, even when playerBean is null.
                    runOnUiThread(() -> broadcastImageThumb.setBackgroundResource(R.drawable.give_thumbs_sure));

                }
            }

            @Override
            public void onFail(int code) {
                ToastUtils.showLong("服务出错了！");
            }
        });

    }

    /**
     * Adds the slide-out animation on every finish, including the title bar close.
     */
    public void finish() {
        super.finish();
        //页面切换动画
        overridePendingTransition(R.anim.no_slide, R.anim.slide_out_right);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        if(mChatLayout != null){
            // Leaves the group conversation when the screen is destroyed.
            mChatLayout.exitChat();
        }
        EventBus.getDefault().unregister(this);
    }


    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        if (ev.getAction() == MotionEvent.ACTION_UP) {
            View v = getCurrentFocus();
            if (isShouldHideInput(v, ev)) {
                closeKeyboard(v);
            }
        }
        return super.dispatchTouchEvent(ev);
    }

    //判断软件盘是否需要隐藏
    private boolean isShouldHideInput(View v, MotionEvent ev) {
        if (v != null && (v instanceof EditText)) {
            // Bounds come from the view's position in the window. An EditText at (0, 1800) sized
            // 1080×120 covers x 0–1080 and y 1800–1920, so a tap at y 500 hides the keyboard.
            int[] l = {0, 0};
            v.getLocationInWindow(l);
            int left = l[0],
                    top = l[1],
                    bottom = top + v.getHeight(),
                    right = left + v.getWidth();

            // The comparisons are strict, so a touch exactly on an edge counts as outside.
            if (ev.getX() > left && ev.getX() < right
                    && ev.getY() > top && ev.getY() < bottom) {
                // 点击在输入框内，不隐藏键盘
                return false;
            } else {
                return true;
            }
        }
        // With no focused view, or a focused view that is not an EditText, the keyboard is left as
        // it is.
        return false;
    }

    //隐藏键盘
    private void closeKeyboard(View v) {
        InputMethodManager imm = (InputMethodManager) v.getContext().getSystemService(INPUT_METHOD_SERVICE);
        imm.hideSoftInputFromWindow(v.getWindowToken(), 0);
    }

    /**
     * Runs on the main thread. Each ThumbInfoBean posted adds exactly one, whatever the bean
     * holds. Events before initChat sets textThumbNum change nothing.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void getThumbInfo(ThumbInfoBean thumbsBean) {
        if (textThumbNum != null) {
            thumbs++;
            textThumbNum.setText(Util.notNullString("" + thumbs));
        }

    }

}
