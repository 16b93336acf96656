/*
 * Runs the scan-to-store screen for one order: tyre codes come from the HMS camera view or from
 * manual entry and are checked against the order's list of items waiting to enter storage.
 * afterCreate reads the order extras, and initFunction asks the presenter for the waiting list,
 * which arrives in onWaitScanTyreSuccess. Each new code passes a duplicate check against mList,
 * then goes to sendAddScanTyreRequest, whose answer comes back in onAddTyreSuccess or
 * onAddTyreFail. Accepted codes build up in delCommonAfterList and raise the per-SKU hadScan
 * counts in mWaitData. Submitting turns them into SubmitData, and onEnterSubmitSuccess clears the
 * local state.
 */
package com.galvino.movingrescue.activity.scan;

import android.content.Intent;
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

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.MyKuCunActivity;
import com.galvino.movingrescue.adapter.AddScanTyreOnlineAdapter;
import com.galvino.movingrescue.adapter.WaitScanTyreAdapter;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.fragment.dialog.EnterStorageSuccessFromOrdersDialogFragment;
import com.galvino.movingrescue.item.ScanTipsItemHelper;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.ScanInFromOrdersPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.event.ScanFromOrderEvent;
import com.galvino.movingrescue.view.IScanInFromOrdersView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.IUpdateView;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.util.UpdateView;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.ListIterator;
import java.util.concurrent.TimeUnit;

import org.greenrobot.eventbus.EventBus;

public class HmsScanInFromOrdersActivity extends BaseActivity<ScanInFromOrdersPresenter> implements IScanInFromOrdersView, View.OnClickListener {
    @BindView(R.id.ll_title_wait_in)
    LinearLayout mScanWaitInLayout;
    @BindView(R.id.ll_scan_input)
    LinearLayout mScanInputLayout;
    @BindView(R.id.et_ordernum)
    EditText mEtOrdernum;
    @BindView(R.id.iv_scan_in_area)
    ImageView mIvScanArea;
    @BindView(R.id.fl_scan_in_container)
    FrameLayout mFlScanScreen;
    @BindView(R.id.iv_scan_in_flush)
    ImageView mIvFlush;
    @BindView(R.id.tv_scan_tip)
    TextView mTvSanTip;
    @BindView(R.id.tv_submitordernum)
    TextView mTvSubmitordernum;
    private MyListView mTyreListView;
    /**
     * Cleared and rebuilt from delCommonAfterList on every submit, so it holds nothing between
     * submits.
     */
    private List<SubmitData> mSubmitDataList = new ArrayList<>();
    /**
     * Accepted codes for this order, one entry per successful add. Submit reads it, and the count
     * labels use it. updateLayout removes entries by barcode.
     */
    private ArrayList<CheckCodeData> delCommonAfterList = new ArrayList<>();
    /**
     * Accepted codes that are neither offline nor fast stock-in. After each add it is rebuilt
     * through a LinkedHashSet, which keeps first-insertion order and relies on CheckCodeData
     * equality to drop repeats.
     */
    private ArrayList<CheckCodeData> onlineList = new ArrayList<>();
    private TextView mTvOnViewSubmit;
    private MyListView mListViewScan, mListViewScanOffline, mListViewScanOnline;
    private TextView mTvSeeInformation;
    private RelativeLayout mRlInfomation;
    private NestedScrollView mNestedScrollView;
    private LinearLayout mRlScanInTip;
    private TextView mTvHadScan;
    /**
     * Rows waiting to enter storage, as sent by the presenter. Each row's hadScan goes up when a
     * code is accepted and down when one is deleted, and the wait adapter shows these counts.
     */
    private List<NoEnterStorageStatisticsData> mWaitData;
    private WaitScanTyreAdapter mWaitAdapter;
    /**
     * Last accepted code data. The "scanin" update callback uses its SKU to choose which wait row
     * receives a pushed count.
     */
    private CheckCodeData mCheckData;
    private AddScanTyreOnlineAdapter mOnlineAdapter;
    private View mEmptyView;
    /*订单编号*/
    private String orderSn;
    /*当前订单id*/
    private int orderId;

    public static final String SCAN_RESULT = "scanResult:";
    private Vibrator mVibrator;

    /**
     * Raw strings (scanned or typed) that were accepted. Both entry paths check them before
     * sending a request, to reject repeats.
     */
    private List<String> mList = new ArrayList<>();


    /**
     * Holds the latest camera result, because the UI-thread lambda reads it after the scan
     * callback has returned.
     */
    private HmsScan hmsScan;
    private RemoteView remoteView;
    /**
     * Index 0 is shown after the light is switched on, and index 1 after it is switched off.
     */
    private int[] img = {R.drawable.flashlight_on, R.drawable.flashlight_off};
    private int mScreenWidth;
    private int mScreenHeight;
    /**
     * Side of the square scan box in dp. initHmsScan converts it to pixels with the screen
     * density.
     */
    private final int SCAN_FRAME_SIZE = 240;
    private String TAG = "HmsScanInFromOrdersActivity";

    /**
     * 是否由其他页面启动，返回时需要回传结果
     */
    private boolean isActivity = false;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_in;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        orderSn = getIntent().getStringExtra("sn");
        // Defaults to 0 when the extra is missing. onSubmitData treats only orderId > 0 as an
        // order submit, which attaches order and store fields and sets the fromOrders flag.
        orderId = getIntent().getIntExtra("orderId", 0);
        isActivity = getIntent().getBooleanExtra("activity", false);
        initFunction(savedInstanceState);
    }

    private void initFunction(Bundle savedInstanceState) {
        // The presenter is created here, before initShowView, so initShowView's own fallback
        // creation does not run on this path.
        mPresenter = new ScanInFromOrdersPresenter(this);
        mPresenter.sendWaitScanTyreRequest(orderSn);
        initTitleBar();
        initShowView();
        refreshAndAsyncData();
        // Runs after initShowView, which has already bound mFlScanScreen and mIvFlush that the
        // camera setup uses.
        initHmsScan(savedInstanceState);
        mVibrator = (Vibrator) this.getSystemService(VIBRATOR_SERVICE);
        ScanTipsItemHelper.getInstance().showTips(this, mTvSanTip);
    }

    private void refreshAndAsyncData() {
        /*同步待入库数据*/
        IUpdateViewManager.getInstance().registIUpdateView(new UpdateView("scanin", new IUpdateView<List>() {
            @Override
            public void updateView(List list) {
                if (list != null && mWaitAdapter != null && mCheckData != null) {
                    mTvHadScan.setText("已添加" + list.size() + "条");
                    for (NoEnterStorageStatisticsData data : mWaitData){
                        if (data.getSkuId() == mCheckData.getSkuId()){
                            data.setHadScan(list.size());
                        }
                    }
                    mWaitAdapter.notifyDataSetChanged();
                }
            }
        }));
    }

    private void initTitleBar() {
        setTitleBar(getString(R.string.scan_code_enter_storage));
    }

    @Override
    protected void onClickTitleBarBack() {
        // The result code is set only when the screen was opened with the "activity" extra, but
        // the ScanFromOrderEvent is posted in every case.
        if (isActivity){
            setResult(20220307);
        }
        EventBus.getDefault().post(new ScanFromOrderEvent(20220307));
        finish();
    }

    protected void initHmsScan(Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = this.getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = this.getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // The box is centred on the screen. Example: density 3 on a 1080x1920 screen gives 240*3 =
        // 720 px, half 360, so left 180, right 900, top 600, bottom 1320. The int cast comes
        // before the halving, so 240*2.625 = 630 becomes 315.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        // The flash button is only ever made visible here, once the view reports light visible;
        // nothing in this callback hides it again.
        remoteView.setOnLightVisibleCallback(visible -> {
            if (visible) {
                mIvFlush.setVisibility(View.VISIBLE);
            }
        });
        remoteView.setOnResultCallback(result -> {
            // Only a non-empty first result is handled; any other results in the array are
            // ignored.
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                hmsScan = result[0];
                Log.d(TAG, SCAN_RESULT + hmsScan.originalValue);
                long[] patten = {200, 200};
                // Pattern {200,200} with repeat -1 means wait 200 ms, vibrate 200 ms, once.
                mVibrator.vibrate(patten, -1);
                SingleLogUtil.normalButton(this, "pg1586502319", "出入库相关-扫码入库", "bt1586502856", "二维码识别成功", null);
                // Continuous scanning is paused so that one code is handled at a time. It resumes
                // through delayedScan after 2000 ms, on a duplicate here or in the presenter
                // callbacks for source 1.
                remoteView.pauseContinuouslyScan();
                /*判断是否重复扫码*/
                runOnUiThread(() -> {
                    boolean canAdd = true;
                    // A linear search over the accepted raw strings. An exact string match rejects
                    // the code with an "already added" toast.
                    if (mList.size() > 0) {
                        for (String str : mList) {
                            if (TextUtils.equals(hmsScan.originalValue, str)) {
                                ToastUtils.showToast(this, "此条码已添加");
                                canAdd = false;
                                break;
                            }
                        }
                    }
                    if (canAdd) {
                        // Source 1 marks camera input. onAddTyreSuccess and onAddTyreFail resume
                        // the camera only for this source.
                        mPresenter.sendAddScanTyreRequest(hmsScan.getOriginalValue(), 1, orderId, orderSn);
                    } else {
                        delayedScan(remoteView, 2000);
                    }
                });

            }
        });
        // The view must get onCreate before the lifecycle calls this activity forwards in onStart,
        // onResume, onPause, onStop and onDestroy.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFlScanScreen.addView(remoteView, params);
        // A tap on the camera area hides the info panel without animation (see onClick).
        mFlScanScreen.setOnClickListener(this);
        mIvFlush.setOnClickListener(v -> {
            // getLightStatus true means the light is on. Switching then turns it off and shows the
            // "off" icon, and the else branch does the reverse.
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
                mIvFlush.setImageResource(img[1]);
            } else {
                remoteView.switchLight();
                mIvFlush.setImageResource(img[0]);
            }
        });
    }

    private void initShowView() {
        mTvOnViewSubmit = findViewById(R.id.tv_onviewsubmit);
        mTvSanTip.setOnClickListener(this);
        mFlScanScreen.setOnClickListener(this);
        mTvSubmitordernum.setOnClickListener(this);
        // throttleFirst lets the first tap through and drops further taps for 5 seconds, so a
        // quick double tap sends one submit.
        RxView.clicks(mTvOnViewSubmit)
                .throttleFirst(5, TimeUnit.SECONDS)
                .subscribe(o -> {
                    onSubmitData();
                    SingleLogUtil.normalButton(this, "pg1586502319", "出入库相关-扫码入库", "bt1586502855", "提交", null);
                });
        mTvSeeInformation = findViewById(R.id.tv_seeinformation);
        mRlInfomation = findViewById(R.id.rl_infomation);
        mRlInfomation.setOnClickListener(this);
        mNestedScrollView = findViewById(R.id.scrollView);
        if (mPresenter == null) {
            mPresenter = new ScanInFromOrdersPresenter(this);
        }
        mListViewScan = findViewById(R.id.lv_tyres_scan);
        mListViewScanOffline = findViewById(R.id.lv_tyres_scan_offline);
        mListViewScanOnline = findViewById(R.id.lv_tyres_scan_online);
        mRlScanInTip = findViewById(R.id.rl_scan_tip);
        mTvHadScan = findViewById(R.id.tv_had_scan);
        // Submit stays inactive until onAddTyreSuccess receives non-null code data.
        mTvOnViewSubmit.setClickable(false);

        // Resets the stored had-scan counter to 0 each time the screen is set up.
        SpUtil.getInstance().setInt(Constant.TYRE_HAD_SCAN, 0);
        mTyreListView = findViewById(R.id.lv_tyres_wait);
        View waitTitle = View.inflate(this, R.layout.wait_enter_title, null);
        // The header goes in now; the adapter is only set later, in onWaitScanTyreSuccess.
        mTyreListView.addHeaderView(waitTitle);
        mEmptyView = LayoutInflater.from(this).inflate(R.layout.empty_wait_enter_tracks, null);
        ((ViewGroup) (mTyreListView.getParent())).addView(mEmptyView, 2);
        mTyreListView.setEmptyView(mEmptyView);
    }

    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.rl_infomation) {
            // Tapping the info row toggles the panel. Opening slides it in (type 0), and closing
            // runs the slide-out (type 1), at whose end the panel is gone.
            boolean show = mNestedScrollView.getVisibility() != View.VISIBLE;
            if (show) {
                mNestedScrollView.setVisibility(View.VISIBLE);
                updateNesteScrollView(0);
                Drawable drawable = getResources().getDrawable(R.drawable.scan_top);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvSeeInformation.setCompoundDrawables(null, null, drawable, null);
            } else {
                updateNesteScrollView(1);
                Drawable drawable = getResources().getDrawable(R.drawable.scanright);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvSeeInformation.setCompoundDrawables(null, null, drawable, null);
            }

        } else if (view.getId() == R.id.fl_scan_in_container) {
            if (mNestedScrollView.getVisibility() == View.VISIBLE) {
                mNestedScrollView.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.tv_submitordernum) {
            // An empty field is ignored. Manual codes get the same duplicate check and are sent
            // with source 2, which does not resume the camera.
            if (!TextUtils.isEmpty(mEtOrdernum.getText().toString())) {
                boolean canAdd = true;
                if (mList.size() > 0) {
                    for (String str : mList) {
                        if (TextUtils.equals(mEtOrdernum.getText().toString(), str)) {
                            ToastUtils.showToast(this, "此条码已添加");
                            canAdd = false;
                            break;
                        }
                    }
                }
                if (canAdd) {
                    mPresenter.sendAddScanTyreRequest(mEtOrdernum.getText().toString(), 2, orderId, orderSn);
                    SingleLogUtil.getInstance().onEvent(this, true, "tv_submitordernum", null, new String[]{"扫描入库页点击弹窗手动提交"});
                }
            }
        } else if (view.getId() == R.id.tv_scan_tip) {
            // Unlike the info row, the tip always opens the panel and never toggles it closed.
            mNestedScrollView.setVisibility(View.VISIBLE);
            updateNesteScrollView(0);
            Drawable drawable = getResources().getDrawable(R.drawable.scan_top);
            drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
            mTvSeeInformation.setCompoundDrawables(null, null, drawable, null);
        }
    }

    private void onSubmitData() {
        if (mSubmitDataList != null) {
            mSubmitDataList.clear();
            // Store id and user id come from the application's index data. They are attached to
            // each item only when orderId > 0.
            Integer id = SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getId();
            Integer userId = SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserId();
            for (int i = 0; i < delCommonAfterList.size(); i++) {
                // Each accepted code becomes one SubmitData carrying its barcode, SKU and the
                // fast-out, fast-in and offline flags.
                SubmitData submitData = new SubmitData(delCommonAfterList.get(i).getBarcode(), delCommonAfterList.get(i).getSkuId(), delCommonAfterList.get(i).isFastStockOut(), delCommonAfterList.get(i).isFastStockIn(), delCommonAfterList.get(i).isOfflineStockIn());
                if (orderId > 0) {
                    submitData.setOrderSn(orderSn);
                    submitData.setStoreId(id);
                    submitData.setStoreUserId(userId);
                }
                mSubmitDataList.add(submitData);
            }
            mPresenter.sendEnterSubmitSuccess(mSubmitDataList, mTvOnViewSubmit, orderId > 0);
            SingleLogUtil.getInstance().onEvent(this, true, "onSubmitData", null, new String[]{"扫描入库页点击提交"});
        }
    }

    @Override
    public void onWaitScanTyreSuccess(List<NoEnterStorageStatisticsData> data) {
        mWaitData = data;
        // A fresh adapter is built every time the list arrives, including the re-request made when
        // the success dialog is cancelled.
        mWaitAdapter = new WaitScanTyreAdapter(mWaitData, this);
        mTyreListView.setAdapter(mWaitAdapter);
        updateWaitLayout();
        onAlreadyNum();
    }

    public void updateWaitLayout() {
        // If there are accepted codes and wait rows, the header shows and the empty view hides. If
        // there are accepted codes but no wait rows, both hide. If there are no accepted codes,
        // the header shows and the empty view appears only when there are no wait rows.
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
            if (mWaitData == null || mWaitData.size() <= 0) {
                mEmptyView.setVisibility(View.VISIBLE);
            } else {
                mEmptyView.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
        SingleLogUtil.normalPage(this, startTime, "pg1586502319", "出入库相关-扫码入库", null);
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

    /**
     * Sums hadScan over all wait rows. When the list is null or empty the label is left as it was.
     */
    private void onAlreadyNum() {
        int num = 0;
        if (mWaitData != null && mWaitData.size() > 0) {
            for (NoEnterStorageStatisticsData data : mWaitData) {
                num += data.getHadScan();
            }
            mTvSeeInformation.setText("已扫   " + num + "条");
        }
    }

    @Override
    public void onAddTyreSuccess(String content, CheckCodeData data,int source) {
        // The manual field is cleared whatever the source, so a typed code is not resent by
        // accident.
        mEtOrdernum.setText("");
        if (source == 1) {
            delayedScan(remoteView, 2000);
        }
        mCheckData = data;
        if (mCheckData != null) {
            mTvOnViewSubmit.setClickable(true);
            mTvOnViewSubmit.setBackgroundColor(getResources().getColor(R.color.background_ffa411));
            mListViewScan.setVisibility(View.VISIBLE);
        }

        // For each row with the code's SKU, the code is refused when num < hadScan + 1. Example:
        // with num 4, hadScan 4 gives 4 < 5, so the code is refused and the method returns with
        // nothing added; hadScan 3 is accepted and becomes 4. If no row matches, the code is not
        // added to delCommonAfterList or mList, but the later steps still run.
        if (mWaitData != null){
            for (NoEnterStorageStatisticsData noEnterStorageStatisticsData : mWaitData){
                if (noEnterStorageStatisticsData.getSkuId() == mCheckData.getSkuId() ) {
                    if (noEnterStorageStatisticsData.getNum()< noEnterStorageStatisticsData.getHadScan() + 1){
                        ToastUtils.showToast(this, "已扫条数不能大于待入库条数");
                        return;
                    }else {
                        noEnterStorageStatisticsData.setHadScan(noEnterStorageStatisticsData.getHadScan()+1);
                        delCommonAfterList.add(mCheckData);
                        mList.add(content);
                    }
                }
            }
            mTvSeeInformation.setText("已扫   " + delCommonAfterList.size() + "条");
            // A new adapter is created so that the list shows the updated hadScan counts.
            mWaitAdapter = new WaitScanTyreAdapter(mWaitData, this);
        }
        mTyreListView.setAdapter(mWaitAdapter);

        if (delCommonAfterList.size() > 0) {
            mRlScanInTip.setVisibility(View.VISIBLE);
        }

        /*非线下入库且非快速入库的记入在线列表*/
        if (!mCheckData.isOfflineStockIn() && !data.isFastStockIn()) {
            onlineList.add(mCheckData);
        }

        if (onlineList.size() > 0) {
            mListViewScanOnline.setVisibility(View.VISIBLE);
        }

        onlineList = new ArrayList<>(new LinkedHashSet(onlineList));
        if (mOnlineAdapter == null) {
            // The adapter is created once. The delete callback reads the onlineList field when it
            // fires, so it sees the list rebuilt at each add rather than the one that was current
            // when the adapter was created.
            mOnlineAdapter = new AddScanTyreOnlineAdapter(onlineList, this, 8, new Callback() {
                @Override
                public void onClickDeleteInAddScanQrcode(CheckCodeData data, int type) {
                    super.onClickDeleteInAddScanQrcode(data, type);
                    updateLayout(data,onlineList,mListViewScanOnline);
                }
            });
            mListViewScanOnline.setAdapter(mOnlineAdapter);
        } else {
            // The deduplicated list is a new instance each time, so it has to be handed to the
            // existing adapter.
            mOnlineAdapter.syncData(onlineList);
        }
        mTvHadScan.setText("已添加" + delCommonAfterList.size() + "条");
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        mTvSeeInformation.startAnimation(shake);
        updateWaitLayout();

    }

    @Override
    public void onAddTyreFail(int source) {
        // Only camera input (source 1) resumes scanning after a failure; manual entry leaves the
        // camera paused state alone.
        if (source == 1) {
            delayedScan(remoteView, 2000);
        }
    }

    @Override
    public void onEnterSubmitSuccess(boolean fromOrders) {
        // Confirm opens the inventory screen with type "0", and cancel requests the wait list
        // again. The local reset below runs straight after show, without waiting for either
        // choice.
        new EnterStorageSuccessFromOrdersDialogFragment(this, fromOrders, new Callback() {
            @Override
            public void onConfirm() {
                super.onConfirm();
                IntentUtil.startExtraActivity(HmsScanInFromOrdersActivity.this, MyKuCunActivity.class, "intent_key_inventory_type", "0");
            }

            @Override
            public void onCancel() {
                super.onCancel();
                mPresenter.sendWaitScanTyreRequest(orderSn);
            }
        }).show(getSupportFragmentManager(), "HmsScanInFromOrdersActivity");
        // Clears accepted and online codes, hides both lists, turns submit back to its inactive
        // grey and resets the label to 0.
        delCommonAfterList.clear();
        onlineList.clear();
        if (mOnlineAdapter != null) {
            mOnlineAdapter.syncData(onlineList);
        }
        mListViewScanOnline.setVisibility(View.GONE);
        mSubmitDataList.clear();
        mListViewScan.setVisibility(View.GONE);
        mTvOnViewSubmit.setClickable(false);
        mTvOnViewSubmit.setBackgroundColor(getResources().getColor(R.color.background_d8d8d8));
        mTvSeeInformation.setText("已扫   " + 0 + "条");

    }


    @Override
    public void onBackPressed() {
        // While the panel is open, back slides it out instead of leaving the screen.
        if (mNestedScrollView.getVisibility() == View.VISIBLE) {
            updateNesteScrollView(1);
        } else {
            System.out.println("*****************");
            // Only when launched with the "activity" extra is a result set, with the same code
            // also placed in the "result" extra. The event is posted in every case.
            if (isActivity){
                Intent intent = new Intent();
                intent.putExtra("result",20220307);
                setResult(20220307,intent);
            }
            EventBus.getDefault().post(new ScanFromOrderEvent(20220307));

            System.out.println("*****************");
            finish();
        }
    }

    TranslateAnimation translateAni = null;

    /**
     * Cancels any running animation and drops its listener first, so a pending slide-out cannot
     * hide the panel after a slide-in has started. Type 1 moves the panel from 0 to a full parent
     * height downward and hides it at the end; any other type moves it up from a full height to 0.
     */
    private void updateNesteScrollView(int type) {
        if (translateAni != null) {
            translateAni.setAnimationListener(null);
            translateAni.cancel();
            translateAni = null;
        }
        if (type == 1) {
            translateAni = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1);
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
            translateAni = new TranslateAnimation(Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1, Animation.RELATIVE_TO_PARENT, 0);
        }
        // The overshoot interpolator carries the slide slightly past its end before settling, over
        // 600 ms. With a repeat count of 0, the reverse repeat mode has no effect.
        translateAni.setInterpolator(new OvershootInterpolator());
        translateAni.setDuration(600);
        translateAni.setRepeatCount(0);
        translateAni.setRepeatMode(Animation.REVERSE);
        mNestedScrollView.startAnimation(translateAni);
    }


    /**
     * Undoes one accepted code after a delete in the online list. It removes the raw string from
     * mList when it equals the barcode, lowers hadScan on the first wait row with the SKU, drops
     * every delCommonAfterList entry with that barcode, and then refreshes the labels and
     * visibility. The parameters shadow the fields of the same names.
     */
    private void updateLayout(CheckCodeData mCheckData,List<CheckCodeData> onlineList,MyListView mListViewScanOnline){
        try {
            if (mList.contains(mCheckData.getBarcode())) {
                mList.remove(mCheckData.getBarcode());
            }
        }catch (Exception e){
            e.printStackTrace();
        }
        if (mWaitData != null) {
            for (NoEnterStorageStatisticsData noEnterStorageStatisticsData : mWaitData){
                if (noEnterStorageStatisticsData.getSkuId() == mCheckData.getSkuId() ) {
                    noEnterStorageStatisticsData.setHadScan(noEnterStorageStatisticsData.getHadScan()-1);
                    break;
                }
            }
        }
        // Removal goes through the iterator so the list can change during the loop. Every entry
        // with a matching barcode is removed, not just the first.
        for (ListIterator<CheckCodeData> it = delCommonAfterList.listIterator(); it.hasNext(); ) {
            String element = it.next().getBarcode();
            if (mCheckData.getBarcode().equals(element)) {
                it.remove();
            }
        }
        if (onlineList == null || onlineList.size() == 0){
            mListViewScanOnline.setVisibility(View.GONE);
        }else {
            mListViewScanOnline.setVisibility(View.VISIBLE);
        }
        // Once no accepted codes are left, submit returns to inactive grey and the scan list and
        // tip are hidden.
        if (delCommonAfterList == null || delCommonAfterList.size() == 0){
            mTvOnViewSubmit.setClickable(false);
            mTvOnViewSubmit.setBackgroundColor(getResources().getColor(R.color.background_d8d8d8));
            mListViewScan.setVisibility(View.GONE);
            mRlScanInTip.setVisibility(View.GONE);
        }else {
            mRlScanInTip.setVisibility(View.VISIBLE);
            mTvHadScan.setText("已添加" + delCommonAfterList.size() + "条");
        }
        mTvSeeInformation.setText("已扫   " + delCommonAfterList.size() + "条");

        // The wait rows were changed in place, so a change notice is enough to refresh them
        // without a new adapter.
        if (mWaitAdapter != null) {
            mWaitAdapter.notifyDataSetChanged();
        }
       updateWaitLayout();
    }
}
