/*
 * Lets the user add tyre barcodes to a pickup order, either from the camera scanner or by typing
 * them, and then submit the accepted items. afterCreate reads the order from the intent, builds
 * the presenter, asks it for the pending per-SKU rows and sets up the scanner. Each new code goes
 * to the presenter with scanType 1 for camera or 2 for typed, and the result comes back in
 * onScanOutSuccess or onScanOutFail. Three collections are shared across these callbacks: list
 * holds raw accepted codes, delCommonAfterList holds the checked items, and mWaitData holds the
 * per-SKU rows whose hadScan counters are changed here. Each activity lifecycle call is forwarded
 * to remoteView.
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

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.jakewharton.rxbinding4.view.RxView;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.adapter.AddScanTyreAdapter;
import com.galvino.movingrescue.adapter.WaitScanTyreAdapter;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.presenter.InstallSaoMaOutKuPresent;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.InstallScanView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import java.util.ArrayList;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.concurrent.TimeUnit;

public class HmsInstallSaoMaOutKuActivity extends BaseActivity<InstallSaoMaOutKuPresent> implements InstallScanView, View.OnClickListener {

    /**
     * Prefix used only in the debug log of a camera result.
     */
    public static final String SCAN_RESULT = "scanResult:";
    private RemoteView remoteView;
    private TextView mTvSeeInformation;
    private RelativeLayout mRlInfomation;
    private NestedScrollView mNestedScrollView;
    private TextView mTvHadScan;
    private MyListView mListViewTyre;
    private MyListView mListViewScan;
    /**
     * 待扫
     */
    private WaitScanTyreAdapter mWaitAdapter;
    /**
     * 已扫
     */
    private AddScanTyreAdapter mAddAdapter;

    /**
     * Cleared and rebuilt from delCommonAfterList on every submit click.
     */
    private List<SubmitData> mSubmitDataList = new ArrayList<>();
    private TextView mTvOnViewSubmit;
    /**
     * Checked items accepted so far. After each add it is rebuilt through a LinkedHashSet, so
     * CheckCodeData equality decides which entries count as repeats.
     */
    private ArrayList<CheckCodeData> delCommonAfterList = new ArrayList<>();
    /**
     * Pending rows per SKU from the presenter; hadScan is raised and lowered locally as items are
     * added or deleted.
     */
    private List<NoEnterStorageStatisticsData> mWaitData;
    private CheckCodeData mCheckData;
    private ShangCityOrder mShangCityOrder;
    /**
     * Raw codes accepted so far, used to reject a repeat code before any request is sent.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Index 0 is shown after switching on a light that was off, index 1 after switching off one
     * that was on.
     */
    private int[]  img = {R.drawable.flashlight_on, R.drawable.flashlight_off};

    /**
     * Scan viewfinder size */
    private final int SCAN_FRAME_SIZE = 240;
    /**
     * Latest usable camera result, read again inside the UI-thread block.
     */
    private HmsScan hmsScan;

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

    @Override
    protected int getLayoutId() {
        return R.layout.activity_install_scan;
    }

    private int mScreenWidth;
    private int mScreenHeight ;
    private String TAG = "HmsInstallSaoMaOutKuActivity";


    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        // Without the order extra the activity finishes before initView, so none of the views or
        // the scanner get set up.
        setTitleBar("扫码安装");
        mTvSubmitordernum.setOnClickListener(this);
        if (getIntent()!=null){

            mShangCityOrder = (ShangCityOrder) getIntent().getSerializableExtra("extraobj");
            if (mShangCityOrder!=null){

                // The presenter is tied to this order's id and sn for all later requests.
                mPresenter = new InstallSaoMaOutKuPresent(this, mShangCityOrder.getId(), mShangCityOrder.getSn());
            }else {
                Log.e(TAG, "mShangCityOrder is null" );
                finish();
                return;
            }
        }
        initView();
        mTvOnViewSubmit.setText("确认安装");

        // Load the pending order data
        mPresenter.sendWaitScanTyreRequest();
        initHmsScan(savedInstanceState);
    }

    /**
     * The bounding box is a centred square whose side is SCAN_FRAME_SIZE dp converted to pixels.
     * For example, density 3 on 1080x2340 gives a side of 720, so left 180, right 900, top 810,
     * bottom 1530.
     */
    protected void initHmsScan(Bundle savedInstanceState){
        float mDensity = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        Rect rect = new Rect();
        // Set the scan box
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * mDensity) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * mDensity) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * mDensity) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * mDensity) / 2;
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        // The flash icon is only ever shown here, once the view reports that the light is usable;
        // nothing here hides it again.
        remoteView.setOnLightVisibleCallback( visibleCallback ->{
            if(visibleCallback)
                mIvFlush.setVisibility(View.VISIBLE);
        });
        remoteView.setOnResultCallback(result -> {
            // Get the scan result
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                hmsScan = result[0];
                Log.d(TAG, SCAN_RESULT+hmsScan.originalValue);
                SingleLogUtil.normalButton(this, "pg1586502321", "出入库安装-取货点扫码安装", "bt1586502861", "二维码识别成功", null);
                // Pausing stops the same code from firing repeatedly while the check is pending.
                // delayedScan restarts scanning after a duplicate or after the presenter answers a
                // type 1 request.
                remoteView.pauseContinuouslyScan();
                // Display result
                runOnUiThread(() -> {
                    boolean isCheck = true;
                    if (list.size() > 0) {
                        for (String s : list) {
                            if (TextUtils.equals(hmsScan.originalValue, s)) {
                                isCheck = false;
                                ToastUtils.showToast(HmsInstallSaoMaOutKuActivity.this, "此条码已添加");
                                break;
                            }
                        }
                    }
                    if (isCheck) {
                        //Check the barcode.
                        mPresenter.sendScanOutTyreRequst(hmsScan.originalValue,1);
                    }else {
                        delayedScan(remoteView,2000);
                    }
                });
            }
        });

        // Load lifecycle of the customized view to the activity lifecycle
        remoteView.onCreate(savedInstanceState);
        // Add the customized view to the page
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFlScanScreen.addView(remoteView, params);
        mIvFlush.setOnClickListener(v->{
            // getLightStatus true means the light is on, so this switch turns it off and shows
            // img[1].
            if(remoteView.getLightStatus()){
                remoteView.switchLight();
                mIvFlush.setImageResource(img[1]);
            }else {
                remoteView.switchLight();
                mIvFlush.setImageResource(img[0]);
            }
        });
    }


    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
//      Load the pending order data
        mPresenter.sendWaitScanTyreRequest();
    }

    @Override
    public void onWaitScanTyreSuccess(List<NoEnterStorageStatisticsData> mWaitData) {
        // Replaces the adapter, so local hadScan changes are overwritten by the freshly loaded
        // values.
        this.mWaitData = mWaitData;
        mWaitAdapter = new WaitScanTyreAdapter(this.mWaitData,this);
        mListViewTyre.setAdapter(mWaitAdapter);
        onAlreadyNum();
    }

    /**
     * Shows the total number of scanned items
     */
    private void onAlreadyNum() {
        // Sums hadScan across all rows; with null or empty data the label is left unchanged.
        if (mWaitData != null && mWaitData.size() > 0) {
            int num = 0;
            for (NoEnterStorageStatisticsData data : mWaitData) {
                num += data.getHadScan();
            }
            mTvSeeInformation.setText("已扫   " + num + "条");
        }
    }


    @Override
    public void onDestroy() {
        super.onDestroy();
        if (remoteView != null) {
            remoteView.onDestroy();
        }
    }

    private void initView() {
        mTvOnViewSubmit = (TextView) findViewById(R.id.tv_onviewsubmit);
        // throttleFirst handles only the first click in any two-second window, which keeps a
        // double tap from submitting twice.
        RxView.clicks(mTvOnViewSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)
                .subscribe(o -> {
                    if (mSubmitDataList != null) {
                        mSubmitDataList.clear();
                        for (CheckCodeData data : delCommonAfterList) {
                            SubmitData submitData = new SubmitData(data.getBarcode(), data.getSkuId());
                            mSubmitDataList.add(submitData);
                        }
                        // An empty accepted list shows a prompt instead of submitting.
                        if (mSubmitDataList.size() == 0) {
                            ToastUtils.showToast(getContext(), "请先扫码 !");
                        } else {
                            mPresenter.sendSubmitOutStorageDetailRequest(mShangCityOrder.getId(), mSubmitDataList);
                            SingleLogUtil.normalButton(this, "pg1586502322", "出入库相关-安装订单扫码安装", "bt1586502862", "确认安装", null);
                        }
                    }
                });
        mTvSeeInformation = (TextView) findViewById(R.id.tv_seeinformation);
        mRlInfomation = (RelativeLayout) findViewById(R.id.rl_infomation);
        mRlInfomation.setOnClickListener(this);
        mNestedScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        mTvHadScan = (TextView) findViewById(R.id.tv_had_scanline);
        mListViewTyre = (MyListView) findViewById(R.id.lv_tyres_wait);
        // Header rows are added here, before the adapters are set in the success callbacks.
        View viewTitle = View.inflate(this, R.layout.wait_enter_title, null);
        mListViewTyre.addHeaderView(viewTitle);
        mListViewScan = (MyListView) findViewById(R.id.lv_tyres_out);

        View viewLine = View.inflate(this, R.layout.view_line, null);
        mListViewScan.addHeaderView(viewLine);
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        if (v.getId() == R.id.rl_infomation) {
            // Toggles the detail panel, then swaps the arrow icon to match its new state.
            mNestedScrollView.setVisibility(mNestedScrollView.getVisibility() == View.VISIBLE ? View.GONE : View.VISIBLE);
            if (mNestedScrollView.getVisibility() == View.VISIBLE) {
                Drawable drawable = this.getResources().getDrawable(R.drawable.scan_top);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvSeeInformation.setCompoundDrawables(null, null, drawable, null);
            }else {
                Drawable drawable = this.getResources().getDrawable(R.drawable.scanright);
                drawable.setBounds(0, 0, drawable.getMinimumWidth(), drawable.getMinimumHeight());
                mTvSeeInformation.setCompoundDrawables(null, null, drawable, null);
            }

        } else if (v.getId() == R.id.fl_my_container) {
            // A tap on this container collapses the panel if it is open.
            if (mNestedScrollView.getVisibility() == View.VISIBLE)
                mNestedScrollView.setVisibility(View.GONE);
        }else if (v.getId()==R.id.tv_submitordernum) {
            // Typed codes: an empty field is ignored, a repeat shows a toast, and anything else is
            // sent with scanType 2, which leaves the camera alone.
            if (TextUtils.isEmpty(mEtOrdernum.getText().toString())) {
                return;
            }
            boolean isCheck = true;
            if (list.size() > 0) {
                for (String s : list) {
                    if (TextUtils.equals( mEtOrdernum.getText().toString(), s)) {
                        isCheck = false;
                        ToastUtils.showToast(HmsInstallSaoMaOutKuActivity.this, "此条码已添加");
                        break;
                    }
                }
            }
            if (isCheck) {
                //Check the barcode.
                mPresenter.sendScanOutTyreRequst(mEtOrdernum.getText().toString(), 2);
            }
        }
    }

    @Override
    public void onScanOutSuccess(String code ,CheckCodeData data,int scanType) {
        // The typed field is cleared for both scan types.
        mEtOrdernum.setText("");
        if (scanType==1){
            delayedScan(remoteView, 2000);
        }
        CheckCodeData checkCodeData = data;
        mCheckData = checkCodeData;
        // Any non-null result re-enables the submit button, even if the quota check below then
        // rejects it.
        if (mCheckData != null) {
            mTvOnViewSubmit.setClickable(true);
            mTvOnViewSubmit.setBackgroundColor(getResources().getColor(R.color.background_ffa411));
        }
        //Overreach detection
        if ( mWaitData != null && mWaitData.size() > 0) {
            for (NoEnterStorageStatisticsData data1 : mWaitData) {
                if (data1.getSkuId()==data.getSkuId()) {
                    int max = data1.getNum();
                    if (data1.getHadScan()>=max) {
                        ToastUtils.showToast(this, "已超出最大数量");
                        return;
                    }
                }
            }
        }
        // The raw code goes into list before the item is added and the list deduplicated, so list
        // can grow while delCommonAfterList does not.
        list.add(code);
        delCommonAfterList.add(mCheckData);
        LinkedHashSet<CheckCodeData> delSet = new LinkedHashSet<>(delCommonAfterList);
        delCommonAfterList = new ArrayList<>(delSet);
        // The adapter is rebuilt on every success, and its callback undoes one added item.
        mAddAdapter = new AddScanTyreAdapter(delCommonAfterList, this, new Callback() {
            @Override
            public void onClickDeleteInAddScan(int skuNo, int position) {
                super.onClickDeleteInAddScan(skuNo, position);
                try {
                    // Removes by position from list, and any exception from that removal is only
                    // printed.
                    list.remove(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (mWaitData != null) {
                    // Lowers hadScan on the first row matching the SKU, then stops.
                    for (NoEnterStorageStatisticsData data : mWaitData) {
                        if (data.getSkuId() == skuNo) {
                            data.setHadScan(data.getHadScan() - 1);
                            break;
                        }
                    }
                }
                // Reads delCommonAfterList, the same list handed to the adapter, and disables
                // submit when it is empty.
                if (delCommonAfterList == null || delCommonAfterList.size() == 0) {
                    mTvOnViewSubmit.setBackgroundColor(getResources().getColor(R.color.background_d8d8d8));
                    mTvOnViewSubmit.setClickable(false);
                }
                mTvHadScan.setText("已添加" + (delCommonAfterList.size()) + "条");
                mTvSeeInformation.setText("已扫   " + (delCommonAfterList.size()) + "条");
                mWaitAdapter.notifyDataSetChanged();
            }
        });
        mTvHadScan.setText("已添加" + (delCommonAfterList.size()) + "条");
        mListViewScan.setAdapter(mAddAdapter);
        mTvSeeInformation.setText("已扫   " + (delCommonAfterList.size()) + "条");
        // Count the scanned item against its SKU
        if (mWaitData != null) {
            // Raises hadScan on every row whose SKU matches, with no break.
            for (NoEnterStorageStatisticsData data2 : mWaitData) {
                if (data2.getSkuId() == mCheckData.getSkuId()) {
                    data2.setHadScan(data2.getHadScan() + 1);
                }
            }
        }
        // The total number of scans you're doing
        mTvSeeInformation.setText("已扫   " + (delCommonAfterList.size()) + "条");
        // A new adapter is built so the updated counts are shown.
        mWaitAdapter = new WaitScanTyreAdapter(mWaitData,HmsInstallSaoMaOutKuActivity.this);
        mListViewTyre.setAdapter(mWaitAdapter);
    }

    @Override
    public void onScanOutFail(int scanType) {
        // Only a camera scan needs its scanner restarted; typed codes leave it running.
        if (scanType==1){
            delayedScan(remoteView, 2000);
        }
    }

    @Override
    public void onBackPressed() {
        // Back closes the open panel first and only leaves the screen when the panel is hidden.
        if (mNestedScrollView.getVisibility() == View.VISIBLE) {
            mNestedScrollView.setVisibility(View.GONE);
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
        // Records the page view, using startTime inherited from BaseActivity.
        SingleLogUtil.normalPage(this,startTime, "pg1586502322", "出入库相关-安装订单扫码安装", null);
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
