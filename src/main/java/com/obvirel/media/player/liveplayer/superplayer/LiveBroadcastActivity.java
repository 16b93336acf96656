/*
 * Lists live broadcasts page by page, with pull-to-refresh and load-more, and opens the player for
 * a tapped entry. afterCreate stores the account and user extras from the intent, saves any token,
 * then wires the views, builds the adapter and requests page 1. getVideoList installs a fresh
 * listener on the shared VideoDataMgr before each request. The listener's callbacks run on the UI
 * thread and update liveList, the adapter and the refresh and loading indicators. pageNum,
 * isLoading and loadMore are shared between the swipe listeners and these callbacks to choose the
 * next page and to decide when to stop.
 */
package com.obvirel.media.player.liveplayer.superplayer;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import com.obvirel.media.R;
import com.obvirel.media.player.liveplayer.SwipeRefreshView;
import com.obvirel.media.player.liveplayer.bean.LiveBroadcastListBean;
import com.obvirel.media.player.liveplayer.okhttp.PhoneConfiguration;
import com.obvirel.media.player.liveplayer.server.LiveBroadcastListListener;
import com.obvirel.media.player.liveplayer.server.VideoDataMgr;
import com.obvirel.tuikit.interactive.CareerPenCommon;
import com.obvirel.tuikit.utils.ProfileUtil;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.LanrarioSPUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;

/**
 * 云直播列表
 */
public class LiveBroadcastActivity extends BaseActivity implements View.OnClickListener{
    private SwipeRefreshView mSwipeRefreshLayout;
    private ImageView titleBarBack;
    private TextView tvTitlebarTitle;
    private ListView listView;
    private ArrayList<LiveBroadcastListBean.DataBean.ListBean> liveList;
    private LiveBroadcastListAdapter liveListAdapter;
    /**
     * 1-based page to request. It is reset to 1 on refresh and rolled back after a failed
     * load-more.
     */
    private int pageNum;
    /**
     * Sent as a string with each request. A page of 4 is also the threshold for showing the "no
     * more" footer.
     */
    private String pageSize = "4";
    /**
     * Set before every request and cleared in both callbacks, so a second load-more cannot start
     * while one is in flight.
     */
    private boolean isLoading;
    private LinearLayout llNoData;
    /**
     * Platform value sent with every list request.
     */
    private String platform = "MOBILE_SERVICE_CAR";
    private String account, userSig,iconUrl, phone, userName;
    private int storeId;
    private String userType,userPhone,userId;
    /**
     * True once liveList holds as many items as the server's reported total, meaning every page
     * has been fetched.
     */
    private boolean loadMore;


    @Override
    protected int getLayoutId() {
        return R.layout.activity_live;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {

        //servicecar 账号信息
        account = getIntent().getStringExtra("account");
        userSig = getIntent().getStringExtra("userSig");
        iconUrl = getIntent().getStringExtra("iconUrl");
        phone = getIntent().getStringExtra("phone");
        storeId = getIntent().getIntExtra("storeId", 0);
        userName = getIntent().getStringExtra("userName");
        userType = getIntent().getStringExtra("userType");
        userPhone = getIntent().getStringExtra("userPhone");
        userId = getIntent().getStringExtra("userId");

        String token = getIntent().getStringExtra("token"); // 三方会员token标识
        // Only a non-null token replaces the request header token and is saved under
        // "PLAYER_TOKEN".
        if (token != null) {
            PhoneConfiguration.getInstance().headerToken = token;
            LanrarioSPUtils.put(this,"PLAYER_TOKEN",token);
        }

        ProfileUtil.updateProfile(iconUrl, phone, userName);

        // Views must exist before initData binds the title and adapter, and the adapter must exist
        // before the first response arrives.
        initView();
        initData();
        getVideoList(true);

    }

    private void initView() {
        mSwipeRefreshLayout = findViewById(R.id.swipe_refresh_layout_list);
        titleBarBack = findViewById(R.id.iv_titlebar_back); //返回
        tvTitlebarTitle = findViewById(R.id.tv_titlebar_title); //标题
        llNoData = findViewById(R.id.ll_no_data); //没有数据

        titleBarBack.setOnClickListener(this);
        mSwipeRefreshLayout.setColorSchemeResources(R.color.refreshProgressColorBlue,
                R.color.refreshProgressColorRed, R.color.refreshProgressColorYellow,
                R.color.refreshProgressColorGreen);

        listView = findViewById(R.id.listView);

    }

    private void initData() {
        //设置标题
        String title = (String) LanrarioSPUtils.get(this,"TITLE_NAME","云直播");
        tvTitlebarTitle.setText(title);
        pageNum = 1;
        liveList = new ArrayList<>();
        // The adapter holds this same list object, so changes made in the callbacks appear after
        // notifyDataSetChanged.
        liveListAdapter = new LiveBroadcastListAdapter(this, liveList);
        listView.setAdapter(liveListAdapter);


        //下拉刷新
        mSwipeRefreshLayout.setOnRefreshListener(() -> {
            // The list is cleared only when the refreshed page arrives, so the old rows stay
            // visible during the request.
            pageNum = 1;
            getVideoList(true);
        });
        //加载更多
        mSwipeRefreshLayout.setOnLoadListener(() -> {
            // With a total of 10, pages of 4 give 4, 8 and then 10 items. After the third page
            // loadMore is true, and further pulls only stop the spinner.
            if (!loadMore) {
                if (!isLoading) {
                    pageNum++;
                    getVideoList(false);
                }
            } else {
                // The "no more" footer appears only once at least one full page is listed.
                if (liveList.size() >= 4) {
                    mSwipeRefreshLayout.setLoading(false);
                    mSwipeRefreshLayout.showNoMore();
                } else {
                    mSwipeRefreshLayout.setLoading(false);
                }
            }
        });

        // position indexes liveList directly, the same list the adapter draws.
        listView.setOnItemClickListener((parent, view, position, id) -> {
            SingleLogUtil.normalButton(this, "pg1586482476", "知轮学院-直播列表", "bt1586482592",
                    "直播列表", null);
            // The player receives the broadcast id as a string, the caller's user extras, and
            // "from" set to this activity.
            Intent intent = new Intent(this, SuperPlayerActivity.class);
            intent.putExtra("id", "" + liveList.get(position).getId());
            intent.putExtra("account", account);
            intent.putExtra("from", "LiveBroadcastActivity");
            intent.putExtra("storeId", storeId);
            intent.putExtra("userName", userName);
            intent.putExtra("userType", userType);
            intent.putExtra("userPhone", userPhone);
            intent.putExtra("userId", userId);
            intent.putExtra("userSig", userSig);
            startActivity(intent);
        });

    }


    /**
     * Shows the spinner that matches the request type, marks loading, installs a listener that
     * captures refresh, then requests page pageNum. The listener is set before the request so this
     * call's response reaches it.
     */
    private void getVideoList(final boolean refresh) {
        if (refresh) {
            mSwipeRefreshLayout.setRefreshing(true);
        } else {
            mSwipeRefreshLayout.setLoading(true);
        }

        isLoading = true;
        VideoDataMgr.getInstance(this).setLiveListListener(new LiveBroadcastListListener() {
            @Override
            public void onSuccess(LiveBroadcastListBean liveBroadcastListBean) {
                runOnUiThread(() -> {
                    if (liveBroadcastListBean.isSuccess()) {
                        LiveBroadcastListBean.DataBean data = liveBroadcastListBean.getData();
                        if (data != null) {
                            if (refresh) {
                                liveList.clear();
                            }
                            liveList.addAll(data.getList());
                            // Compares the server total with the accumulated list after appending.
                            // For example, a total of 6 with 4 then 2 items gives true after the
                            // second page.
                            loadMore = data.getTotal() == liveList.size();
                            if(loadMore){
                                if(liveList.size() >= 4){
                                    mSwipeRefreshLayout.showNoMore();
                                }
                            }
                            liveListAdapter.notifyDataSetChanged();
                        }
                    }
                    // Loading state, the empty view and the spinner are reset even when the
                    // response reports failure.
                    isLoading = false;
                    if(liveList.size() > 0){
                        llNoData.setVisibility(View.GONE);
                    }else {
                        llNoData.setVisibility(View.VISIBLE);
                    }
                    if (refresh) {
                        mSwipeRefreshLayout.setRefreshing(false);
                    } else {
                        mSwipeRefreshLayout.setLoading(false);
                    }
                });

            }

            @Override
            public void onFail(int code) {
                runOnUiThread(() -> {
                            // A 401 response asks the host, through the share callback, to check
                            // the token.
                            if(code == 401){
                                CareerPenCommon.getInstance().getInShareCallBack().
                                        onShare(LiveBroadcastActivity.this,"","","","check_token");
                            }
                            if (refresh) {
                                mSwipeRefreshLayout.setRefreshing(false);
                            } else {
                                mSwipeRefreshLayout.setLoading(false);
                                // Rolling back keeps the next load-more on the same page: a failed
                                // page 3 sets pageNum to 2, and the next pull increments it to 3
                                // again.
                                pageNum--;
                            }
                            llNoData.setVisibility(liveList.isEmpty() ? View.VISIBLE : View.GONE);
                            isLoading = false;
                            ToastUtils.showLong("服务异常");

                        }
                );

            }
        });
        // The request is sent only after the listener above is installed.
        VideoDataMgr.getInstance(this).videoList(String.valueOf(pageNum), pageSize, platform); //直播列表
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    @Override
    public void onClick(View v) {
        int viewId = v.getId();
        if (viewId == R.id.iv_titlebar_back) {
            finish();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page view through SingleLogUtil each time the screen is paused.
        SingleLogUtil.normalPage(this, startTime,"pg1586482476", "知轮学院-直播列表", null);
    }
}
