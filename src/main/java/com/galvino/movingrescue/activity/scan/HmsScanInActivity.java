/*
 * Scans tyre barcodes with an HMS RemoteView camera preview, or takes them typed into a field, and
 * sends each new code to ScanInPresenter for checking. Barcodes already added are kept in mList
 * and refused before any request is made. Each accepted item goes into delCommonAfterList and into
 * exactly one of the offline, online or fast lists, each shown in its own list view. The presenter
 * answers through the IScanInView callbacks, and a paused camera scan resumes only when one of
 * them, or the duplicate branch, schedules it. A slide-up panel shows per-SKU counts of waiting
 * items, which additions and deletions adjust.
 */
package com.galvino.movingrescue.activity.scan;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Vibrator;
import android.text.TextUtils;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.OvershootInterpolator;
import android.view.animation.TranslateAnimation;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.widget.NestedScrollView;

import butterknife.BindView;

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.StorageRecordActivity;
import com.galvino.movingrescue.adapter.AddScanTyreInAdapter;
import com.galvino.movingrescue.adapter.AddScanTyreOfflineAdapter;
import com.galvino.movingrescue.adapter.AddScanTyreOnlineAdapter;
import com.galvino.movingrescue.adapter.WaitScanTyreAdapter;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.fragment.dialog.EnterStorageSuccessDialogFragment;
import com.galvino.movingrescue.item.ScanTipsItemHelper;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.ScanInPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IScanInView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.UpdateView;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

public class HmsScanInActivity extends BaseActivity<ScanInPresenter> implements IScanInView, View.OnClickListener {

    private RemoteView remoteView;
    /**
     * Last accepted scan result; it is written in the result callback and read later inside the
     * UI-thread runnable, so the two share it.
     */
    private HmsScan hmsScan;

    @BindView(R.id.fl_scan_in_container)
    FrameLayout mFlScanScreen;
    @BindView(R.id.iv_scan_in_flush)
    ImageView mIvFlush;
    @BindView(R.id.iv_scan_in_area)
    ImageView mIvScanArea;
    @BindView(R.id.tv_scan_tip)
    TextView mTvSanTip;
    @BindView(R.id.ll_title_wait_in)
    LinearLayout mScanWaitInLayout;
    @BindView(R.id.ll_scan_input)
    LinearLayout mScanInputLayout;
    @BindView(R.id.et_ordernum)
    EditText mEtOrdernum;
    @BindView(R.id.tv_submitordernum)
    TextView mTvSubmitordernum;
    private TextView mTvOnViewSubmit;
    private WaitScanTyreAdapter mWaitAdapter;
    private List<NoEnterStorageStatisticsData> mWaitData;
    /**
     * Most recently accepted item; the "scanin" update observer uses its SKU to decide which
     * waiting row to update.
     */
    private CheckCodeData mCheckData;
    private MyListView mListViewScan;
    private MyListView mListViewScanOffline;
    private MyListView mListViewScanOnline;
    private TextView mTvSeeInformation;
    private RelativeLayout mRlInfomation;
    private NestedScrollView mNestedScrollView;
    private AddScanTyreInAdapter mAddAdapter;
    private AddScanTyreOfflineAdapter mOfflineAdapter;
    private AddScanTyreOnlineAdapter mOnlineAdapter;
    private LinearLayout mRlScanInTip;
    /**
     * Rebuilt from delCommonAfterList on every submit and cleared again after a successful one.
     */
    private List<SubmitData> mSubmitDataList = new ArrayList<>();
    /**
     * Master list of every added item, whatever its category; the "added" counter, the submit
     * payload and the submit button state all derive from it.
     */
    private ArrayList<CheckCodeData> delCommonAfterList = new ArrayList<>();
    private TextView mTvHadScan;
    private MyListView mTyreListView;
    private View mEmptyView;
    //线下仓
    private ArrayList<CheckCodeData> offlineList = new ArrayList<>();
    //线上仓
    private ArrayList<CheckCodeData> onlineList = new ArrayList<>();
    //新加的正常入库快入库得模式
    private ArrayList<CheckCodeData> fastList = new ArrayList<>();
    /**
     * Barcode strings added so far, checked before every scan or manual entry to reject repeats;
     * deleting an item removes its barcode so it can be added again.
     */
    private List<String> mList = new ArrayList<>();
    /**
     * Index 0 is the flashlight-on icon and index 1 the flashlight-off icon, chosen in the flash
     * button handler.
     */
    private int[] img = {R.drawable.flashlight_on, R.drawable.flashlight_off};
    public static final String SCAN_RESULT = "scanResult:";
    /**
     * Side of the square scan frame in dp; initHmsScan multiplies it by the screen density to get
     * pixels.
     */
    private final int SCAN_FRAME_SIZE = 240;
    private int mScreenWidth;
    private int mScreenHeight;
    private String TAG = "HmsScanInActivity";
    private Vibrator mVibrator;

    /**
     * 判断是否是快入库模式
     */
    private boolean fastMode = false;

    boolean hasCamera = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_in;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        try {
            // Any exception while reading the fast-mode flag through the application chain leaves
            // fastMode false, so scanning proceeds in normal mode.
            fastMode = SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getFastModel();
        } catch (Exception e) {
            e.printStackTrace();
            fastMode = false;
        }
        initFunction(savedInstanceState);
    }

    private void initFunction(Bundle savedInstanceState) {
        mPresenter = new ScanInPresenter(this);
        mPresenter.sendWaitScanTyreRequest();
        initTitleBar();
        initShowView();
        refreshAndAsyncData();
        initHmsScan(savedInstanceState);
        mVibrator = (Vibrator) getSystemService(VIBRATOR_SERVICE);
        ScanTipsItemHelper.getInstance().showTips(this, mTvSanTip);
    }

    private void refreshAndAsyncData() {
        // Observer registered under the key "scanin". When a list is pushed to it, the list size
        // becomes both the "added" count and the hadScan value of the waiting rows whose SKU
        // matches mCheckData. It does nothing until a wait adapter and a checked item both exist.
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("scanin", new IUpdateView<List>() {
            @Override
            public void updateView(List list) {
                if (list != null && mWaitAdapter != null && mCheckData != null) {
                    mTvHadScan.setText("已添加" + list.size() + "条");
                    for (NoEnterStorageStatisticsData item : mWaitData) {
                        if (item.getSkuId() == mCheckData.getSkuId()) {
                            item.setHadScan(list.size());
                        }
                    }
                    mWaitAdapter.notifyDataSetChanged();

                }
            }
        }));
    }

    private void initTitleBar() {
        // The right-hand title action opens StorageRecordActivity with record type "1" and logs
        // the click twice, once per logging call.
        setTitleBar(getString(R.string.scan_code_enter_storage));
        setRightTitle(getString(R.string.enter_storage_record), new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                SingleLogUtil.getInstance().onEvent(HmsScanInActivity.this, true, "enter_storage_record",
                        null
                        , new String[]{"扫描入库页点击入库记录"});
                IntentUtil.startExtraActivity(HmsScanInActivity.this, StorageRecordActivity.class,
                        "intent_key_record_type", "1");
                SingleLogUtil.normalButton(HmsScanInActivity.this, "pg1586502319",
                        "出入库相关-扫码入库", "bt1586502854", "入库记录",
                        null);
            }
        });
    }

    protected void initHmsScan(Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        //  定义扫描区域框
        Rect rect = new Rect();
        // The frame is centred on the screen. The pixel size is truncated to int before halving;
        // with density 3 on a 1080x1920 screen, 240*3 = 720, giving left 180, right 900, top 600
        // and bottom 1320.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        //实例化RemoteView
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();

        //设置闪光灯触发回调
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                if (visible) {
                    mIvFlush.setVisibility(View.VISIBLE);
                }
            }
        });
        //设置结果回调
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] results) {
                // 判断是否扫描到结果
                if (results != null && results.length > 0 && results[0] != null && !TextUtils.isEmpty(results[0].getOriginalValue())) {
                    hmsScan = results[0];
                    Log.d(TAG, SCAN_RESULT + hmsScan.originalValue);
                    long[] pattern = {200, 200};
                    // Pattern {200, 200} waits 200 ms and then vibrates for 200 ms; -1 means the
                    // pattern is not repeated.
                    mVibrator.vibrate(pattern, -1);
                    SingleLogUtil.normalButton(HmsScanInActivity.this, "pg1586502319",
                            "出入库相关-扫码入库", "bt1586502856", "二维码识别成功",
                            null);
                    // Continuous scanning is paused so the same code is not delivered again while
                    // it is being checked. It restarts 2 s later through delayedScan, either in
                    // the duplicate branch below or in onAddTyreSuccess or onAddTyreFail for scan
                    // type 1.
                    remoteView.pauseContinuouslyScan();
                    // The follow-up touches mList, shows toasts and calls the presenter, so it is
                    // posted to the UI thread.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            boolean ischeck = true;
                            if (mList.size() > 0) {
                                for (String item : mList) {
                                    if (TextUtils.equals(hmsScan.originalValue, item)) {
                                        ToastUtils.showToast(HmsScanInActivity.this, "此条码已添加");
                                        ischeck = false;
                                        break;
                                    }
                                }
                            }
                            if (ischeck) {
                                // Scan type 1 marks a camera scan; the presenter hands it back in
                                // the success or failure callback, which decides whether to resume
                                // scanning.
                                mPresenter.sendAddScanTyreRequst(hmsScan.getOriginalValue(), 1);
                            } else {
                                delayedScan(remoteView, 2000);
                            }
                        }
                    });
                }
            }
        });
        // 加载生命周期回调
        remoteView.onCreate(savedInstanceState);
        // 启动后，在指定的layout中展示扫码界面
        FrameLayout.LayoutParams layoutParams =
                new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);

        mFlScanScreen.addView(remoteView, layoutParams);
        mFlScanScreen.setOnClickListener(this);
        mIvFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Toggles the light and swaps the icon: when the light was on it goes off and
                // shows img[1], otherwise it goes on and shows img[0].
                if (remoteView.getLightStatus()) {
                    remoteView.switchLight();
                    mIvFlush.setImageResource(img[1]);
                } else {
                    remoteView.switchLight();
                    mIvFlush.setImageResource(img[0]);
                }
            }
        });
    }

    /**
     * 下拉页
     */
    private void initShowView() {
        mTvOnViewSubmit = findViewById(R.id.tv_onviewsubmit);
        mTvSanTip.setOnClickListener(this);
        mFlScanScreen.setOnClickListener(this);
        mTvSubmitordernum.setOnClickListener(this);
        //点击多次防抖
        RxView.clicks(mTvOnViewSubmit).throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) throws Throwable {
                        onSubmitData();
                        SingleLogUtil.normalButton(HmsScanInActivity.this, "pg1586502319",
                                "出入库相关-扫码入库", "bt1586502855", "提交",
                                null);
                    }
                });
        mTvSeeInformation = findViewById(R.id.tv_seeinformation);
        mRlInfomation = findViewById(R.id.rl_infomation);
        mRlInfomation.setOnClickListener(this);
        mNestedScrollView = findViewById(R.id.scrollView);
        mPresenter = new ScanInPresenter(this);
        mListViewScan = findViewById(R.id.lv_tyres_scan);
        mListViewScanOffline = findViewById(R.id.lv_tyres_scan_offline);
        mListViewScanOnline = findViewById(R.id.lv_tyres_scan_online);
        mRlScanInTip = findViewById(R.id.rl_scan_tip);
        mTvHadScan = findViewById(R.id.tv_had_scan);
        // This must come after the RxView subscription, because attaching a click listener makes
        // the view clickable again. The button stays disabled until onAddTyreSuccess accepts an
        // item.
        mTvOnViewSubmit.setClickable(false);
        // The stored counter is reset to zero each time this screen is built.
        SpUtil.getInstance().setInt(Constant.TYRE_HAD_SCAN, 0);
        mTyreListView = findViewById(R.id.lv_tyres_wait);
        View view = View.inflate(this, R.layout.wait_enter_title, null);
        mTyreListView.addHeaderView(view);
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_wait_enter_tracks, null);
        ((ViewGroup) mTyreListView.getParent()).addView(mEmptyView, 2);
        mTyreListView.setEmptyView(mEmptyView);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        // The information bar toggles the panel. Opening makes it visible first and then slides it
        // in; closing only starts the slide-out, and the panel becomes GONE when that animation
        // ends.
        if (v.getId() == R.id.rl_infomation) {
            boolean show = mNestedScrollView.getVisibility() != View.VISIBLE;
            if (show) {
                mNestedScrollView.setVisibility(View.VISIBLE);
                updateNesteScrollView(0);
                Drawable drawable = getResources().getDrawable(R.drawable.scan_top);
                // setCompoundDrawables draws nothing for a drawable without bounds, so the bounds
                // are set to its minimum size first.
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvSeeInformation.setCompoundDrawables(null, null, drawable, null);
            } else {
                updateNesteScrollView(1);
                Drawable drawable = getResources().getDrawable(R.drawable.scanright);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvSeeInformation.setCompoundDrawables(null, null, drawable, null);
            }
        } else if (v.getId() == R.id.fl_scan_in_container) {
            // Tapping the camera area hides the panel at once, with no animation.
            if (mNestedScrollView.getVisibility() == View.VISIBLE) {
                mNestedScrollView.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.tv_submitordernum) {
            // Manual entry follows the same duplicate check as a camera scan but sends scan type
            // 2. An empty field does nothing, and the camera is not paused for this path.
            if (!TextUtils.isEmpty(mEtOrdernum.getText().toString())) {
                boolean ischeck = true;
                if (mList.size() > 0) {
                    for (String item : mList) {
                        if (TextUtils.equals(mEtOrdernum.getText().toString(), item)) {
                            ToastUtils.showToast(this, "此条码已添加");
                            ischeck = false;
                            break;
                        }
                    }
                }
                if (ischeck) {
                    mPresenter.sendAddScanTyreRequst(mEtOrdernum.getText().toString(), 2);
                    SingleLogUtil.getInstance().onEvent(this, true, "tv_submitordernum", null
                            , new String[]{"扫描入库页点击弹窗手动提交"});
                }
            }
        } else if (v.getId() == R.id.tv_scan_tip) {
            // The scan tip always opens the panel, even when it is already visible.
            mNestedScrollView.setVisibility(View.VISIBLE);
            updateNesteScrollView(0);
            Drawable drawable = getResources().getDrawable(R.drawable.scan_top);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvSeeInformation.setCompoundDrawables(null, null, drawable, null);
        }
    }

    /**
     * 提交添加过的数据入库
     */
    private void onSubmitData() {
        if (mSubmitDataList != null) {
            mSubmitDataList.clear();
            // Each submitted entry carries the barcode, the SKU and the fast-out, fast-in and
            // offline flags of one added item, in the order the items were added.
            for (CheckCodeData itemData : delCommonAfterList) {
                mSubmitDataList.add(new SubmitData(itemData.getBarcode(),
                        itemData.getSkuId(),
                        itemData.isFastStockOut(),
                        itemData.isFastStockIn(),
                        itemData.isOfflineStockIn()));
            }
            mPresenter.sendEnterSubmitSuccess(mSubmitDataList, mTvOnViewSubmit);
            SingleLogUtil.getInstance().onEvent(this, true, "onSubmitData", null
                    , new String[]{"扫描入库页点击提交"});
        }
    }

    /**
     * 下拉显示数据回调
     **/
    @Override
    public void onWaitScanTyreSuccess(List<NoEnterStorageStatisticsData> waitData) {
        // Called at start-up and on every resume. A fresh adapter is built over the returned data,
        // so the per-SKU hadScan values shown are whatever this data carries.
        mWaitData = waitData;
        mWaitAdapter = new WaitScanTyreAdapter(mWaitData, this);
        mTyreListView.setAdapter(mWaitAdapter);
        updateWaitLayout();
        onAlreadyNum();
    }

    /**
     * With items added, the waiting section is shown only if there is waiting data, and the empty
     * view is hidden either way. With nothing added, the section is always shown, and the empty
     * view appears only when there is no waiting data.
     */
    public void updateWaitLayout() {
        if (delCommonAfterList != null && delCommonAfterList.size() > 0) {
            if (mWaitData != null && mWaitData.size() > 0) {
                mScanWaitInLayout.setVisibility(View.VISIBLE);
                mEmptyView.setVisibility(View.GONE);
            } else {
                mScanWaitInLayout.setVisibility(View.GONE);
                mEmptyView.setVisibility(View.GONE);
            }
        } else {
            mScanWaitInLayout.setVisibility(View.VISIBLE);
            if (mWaitData != null && mWaitData.size() > 0) {
                mEmptyView.setVisibility(View.GONE);
            } else {
                mEmptyView.setVisibility(View.VISIBLE);
            }
        }
    }


    //  Manage remoteView and activity lifecycles.
    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mPresenter.sendWaitScanTyreRequest();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
        SingleLogUtil.normalPage(this, startTime, "pg1586502319",
                "出入库相关-扫码入库", null);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    private void onAlreadyNum() {
        // Sums hadScan over all waiting rows; rows with 2 and 3 give "已扫   5条". With no waiting
        // data the text is left unchanged.
        if (mWaitData != null && mWaitData.size() > 0) {
            int allSize = 0;
            for (NoEnterStorageStatisticsData item : mWaitData) {
                allSize += item.getHadScan();
            }
            mTvSeeInformation.setText("已扫" + "   " + allSize + "条");
        }
    }

    /**
     * 添加成功更新请求
     *
     * @param barcode
     */
    @Override
    public void onAddTyreSuccess(String barcode, CheckCodeData data, int scanType) {
        mEtOrdernum.setText("");
        mList.add(barcode);
        // Only a camera scan (type 1) paused the camera, so only it is resumed here, after 2 s.
        if (scanType == 1) {
            delayedScan(remoteView, 2000);
        }

        // In fast mode every accepted item is flagged for fast stock-in before it is sorted, so it
        // lands in the fast list unless it is an offline item.
        if (fastMode) {
            if (data != null) {
                data.setFastStockIn(true);
            }
        }
        mCheckData = data;

        if (mCheckData != null) {
            mTvOnViewSubmit.setClickable(true);
            mTvOnViewSubmit.setBackgroundColor(getResources().getColor(R.color.background_ffa411));
            mListViewScan.setVisibility(View.VISIBLE);
        }
        delCommonAfterList.add(mCheckData);
        if (delCommonAfterList.size() > 0) {
            mRlScanInTip.setVisibility(View.VISIBLE);
        }

        // The category rules make the three lists exclusive: offline items go to offlineList;
        // items that are neither offline nor fast go to onlineList; non-offline fast items go to
        // fastList. An offline item flagged fast therefore still counts as offline.
        if (mCheckData.isOfflineStockIn()) {
            offlineList.add(mCheckData);
        }
        if (offlineList.size() > 0) {
            mListViewScanOffline.setVisibility(View.VISIBLE);
        }

        if (!mCheckData.isOfflineStockIn() && !data.isFastStockIn()) {
            onlineList.add(mCheckData);
        }
        if (onlineList.size() > 0) {
            mListViewScanOnline.setVisibility(View.VISIBLE);
        }

        if (!mCheckData.isOfflineStockIn() && data.isFastStockIn()) {
            fastList.add(mCheckData);
        }

        if (fastList.size() > 0) {
            //新加的模式
            mListViewScan.setVisibility(View.VISIBLE);
        }
        //去重处理
        offlineList = new ArrayList<>(new LinkedHashSet<>(offlineList));
        onlineList = new ArrayList<>(new LinkedHashSet<>(onlineList));
        fastList = new ArrayList<>(new LinkedHashSet<>(fastList));

        if (mAddAdapter == null) {
            mAddAdapter = new AddScanTyreInAdapter(fastList,
                    this, 1, new Callback() {
                @Override
                public void onClickDeleteInAddScanQrcode(CheckCodeData code, int size) {
                    super.onClickDeleteInAddScanQrcode(code, size);
                    // The fast list, its list view and the removed item are passed to
                    // updateLayout, which restores counts and visibility.
                    updateLayout(code, fastList, mListViewScan);
                }
            });
            mListViewScan.setAdapter(mAddAdapter);
        } else {
            //新加的模式
            mAddAdapter.syncData(fastList);
        }

        if (null == mOfflineAdapter) {
            mOfflineAdapter = new AddScanTyreOfflineAdapter(offlineList,
                    this, 1, new Callback() {
                @Override
                public void onClickDeleteInAddScanQrcode(CheckCodeData code, int size) {
                    super.onClickDeleteInAddScanQrcode(code, size);
                    updateLayout(code, offlineList, mListViewScanOffline);
                }
            });
            mListViewScanOffline.setAdapter(mOfflineAdapter);
        } else {
            mOfflineAdapter.syncData(offlineList);
        }

        if (null == mOnlineAdapter) {
            mOnlineAdapter = new AddScanTyreOnlineAdapter(onlineList,
                    this, 1, new Callback() {
                @Override
                public void onClickDeleteInAddScanQrcode(CheckCodeData code, int size) {
                    super.onClickDeleteInAddScanQrcode(code, size);
                    updateLayout(code, onlineList, mListViewScanOnline);
                }
            });
            mListViewScanOnline.setAdapter(mOnlineAdapter);
        } else {
            mOnlineAdapter.syncData(onlineList);
        }

        // The "added" count comes from the master list, so it covers all three categories.
        mTvHadScan.setText("已添加" + delCommonAfterList.size() + "条");

        if (mWaitData != null) {
            for (NoEnterStorageStatisticsData item : mWaitData) {
                // Every waiting row with the same SKU is incremented, and the adapter is then
                // rebuilt over the updated rows.
                if (item.getSkuId() == mCheckData.getSkuId()) {
                    item.setHadScan(item.getHadScan() + 1);
                }
            }
            mTvSeeInformation.setText("已扫" + "   " + delCommonAfterList.size() + "条");
            mWaitAdapter = new WaitScanTyreAdapter(mWaitData, this);
        }
        mTyreListView.setAdapter(mWaitAdapter);

        // The counter shakes to signal each accepted item.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        mTvSeeInformation.startAnimation(shake);
        updateWaitLayout();
    }

    @Override
    public void onAddTyreFail(int scanType) {
        // On failure a camera scan still resumes after 2 s; manual entries never paused the
        // camera.
        if (scanType == 1) {
            delayedScan(remoteView, 2000);
        }
    }

    @Override
    public void onEnterSubmitSuccess() {
        EnterStorageSuccessDialogFragment enterStorageSuccessDialogFragment =
                new EnterStorageSuccessDialogFragment(HmsScanInActivity.this, mPresenter);
        // After a successful submit the waiting data is requested again, and all added-item lists
        // are cleared. The three adapters are dereferenced here; they are created by the first
        // accepted item, which is also what enables submitting.
        enterStorageSuccessDialogFragment.show(getSupportFragmentManager(), "HmsScanInActivity");
        mPresenter.sendWaitScanTyreRequest();
        delCommonAfterList.clear();
        mSubmitDataList.clear();
        offlineList.clear();
        onlineList.clear();
        fastList.clear();
        mAddAdapter.notifyDataSetChanged();
        mOfflineAdapter.notifyDataSetChanged();
        mOnlineAdapter.notifyDataSetChanged();
        mListViewScan.setVisibility(View.GONE);
        mListViewScanOffline.setVisibility(View.GONE);
        mListViewScanOnline.setVisibility(View.GONE);
        // Back to the disabled grey state that initShowView sets up, until the next item is
        // accepted.
        mTvOnViewSubmit.setClickable(false);
        mTvOnViewSubmit.setBackgroundColor(getResources().getColor(R.color.background_d8d8d8));
        mTvSeeInformation.setText("已扫" + "   " + 0 + "条");
    }

    /**
     * 点击拦截操作
     */
    @Override
    public void onBackPressed() {
        // An open panel is slid out instead of leaving the screen.
        if (mNestedScrollView.getVisibility() == View.VISIBLE) {
            updateNesteScrollView(1);
            return;
        }
        super.onBackPressed();
    }

    /**
     * The panel animation currently running, kept so the next call can cancel it.
     */
    TranslateAnimation translateAni = null;

    /**
     * 1 slides the panel out, any other value slides it in
     */
    private void updateNesteScrollView(int type) {
        // The listener is removed before cancelling, so a cancelled slide-out cannot run its end
        // callback and hide a panel that is now sliding in.
        if (translateAni != null) {
            translateAni.setAnimationListener(null);
            translateAni.cancel();
            translateAni = null;
        }
        // Type 1 moves the panel from its place down by one parent height and sets it GONE at the
        // end. Any other type moves it up from one parent height below to its place, so callers
        // make it visible first.
        if (type == 1) {
            translateAni = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f);
            translateAni.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    mNestedScrollView.setVisibility(View.GONE);
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            translateAni = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        }
        // The overshoot interpolator carries the panel slightly past its target before it settles,
        // over 600 ms. With a repeat count of 0 it plays once.
        translateAni.setInterpolator(new OvershootInterpolator());
        translateAni.setDuration(600);
        translateAni.setRepeatCount(0);
        translateAni.setRepeatMode(Animation.REVERSE);
        mNestedScrollView.startAnimation(translateAni);
    }

    /**
     * Called by the adapter delete callbacks with the removed item, the category list it belonged
     * to and that list's view. The barcode leaves mList so it can be scanned again.
     */
    private void updateLayout(CheckCodeData XCode, List<CheckCodeData> dataList, MyListView myListView) {
        try {
            if (mList.contains(XCode.getBarcode())) {
                mList.remove(XCode.getBarcode());
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        if (mWaitData != null) {
            for (NoEnterStorageStatisticsData item : mWaitData) {
                if (item.getSkuId() == XCode.getSkuId()) {
                    // Only the first waiting row with the item's SKU is decremented, whereas
                    // onAddTyreSuccess increments every matching row.
                    item.setHadScan(item.getHadScan() - 1);
                    break;
                }
            }
        }

        // Every master-list entry with the same barcode is removed through the iterator, which
        // allows removal while iterating.
        ListIterator<CheckCodeData> sListIterator = delCommonAfterList.listIterator();
        while (sListIterator.hasNext()) {
            String barcode = sListIterator.next().getBarcode();
            if (XCode.getBarcode().equals(barcode)) {
                sListIterator.remove();
            }
        }

        // The category view stays visible only while the list passed by the callback still holds
        // items.
        if (dataList == null || dataList.size() == 0) {
            myListView.setVisibility(View.GONE);
        } else {
            myListView.setVisibility(View.VISIBLE);
        }

        // Once the master list is empty, submitting is disabled and greyed, and the fast list and
        // the tip are hidden. Otherwise the "added" counter is refreshed.
        if (delCommonAfterList == null || delCommonAfterList.size() == 0) {
            mTvOnViewSubmit.setClickable(false);
            mTvOnViewSubmit.setBackgroundColor(getResources().getColor(R.color.background_d8d8d8));
            mListViewScan.setVisibility(View.GONE);
            mRlScanInTip.setVisibility(View.GONE);
        } else {
            mRlScanInTip.setVisibility(View.VISIBLE);
            mTvHadScan.setText("已添加" + delCommonAfterList.size() + "条");
        }
        mTvSeeInformation.setText("已扫" + "   " + delCommonAfterList.size() + "条");
        if (mWaitAdapter != null) {
            mWaitAdapter.notifyDataSetChanged();
        }
        updateWaitLayout();
    }
}
