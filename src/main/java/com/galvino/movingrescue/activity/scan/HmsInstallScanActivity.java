/*
 * Runs a camera barcode screen for installing tyres on an order. It embeds the scan kit's
 * RemoteView in a framed area and sends each new barcode to InstallScanPresent for checking:
 * scanned codes go with type 1, typed codes with type 2. It then builds the list of accepted codes
 * that the throttled confirm button submits. The order comes from the "extraobj" intent extra, and
 * its id and sn are given to the presenter. The presenter callbacks onWaitScanTyreSuccess,
 * onScanOutSuccess and onScanOutFail keep the per-SKU counts in mWaitData and the accepted codes
 * in delCommonAfterList up to date, while list holds raw barcode strings for duplicate checks.
 */
package com.galvino.movingrescue.activity.scan;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import com.galvino.movingrescue.adapter.AddScanTyreAdapter;
import com.galvino.movingrescue.adapter.WaitScanTyreAdapter;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.presenter.InstallScanPresent;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.InstallScanView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HmsInstallScanActivity extends BaseActivity<InstallScanPresent> implements InstallScanView, View.OnClickListener {
    @BindView(R.id.et_ordernum)
    EditText mEtOrdernum;
    @BindView(R.id.tv_submitordernum)
    TextView mTvSubmitordernum;
    @BindView(R.id.fl_install_scan_in_container)
    FrameLayout mFlScanScreen;
    @BindView(R.id.iv_install_scan_in_area)
    ImageView mIvScanArea;
    @BindView(R.id.iv_install_scan_in_flush)
    ImageView mIvFlush;
    private RemoteView remoteView;
    /**
     * Found in initView rather than bound by annotation, so it is null until initView has run.
     */
    private TextView mTvOnViewSubmit;
    private TextView mTvSeeInformation;
    private RelativeLayout mRlInfomation;
    private NestedScrollView mNestedScrollView;
    private TextView mTvHadScan;
    private MyListView mListViewTyre;
    private WaitScanTyreAdapter mWaitAdapter;
    private List<NoEnterStorageStatisticsData> mWaitData;
    private MyListView mListViewScan;
    private AddScanTyreAdapter mAddAdapter;
    private CheckCodeData mCheckData;
    /**
     * Rebuilt from delCommonAfterList on every confirm click, so it never carries entries from an
     * earlier submit.
     */
    private List<SubmitData> mSubmitDataList = new ArrayList<>();
    private ShangCityOrder mShangCityOrder;
    private HmsScan hmsScan;
    /**
     * Accepted check results shown by AddScanTyreAdapter; after each add it is rebuilt without
     * entries that are equal under CheckCodeData's equals, keeping first-seen order.
     */
    private ArrayList<CheckCodeData> delCommonAfterList = new ArrayList<>();
    public static final String SCAN_RESULT = "scanResult:";
    /**
     * Raw barcode strings recorded on each successful check, including when the check data is
     * null; both input paths reject a code already here before sending any request.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Index 0 is shown after switching the light from off, index 1 after switching it from on.
     */
    private int[] img = {R.drawable.flashlight_on, R.drawable.flashlight_off};
    /**
     * Given in dp and multiplied by screen density in initHmsScan to get pixels.
     */
    private final int SCAN_FRAME_SIZE = 240; // 扫描框的尺寸
    private int mScreenWidth;
    private int mScreenHeight;
    private String TAG = "HmsInstallScanActivity";

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("扫码安装");
        mTvSubmitordernum.setOnClickListener(this);
        mShangCityOrder = (ShangCityOrder) getIntent().getSerializableExtra("extraobj");
        // The order extra must be present, otherwise getId throws NullPointerException and the
        // screen cannot start.
        mPresenter = new InstallScanPresent(this, mShangCityOrder.getId(), mShangCityOrder.getSn());
        // initView finds mTvOnViewSubmit and the list views, so it must run before the setText
        // below and before any presenter callback touches them.
        initView();
        mTvOnViewSubmit.setText("确认安装");
        mPresenter.sendWaitScanTyreRequest();
        initHmsScan(savedInstanceState);
    }

    protected void initHmsScan(Bundle savedInstanceState) {
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // Centres a square box of SCAN_FRAME_SIZE dp on the screen; for example, density 3 gives
        // 720 px, so on a 1080 px wide screen left = 540 - 360 = 180 and right = 540 + 360 = 900.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        // 初始化RemoteView
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        // 光线变化回调
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // Shows the flashlight button once the view reports that the light control is
                // visible; this callback never hides it.
                if (visible) {
                    mIvFlush.setVisibility(View.VISIBLE);
                }
            }
        });
        // 设置扫码结果回调
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // Ignores empty frames and results whose first entry has no text, so only a
                // readable first code goes on.
                if (result == null || result.length <= 0 || result[0] == null || TextUtils.isEmpty(result[0].getOriginalValue())) {
                    return;
                }
                //获取扫码结果原值
                hmsScan = result[0];
                Log.d(TAG, SCAN_RESULT + hmsScan.originalValue);
                SingleLogUtil.normalButton(HmsInstallScanActivity.this, "pg1586502321", "出入库安装-取货点扫码安装", "bt1586502861", "二维码识别成功", null);
                // Scanning stays paused while the code is checked; delayedScan is called on the
                // duplicate path here, and for type 1 in onScanOutSuccess and onScanOutFail.
                remoteView.pauseContinuouslyScan();
                // The duplicate check, toast and presenter request touch list and the UI, so they
                // run on the main thread.
                runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        //防呆，防止重复添加
                        boolean canScan = true;
                        if (list.size() > 0) {
                            for (String barcode : list) {
                                if (TextUtils.equals(hmsScan.originalValue, barcode)) {
                                    ToastUtils.showToast(HmsInstallScanActivity.this, "此条码已添加");
                                    canScan = false;
                                    break;
                                }
                            }
                        }
                        if (canScan) {
                            mPresenter.sendScanOutTyreRequst(hmsScan.originalValue, 1);
                        } else {
                            // A duplicate sends no request, so no presenter callback will follow;
                            // delayedScan is called here instead.
                            delayedScan(remoteView, 2000);
                        }
                    }
                });
            }
        });
        // 设置生命周期回调
        remoteView.onCreate(savedInstanceState);
        // 添加RemoteView到布局
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFlScanScreen.addView(remoteView, params);
        mIvFlush.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The light is toggled either way; only the icon differs, picked from img by the
                // state before the switch.
                if(remoteView.getLightStatus()){
                    remoteView.switchLight();
                    mIvFlush.setImageResource(img[1]);
                }else{
                    remoteView.switchLight();
                    mIvFlush.setImageResource(img[0]);
                }
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
        //查询任务详情刷新我已经扫的条数
        mPresenter.sendWaitScanTyreRequest();
    }

    @Override
    public void onWaitScanTyreSuccess(List<NoEnterStorageStatisticsData> data) {
        // Replaces the local counts with the server's, dropping any hadScan changes made locally
        // by add or delete.
        mWaitData = data;
        mWaitAdapter = new WaitScanTyreAdapter(mWaitData, this);
        mListViewTyre.setAdapter(mWaitAdapter);
        onAlreadyNum();
    }

    /**
     * Sums hadScan over all pending SKUs, for example 2 + 3 gives 5; with a null or empty list the
     * label keeps its previous text.
     */
    private void onAlreadyNum() {
        int hadTotalScan = 0;
        if (mWaitData != null && mWaitData.size() > 0) {
            for (NoEnterStorageStatisticsData noEnterStorageStatisticsData : mWaitData) {
                hadTotalScan += noEnterStorageStatisticsData.getHadScan();
            }
            mTvSeeInformation.setText("已扫   " + hadTotalScan + "条");
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }

    private void initView() {
        mTvOnViewSubmit = (TextView) findViewById(R.id.tv_onviewsubmit);
        //节流点击控件
        RxView.clicks(mTvOnViewSubmit).throttleFirst(2, TimeUnit.SECONDS).subscribe(new Consumer<Object>() {
            @Override
            public void accept(Object o) {
                // Rebuilds the submit payload as barcode and skuId pairs from the accepted list;
                // throttleFirst lets only the first click in each two-second window through.
                if (mSubmitDataList != null) {
                    mSubmitDataList.clear();
                    for (CheckCodeData checkCodeData : delCommonAfterList) {
                        mSubmitDataList.add(new SubmitData(checkCodeData.getBarcode(), checkCodeData.getSkuId()));
                    }
                    mPresenter.sendSubmitOutStorageDetailRequest(mShangCityOrder.getId(), mSubmitDataList);
                    SingleLogUtil.normalButton(HmsInstallScanActivity.this, "pg1586502321", "出入库安装-取货点扫码安装", "bt1586502860", "确认安装", null);
                }
            }
        });
        mTvSeeInformation = (TextView) findViewById(R.id.tv_seeinformation);
        mRlInfomation = (RelativeLayout) findViewById(R.id.rl_infomation);
        mRlInfomation.setOnClickListener(this);
        //轮胎列表隐藏视图
        mNestedScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        //已添加轮胎数量展示
        mTvHadScan = (TextView) findViewById(R.id.tv_had_scanline);
        mListViewTyre = (MyListView) findViewById(R.id.lv_tyres_wait);
        //待安装列表头
        View tyreTitle = View.inflate(this, R.layout.wait_enter_title, null);
        mListViewTyre.addHeaderView(tyreTitle);
        mListViewScan = (MyListView) findViewById(R.id.lv_tyres_out);
        //增加listView头布局
        View viewLine = View.inflate(this, R.layout.view_line, null);
        mListViewScan.addHeaderView(viewLine);
    }



    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            //待安装列表弹出
            case R.id.rl_infomation:
                //切换待安装列表的显示
                mNestedScrollView.setVisibility(mNestedScrollView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
                // The arrow icon follows the new visibility; bounds must be set because
                // setCompoundDrawables, unlike the intrinsic-bounds variant, draws nothing without
                // them.
                if (mNestedScrollView.getVisibility() == View.VISIBLE) {
                    Drawable nav_up = getResources().getDrawable(R.drawable.scan_top);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    mTvSeeInformation.setCompoundDrawables(null, null, nav_up, null);
                } else {
                    Drawable nav_up = getResources().getDrawable(R.drawable.scanright);
                    nav_up.setBounds(0, 0, nav_up.getMinimumWidth(), nav_up.getMinimumHeight());
                    mTvSeeInformation.setCompoundDrawables(null, null, nav_up, null);
                }
                break;
            //响应根布局隐藏视图
            case R.id.fl_my_container:
                // Tapping outside only closes the pending list and never opens it.
                if (mNestedScrollView.getVisibility() == View.VISIBLE) {
                    mNestedScrollView.setVisibility(View.GONE);

                }
                break;
            case R.id.tv_submitordernum:
                // Manual entry uses the same duplicate rule as scanning, and an empty field is
                // ignored without a toast.
                boolean canScan = true;
                if (!TextUtils.isEmpty(mEtOrdernum.getText().toString())) {
                    if (list.size() > 0) {
                        for (String barcode : list) {
                            if (TextUtils.equals(mEtOrdernum.getText().toString(), barcode)) {
                                ToastUtils.showToast(this, "此条码已添加");
                                canScan = false;
                                break;
                            }
                        }
                    }
                    if (canScan) {
                        // Type 2 marks a typed code, so the presenter callbacks skip delayedScan
                        // for it.
                        mPresenter.sendScanOutTyreRequst(mEtOrdernum.getText().toString(), 2);
                    }
                }
                break;
            default:
                break;
        }
    }

    @Override
    public void onScanOutSuccess(String resultCheck, CheckCodeData checkData, int type) {
        // The field is cleared and the barcode recorded before the null check, so a code with no
        // check data still counts as added.
        mEtOrdernum.setText("");
        list.add(resultCheck);
        // Only camera scans (type 1) were paused, so only they are handed back to delayedScan.
        if (type == 1) {
            delayedScan(remoteView, 2000);
        }
        mCheckData = checkData;
        //CheckCode不为空时放开提交按钮
        if (mCheckData != null) {
            mTvOnViewSubmit.setClickable(true);
            mTvOnViewSubmit.setBackgroundColor(getResources().getColor(R.color.background_ffa411));
        } else {
            // Without check data the submit button and lists are left unchanged.
            return;
        }
        delCommonAfterList.add(mCheckData);
        //-------------去重-------------
        LinkedHashSet<CheckCodeData> set = new LinkedHashSet<CheckCodeData>(delCommonAfterList);
        // Rebuilding through a LinkedHashSet removes repeats without changing order; for example,
        // [A, B, A] becomes [A, B].
        delCommonAfterList = new ArrayList<CheckCodeData>(set);
        // A new adapter is built on every success, and its delete callback works on whatever
        // delCommonAfterList holds at that moment.
        mAddAdapter = new AddScanTyreAdapter(delCommonAfterList, HmsInstallScanActivity.this, new Callback() {
            @Override
            public void onClickDeleteInAddScan(int position, int id) {
                super.onClickDeleteInAddScan(position, id);
                try {
                    // Here id is passed to remove(int), so it is used as an index into list, and
                    // any exception is only printed.
                    list.remove(id);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mWaitData != null) {
                    for (NoEnterStorageStatisticsData noEnterStorageStatisticsData : mWaitData) {
                        // Here position is compared with skuId, and only the first matching SKU
                        // has its hadScan lowered by one.
                        if (noEnterStorageStatisticsData.getSkuId() == position) {
                            noEnterStorageStatisticsData.setHadScan(noEnterStorageStatisticsData.getHadScan() - 1);
                            break;
                        }
                    }
                }
                // With nothing left to submit, the button is greyed and made unclickable again.
                if (delCommonAfterList == null || delCommonAfterList.size() == 0) {
                    mTvOnViewSubmit.setBackgroundColor(getResources().getColor(R.color.background_d8d8d8));
                    mTvOnViewSubmit.setClickable(false);
                }
                mTvHadScan.setText("已添加" + delCommonAfterList.size() + "条");
                mTvSeeInformation.setText("已扫   " + delCommonAfterList.size() + "条");
                mWaitAdapter.notifyDataSetChanged();
            }
        });
        mTvHadScan.setText("已添加" + delCommonAfterList.size() + "条");
        mListViewScan.setAdapter(mAddAdapter);
        mTvSeeInformation.setText("已扫   " + delCommonAfterList.size() + "条");
        //添加完成后，等待安装列表动态刷新
        if (mWaitData != null) {
            for (NoEnterStorageStatisticsData noEnterStorageStatisticsData : mWaitData) {
                // Every pending entry with the same skuId is raised by one; there is no break
                // here, unlike the delete path.
                if (noEnterStorageStatisticsData.getSkuId() == mCheckData.getSkuId()) {
                    noEnterStorageStatisticsData.setHadScan(noEnterStorageStatisticsData.getHadScan() + 1);
                }
            }
        }
        mTvSeeInformation.setText("已扫   " + delCommonAfterList.size() + "条");
        // The pending adapter is rebuilt so the changed hadScan values are shown.
        mWaitAdapter = new WaitScanTyreAdapter(mWaitData, HmsInstallScanActivity.this);
        mListViewTyre.setAdapter(mWaitAdapter);
    }

    @Override
    public void onScanOutFail(int type) {
        // A failed camera scan still has to reach delayedScan; without this call scanning would
        // stay paused.
        if (type == 1) {
            delayedScan(remoteView, 2000);
        }
    }

    @Override
    public void onBackPressed() {
        // The first back press closes an open pending list instead of leaving the screen.
        if (mNestedScrollView.getVisibility() == View.VISIBLE) {
            mNestedScrollView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_scan;
    }

    @Override
    // 监听后台事件
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
        // Logs the page visit using startTime, which is declared outside this class.
        SingleLogUtil.normalPage(this, startTime, "pg1586502321", "出入库安装-取货点扫码安装", null);
    }

    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }
}
