/*
 * Drives a scan-to-release screen: a camera preview decodes barcodes, a text box takes typed ones,
 * and accepted codes collect into a list that is submitted in one request. Each code is first
 * checked against list. A new code goes to ScanOutPresenter.sendScanOutTyreRequst with source 1
 * for camera or 2 for typed, and the presenter answers through onScanOutSuccess or onScanOutFail.
 * Camera decoding pauses on each hit and is handed to delayedScan after a duplicate, a camera
 * success or a code-1 failure. remoteView is built in afterCreate, and the lifecycle overrides
 * forward to it, so they rely on that setup having run.
 */
package com.galvino.movingrescue.activity.scan;

import android.content.Context;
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
import com.galvino.movingrescue.adapter.AddScanTyreAdapter;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.item.ScanTipsItemHelper;
import com.galvino.movingrescue.presenter.ScanOutPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.IScanOutView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

/**
 * @Description: 扫描出库
 */
public class HmsScanOutActivity extends BaseActivity<ScanOutPresenter> implements IScanOutView, View.OnClickListener {
    /**
     * Prefix for the debug log line written with each decoded value.
     */
    public static final String SCAN_RESULT = "scanResult：";

    private TextView mTvSeeInformation;
    private TextView mTvOnViewSubmit;
    private RelativeLayout mRlInfomation;
    private NestedScrollView mNestedScrollView;
    private MyListView mListViewScan;
    private TextView mTvHadScan;
    private Vibrator mVibrator;
    // 扫描结果数据
    private HmsScan hmsScan;
    /**
     * Camera scanning view built in initHmsScan; every lifecycle override and delayedScan call
     * uses it, so it must exist before onStart.
     */
    private RemoteView remoteView;
    @BindView(R.id.fl_scan_out_container)
    FrameLayout mFlScanScreen;
    @BindView(R.id.iv_scan_out_area)
    ImageView mIvScanArea;
    @BindView(R.id.iv_scan_out_flush)
    ImageView mIvFlush;
    /**
     * Flash icons: index 0 is shown after the light is switched on from off, index 1 after it is
     * switched off from on.
     */
    private int[] img = {R.drawable.flashlight_on, R.drawable.flashlight_off};
    // 定义屏幕扫描区域宽，高
    private final int SCAN_FRAME_SIZE = 240;
    private int mScreenWidth;
    private int mScreenHeight;
    @BindView(R.id.et_ordernum)
    EditText mEtOrdernum;
    @BindView(R.id.tv_submitordernum)
    TextView mTvSubmitordernum;
    @BindView(R.id.ll_wait_out_layout)
    LinearLayout mWaitOutLayout;
    @BindView(R.id.lv_wait_out)
    MyListView mWaitOutListView;
    @BindView(R.id.ll_add_layout)
    LinearLayout mAddCodeLayout;
    private AddScanTyreAdapter mAddAdapter;
    /**
     * Last CheckCodeData returned by the presenter; it is appended to delCommonAfterList even when
     * null.
     */
    private CheckCodeData mCheckData;
    /**
     * Reused buffer, filled from delCommonAfterList on each submit press.
     */
    private List<SubmitData> mSubmitDataList = new ArrayList<>();
    /**
     * Accepted entries in scan order, shown by the list adapter and turned into SubmitData on
     * submit; onScanOutSuccess rebuilds it through a LinkedHashSet so equal entries appear once.
     */
    private ArrayList<CheckCodeData> delCommonAfterList = new ArrayList<>();
    /**
     * Raw barcode strings already accepted; the camera path and the typed path both compare
     * against it and reject repeats with a toast.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Read from the pageFlag intent extra, default 0. At 0 the record shortcut is added; at 1 the
     * submit button keeps a fixed drawable background and no empty view is set.
     */
    private int mPageFlag;
    private String TAG = "HmsScanOutActivity";
    @BindView(R.id.tv_scan_tip)
    TextView mTvScanTip;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_out;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getString(R.string.scan_code_out_storage));
        mPageFlag = getIntent().getIntExtra("pageFlag", 0);
        mTvSubmitordernum.setOnClickListener(this);
        if (mPageFlag == 0) {
            setRightTitle(getString(R.string.out_storage_record), v -> {
                SingleLogUtil.getInstance().onEvent(this, true, "out_storage_record", null, new String[]{"扫描出库页点击查看出库记录"});
                IntentUtil.startExtraActivity(this, StorageRecordActivity.class, "intent_key_record_type", "2");
            });
        }
        // Created before initView and initHmsScan, whose listeners call mPresenter.
        mPresenter = new ScanOutPresenter(this);

        mVibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);

        // initView runs first so the submit button and list exist; initHmsScan then adds the
        // preview to mFlScanScreen.
        initView();
        initHmsScan(savedInstanceState);
        ScanTipsItemHelper.getInstance().showTips(this, mTvScanTip);
    }

    protected void initHmsScan(Bundle savedInstanceState) {
        // 设置扫描框尺寸，您可以根据您的布局自行设置
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // Centres a square of SCAN_FRAME_SIZE dp. Example: density 3 on a 1080x2340 screen gives
        // 720 px, half 360, so left 180, right 900, top 810, bottom 1530.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;

        // Decodes every format the kit supports inside that box.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // The flash icon is only ever made visible here; no callback hides it again.
                if (visible) {
                    mIvFlush.setVisibility(View.VISIBLE);
                }
            }
        });
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Ignores empty callbacks and empty values; only the first result is used.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    hmsScan = result[0];
                    Log.d(TAG, SCAN_RESULT + hmsScan.originalValue);
                    SingleLogUtil.normalButton(HmsScanOutActivity.this, "pg1586502320", "出入库相关-扫码出库", "bt1586502859", "二维码识别成功", null);
                    // Stops further callbacks while this code is handled; each branch below ends
                    // in delayedScan or in a presenter reply that may call it.
                    remoteView.pauseContinuouslyScan();
                    //实现震动反馈
                    long[] pattern = {200, 200};//前面是等待震动时间，后面是震动时间
                    mVibrator.vibrate(pattern, -1);//震动，-1不重复
                    // Moves to the UI thread because the duplicate check, the toast and the
                    // presenter call follow.
                    runOnUiThread(() -> {
                        boolean flag = true;
                        if (list.size() > 0) {
                            for (String s : list) {
                                if (TextUtils.equals(hmsScan.originalValue, s)) {
                                    flag = false;
                                    ToastUtils.showToast(HmsScanOutActivity.this, "此条码已添加");
                                    break;
                                }
                            }
                        }
                        // A new code goes out as source 1; a duplicate gets only the timed
                        // restart, since no presenter reply will come for it.
                        if (flag) {
                            mPresenter.sendScanOutTyreRequst(hmsScan.originalValue, 1);
                        } else {
                            delayedScan(remoteView, 2000);
                        }
                    });
                }
            }
        });
        // Gets the saved state before the view is attached and the lifecycle calls begin.
        remoteView.onCreate(savedInstanceState);

        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFlScanScreen.addView(remoteView, params);

        // Tapping the preview closes the result panel.
        mFlScanScreen.setOnClickListener(this);

        mIvFlush.setOnClickListener(view -> {
            // The icon chosen depends on the light state read before switchLight flips it.
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
                mIvFlush.setImageResource(img[1]);
            } else {
                remoteView.switchLight();
                mIvFlush.setImageResource(img[0]);
            }
        });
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
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
        // Drops the "scanout" entry from the shared IUpdateViewManager registry.
        IUpdateViewManager.getInstance().unRegistIUpdateView("scanout");

    }

    private void initView() {
        mTvOnViewSubmit = findViewById(R.id.tv_onviewsubmit);
        mTvScanTip.setOnClickListener(this);
        // throttleFirst keeps the first tap and drops any others within 2 seconds, so a double tap
        // sends one request.
        RxView.clicks(mTvOnViewSubmit).throttleFirst(2, TimeUnit.SECONDS).subscribe(unit -> {
            if (mSubmitDataList != null) {
                // Rebuilt from scratch so removed entries are not resubmitted; Integer.valueOf
                // throws if a skuId is not a decimal integer.
                mSubmitDataList.clear();
                for (CheckCodeData model : delCommonAfterList) {
                    SubmitData data = new SubmitData(model.getBarcode(), Integer.valueOf(model.getSkuId()), model.isFastStockOut(), model.isFastStockIn(), model.isOfflineStockIn());
                    mSubmitDataList.add(data);
                }
                // Nothing scanned yet: show a toast and send no request.
                if (mSubmitDataList.size() == 0) {
                    showErrorToast("请扫码成功后再提交");
                    return;
                }
                mPresenter.sendSubmitOutStorageDetailRequest(mSubmitDataList);
                SingleLogUtil.getInstance().onEvent(HmsScanOutActivity.this, true, "mTvOnViewSubmit", null, new String[]{"扫描出库页点击提交"});
                SingleLogUtil.normalButton(HmsScanOutActivity.this, "pg1586502320", "出入库相关-扫码出库", "bt1586502858", "提交", null);

            }
        });
        mTvSeeInformation = findViewById(R.id.tv_seeinformation);
        mRlInfomation = findViewById(R.id.rl_infomation);
        mRlInfomation.setOnClickListener(this);
        mNestedScrollView = findViewById(R.id.scrollView);
        mListViewScan = findViewById(R.id.lv_tyres_out);
        // A divider view placed above the scanned rows.
        View view = View.inflate(HmsScanOutActivity.this, R.layout.view_line, null);
        mListViewScan.addHeaderView(view);
        mTvHadScan = findViewById(R.id.tv_had_scanline);

        View empty_out_record = LayoutInflater.from(this).inflate(R.layout.empty_out_record, null);
        TextView mTvEmptyHint = empty_out_record.findViewById(R.id.tv_empty_hint);
        mTvEmptyHint.setText("暂无出库");
        // Both branches hide the waiting list. Only the default page attaches the "暂无出库"
        // placeholder, inserted at index 1 of the list's parent and shown while the adapter is
        // empty.
        if (mPageFlag == 1) {
            mWaitOutLayout.setVisibility(View.GONE);
        } else {
            mWaitOutLayout.setVisibility(View.GONE);
            ((ViewGroup) mListViewScan.getParent()).addView(empty_out_record, 1);
            mListViewScan.setEmptyView(empty_out_record);
        }
        // The submit button starts disabled until the first successful scan.
        updateSubmitButtion(1);
    }

    /**
     * The panel animation in progress, kept so a new slide can cancel it first.
     */
    TranslateAnimation translateAni = null;

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_infomation) {
            // The info row toggles the panel. Opening makes it visible and slides it up with an up
            // arrow; closing swaps to the right arrow and slides it down.
            boolean show = mNestedScrollView.getVisibility() != View.VISIBLE;
            if (show) {
                mNestedScrollView.setVisibility(View.VISIBLE);
                updateNesteScrollView(0);
                Drawable right = getResources().getDrawable(R.drawable.scan_top);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                mTvSeeInformation.setCompoundDrawables(null, null, right, null);
            } else {
                Drawable right = getResources().getDrawable(R.drawable.scanright);
                right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
                mTvSeeInformation.setCompoundDrawables(null, null, right, null);
                updateNesteScrollView(1);
            }
        } else if (v.getId() == R.id.fl_scan_out_container) {
            // Here the panel is hidden at once, with no slide.
            if (mNestedScrollView.getVisibility() == View.VISIBLE) {
                mNestedScrollView.setVisibility(View.GONE);
            }
        } else if (v.getId() == R.id.tv_submitordernum) {
            boolean flag = true;
            // TextUtils.isEmpty rejects only zero length, so input of spaces alone is still sent.
            if (!TextUtils.isEmpty(mEtOrdernum.getText().toString())) {

                if (list.size() > 0) {
                    for (String s : list) {
                        if (TextUtils.equals(mEtOrdernum.getText().toString(), s)) {
                            flag = false;
                            ToastUtils.showToast(HmsScanOutActivity.this, "此条码已添加");
                            break;
                        }
                    }
                }
                if (flag) {
                    // Typed codes use source 2, so neither a success nor a failure restarts the
                    // scanner.
                    mPresenter.sendScanOutTyreRequst(mEtOrdernum.getText().toString(), 2);
                    SingleLogUtil.getInstance().onEvent(HmsScanOutActivity.this, true, "tv_out_submitordernum", null, new String[]{"扫描出库页点击弹窗手动提交"});
                }
            } else {
                ToastUtils.showToast(getContext(), "请输入胎号 ");
            }
        } else if (v.getId() == R.id.tv_scan_tip) {
            // The tip always opens the panel, even when it is already visible, and replays the
            // slide-in.
            mNestedScrollView.setVisibility(View.VISIBLE);
            updateNesteScrollView(0);
            Drawable right = getResources().getDrawable(R.drawable.scan_top);
            right.setBounds(0, 0, right.getMinimumWidth(), right.getMinimumHeight());
            mTvSeeInformation.setCompoundDrawables(null, null, right, null);
        }
    }

    private void updateNesteScrollView(int flag) {
        // Clearing the listener before cancel keeps an old slide-out's onAnimationEnd from hiding
        // a panel that is now being shown.
        if (null != translateAni) {
            translateAni.setAnimationListener(null);
            translateAni.cancel();
            translateAni = null;
        }
        // flag 1 slides the panel down by one parent height, from 0f to 1f, and hides it at the
        // end; any other flag slides it up from 1f to 0f.
        if (flag == 1) {
            translateAni = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0f,
                    Animation.RELATIVE_TO_PARENT, 1f);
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
            translateAni = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 0, Animation.RELATIVE_TO_PARENT, 1f,
                    Animation.RELATIVE_TO_PARENT, 0f);
        }
        // Runs for 600 ms and overshoots at the end.
        translateAni.setInterpolator(new OvershootInterpolator());
        translateAni.setDuration(600);
        translateAni.setRepeatCount(0);
        //动画重复模式
        translateAni.setRepeatMode(Animation.REVERSE);
        mNestedScrollView.startAnimation(translateAni);
    }


    @Override
    public void onScanOutSuccess(String barCode, CheckCodeData checkData, int type) {
        // Clears the typed field and records the code as taken before checkData is looked at.
        mEtOrdernum.setText("");
        list.add(barCode);
        // Only camera scans (type 1) get the timed restart.
        if (type == 1) {
            delayedScan(remoteView, 2000);
        }
        this.mCheckData = checkData;
        if (null != mCheckData) {
            updateSubmitButtion(0);
        }
        delCommonAfterList.add(mCheckData);
        // The set keeps first-seen order and drops entries equal to earlier ones; the list is then
        // replaced by a new one.
        LinkedHashSet<CheckCodeData> set = new LinkedHashSet<>(delCommonAfterList);
        delCommonAfterList = new ArrayList<>(set);
        // Each success builds a fresh adapter in mode 2 over the new list; its delete callback
        // refreshes the counters.
        mAddAdapter = new AddScanTyreAdapter(delCommonAfterList, this, 2, new Callback() {
            @Override
            public void onClickDeleteInAddScan(int position, int pos) {
                super.onClickDeleteInAddScan(position, pos);
                // Removes the raw code at pos so it can be scanned again; any exception is printed
                // and ignored.
                try {
                    list.remove(pos);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                // An empty list disables submit again.
                if (delCommonAfterList == null || delCommonAfterList.size() == 0) {
                    updateSubmitButtion(1);
                }

                if (delCommonAfterList.size() == 0) {
                    mAddCodeLayout.setVisibility(View.GONE);
                } else {
                    mAddCodeLayout.setVisibility(View.VISIBLE);
                }
                // The counters show the entry count; for example, 3 entries give "已添加3条" and "已扫
                // 3条".
                mTvHadScan.setText("已添加" + delCommonAfterList.size() + "条");
                mTvSeeInformation.setText("已扫   " + delCommonAfterList.size() + "条");

            }
        });
        // The added block is shown only while entries exist.
        if (delCommonAfterList.size() == 0) {
            mAddCodeLayout.setVisibility(View.GONE);
        } else {
            mAddCodeLayout.setVisibility(View.VISIBLE);
        }
        mTvHadScan.setText("已添加" + delCommonAfterList.size() + "条");
        mListViewScan.setAdapter(mAddAdapter);
        mTvSeeInformation.setText("已扫   " + delCommonAfterList.size() + "条");
        // Shakes the summary row to signal the new entry.
        Animation shake = AnimationUtils.loadAnimation(this, R.anim.shake);
        mTvSeeInformation.startAnimation(shake);

    }

    @Override
    public void onWaitScanTyreSuccess(List<NoEnterStorageStatisticsData> dataList) {

    }

    /**
     * 1 disables the button (grey, not clickable) and any other value enables it (orange,
     * clickable). On page 1 only the drawable background is set, and clickability is left as it
     * is.
     */
    private void updateSubmitButtion(int isEnable) {
        if (mPageFlag == 1) {
            mTvOnViewSubmit.setBackground(getResources().getDrawable(R.drawable.home_yel_select));
            return;
        }
        if (isEnable == 1) {
            mTvOnViewSubmit.setBackgroundColor(getResources().getColor(R.color.background_d8d8d8));
            mTvOnViewSubmit.setClickable(false);
        } else {
            mTvOnViewSubmit.setClickable(true);
            mTvOnViewSubmit.setBackgroundColor(getResources().getColor(R.color.background_ffa411));
        }
    }

    @Override
    public void onScanOutFail(int failCode) {
        // Only failure code 1, matching the camera source, restarts the scanner.
        if (failCode == 1) {
            delayedScan(remoteView, 2000);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes an open panel before it leaves the page. The panel is set to GONE when the
        // slide-out ends.
        if (mNestedScrollView.getVisibility() == View.VISIBLE) {
            updateNesteScrollView(1);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Reports the page visit from startTime before pausing the camera.
        SingleLogUtil.normalPage(this, startTime, "pg1586502320", "出入库相关-扫码出库", null);
        remoteView.onPause();
    }


}
