/*
 * Runs a scan-out screen for a returned order. An HMS RemoteView camera scanner and a typed
 * barcode field both send codes to ScanOutPresenter, which answers through onScanOutSuccess or
 * onScanOutFail with type 1 for camera and 2 for manual entry. Accepted codes are stored in list
 * and delCommonAfterList, and updateScanOut recounts each waiting SKU row's scanNum from them. The
 * waiting rows arrive in onWaitScanTyreSuccess after initView requests them, and submitting needs
 * the scanned count to equal the sum of the rows' num values. A sliding panel shows the scanned
 * list, and each activity lifecycle call is passed on to the RemoteView.
 */
package com.galvino.movingrescue.activity.scan;

import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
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
import com.galvino.movingrescue.adapter.AddScanTyreAdapter;
import com.galvino.movingrescue.adapter.ReturnWaitOutTyreAdapter;
import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;
import com.galvino.movingrescue.bean.ReturnDataBean;
import com.galvino.movingrescue.bean.SubmitData;
import com.galvino.movingrescue.presenter.ScanOutPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.IScanOutView;
import com.galvino.movingrescue.view.customerview.MyListView;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.IUpdateViewManager;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;
import java.util.concurrent.TimeUnit;

public class HmsReturnGoodsScanOutActivity extends BaseActivity<ScanOutPresenter> implements IScanOutView, View.OnClickListener {
    /**
     * Rebuilt from delCommonAfterList on each submit tap; holds the barcode and SKU pairs sent to
     * the presenter.
     */
    private List<SubmitData> mSubmitDataList = new ArrayList<>();
    private NestedScrollView mNestedScrollView;
    private AddScanTyreAdapter mAddAdapter;
    private ReturnWaitOutTyreAdapter mReturnWaitOutTyreAdapter;
    private MyListView mListViewScan;
    private TextView mTvOnViewSubmit, mTvHadScan, mTvSeeInformation;
    private RelativeLayout mRlInfomation;
    private int mScreenWidth, mScreenHeight;
    private ReturnDataBean mReturnDataBean;
    @BindView(R.id.et_ordernum)
    EditText mEtOrdernum;
    @BindView(R.id.tv_submitordernum)
    TextView mTvSubmitordernum;
    @BindView(R.id.ll_wait_out_layout)
    LinearLayout mWaitOutLayout;
    @BindView(R.id.lv_wait_out)
    MyListView mWaitOutListView;
    @BindView(R.id.fl_scan_out_container)
    FrameLayout mFlScanScreen;
    @BindView(R.id.iv_scan_out_area)
    ImageView mIvScanArea;
    @BindView(R.id.iv_scan_out_flush)
    ImageView mIvFlush;
    /**
     * Rows of tyres waiting to be scanned out, each with a target num and a scanNum; null until
     * onWaitScanTyreSuccess runs.
     */
    List<NoEnterStorageStatisticsData> mWaitScanTyreList;
    private RemoteView remoteView;
    private HmsScan hmsScan;
    private CheckCodeData mCheckData;
    /**
     * Accepted scan results in insertion order, deduplicated after each add; its size is what the
     * labels and the submit check count.
     */
    private ArrayList<CheckCodeData> delCommonAfterList = new ArrayList<>();
    /**
     * Raw barcode strings already accepted, used only for the duplicate checks on camera and
     * manual input.
     */
    private List<String> list = new ArrayList<>();
    /**
     * Index 0 is shown after the light is turned on, index 1 after it is turned off.
     */
    private int[] img = {
            R.drawable.flashlight_on,
            R.drawable.flashlight_off
    };
    /**
     * Side of the square scan box in dp, converted to pixels with the screen density.
     */
    private final int SCAN_FRAME_SIZE = 240;
    private String TAG = HmsReturnGoodsScanOutActivity.class.getSimpleName();
    public static final String SCAN_RESULT = "scanResult:";


    @Override
    protected int getLayoutId() {
        return R.layout.activity_scan_out;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("退货扫码出库");
        LogUtils.d("退货扫码出库");
        // The bean comes from the "returnDataBean" intent extra, and its item return id is the
        // order id for every presenter request here.
        mReturnDataBean = (ReturnDataBean) getIntent().getSerializableExtra("returnDataBean");
        //出库的点击事件
        mTvSubmitordernum.setOnClickListener(this);
        // The presenter must exist before initView, which calls loadingWaitScan on it.
        mPresenter = new ScanOutPresenter(this);
        initView();
        initHmsScan(savedInstanceState);
    }

    //初始化条码相关
    protected void initHmsScan(Bundle savedInstanceState) {
        //Set the view size of the scan box(扫描框view)
        DisplayMetrics dm = getResources().getDisplayMetrics();
        float density = dm.density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        // Centres a square of SCAN_FRAME_SIZE dp on the screen; e.g. density 3 on a 1080x2340
        // screen gives 720 px and left 180, right 900, top 810, bottom 1530.
        int scanFrameSize = (int) (SCAN_FRAME_SIZE * density);

        Rect rect = new Rect();
        rect.left = mScreenWidth / 2 - scanFrameSize / 2;
        rect.right = mScreenWidth / 2 + scanFrameSize / 2;
        rect.top = mScreenHeight / 2 - scanFrameSize / 2;
        rect.bottom = mScreenHeight / 2 + scanFrameSize / 2;


        // The scanner accepts all HmsScan formats inside that rectangle.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();

        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // Shows the flash button once the scanner reports that light is useful; no branch
                // hides it again.
                if (visible) {
                    mIvFlush.setVisibility(View.VISIBLE);
                }
            }
        });
        remoteView.setOnResultCallback(new OnResultCallback() {
            //Set the callback for scanning result(设置回调扫描结果)
            @Override
            public void onResult(HmsScan[] result) {
                // Empty results return before the pause, so scanning continues.
                if (result == null || result.length <= 0 || result[0] == null || TextUtils.isEmpty(result[0].getOriginalValue())) {
                    return;
                }
                //停止扫描
                remoteView.pauseContinuouslyScan();
                // Pausing first keeps later frames from firing while this code is checked; the
                // duplicate path below and both presenter callbacks for type 1 then call
                // delayedScan with 2000 ms.
                hmsScan = result[0];
                Log.d(TAG, SCAN_RESULT + hmsScan.originalValue);
                SingleLogUtil.normalButton(HmsReturnGoodsScanOutActivity.this,"pg1586502323","出入库相关-退货扫码出库","bt1586502865","二维码识别成功",null);
                runOnUiThread(new Runnable() {//只是去检测条码重复
                    @Override
                    public void run() {
                        // isHassame stays true only when no stored barcode equals this one; true
                        // sends the code to the presenter as type 1.
                        boolean isHassame = true;
                        if (list.size() > 0) {
                            for (String item : list) {
                                if (TextUtils.equals(hmsScan.originalValue, item)) {
                                    isHassame = false;
                                    ToastUtils.showToast(HmsReturnGoodsScanOutActivity.this, "此条码已添加");
                                    break;
                                }
                            }
                        }

                        if (isHassame) {
                            mPresenter.sendReturnScanOutTyreRequst(mReturnDataBean.getItemReturnId(), hmsScan.originalValue, 1);
                        } else {
                            delayedScan(remoteView, 2000);
                        }

                    }
                });


            }
        });
        // remoteView gets onCreate before it is added to the container and before the lifecycle
        // calls below reach it.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFlScanScreen.addView(remoteView, params);
        // Tapping the camera area collapses the scanned-list panel, handled in onClick.
        mFlScanScreen.setOnClickListener(this);

        mIvFlush.setOnClickListener(view -> {
            // getLightStatus true means the light is on, so this branch turns it off and shows the
            // off icon.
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
    public void onDestroy() {
        super.onDestroy();
        // Also removes the "scanout" entry from IUpdateViewManager after the scanner is torn down.
        remoteView.onDestroy();
        IUpdateViewManager.getInstance().unRegistIUpdateView("scanout");
    }

    /**
     * Bound to the looper of the thread that creates the activity, which runs the field
     * initializer.
     */
    Handler mHandler = new Handler(Looper.myLooper());

    private void initView() {
        //避免mReturnDataBean为空的崩溃
        if (mReturnDataBean == null) {
            ToastUtils.showToast(HmsReturnGoodsScanOutActivity.this, "退货数据异常");
            mHandler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    HmsReturnGoodsScanOutActivity.this.finish();
                }
            }, 1000);
            return;
        }


        //绑定所有的扫码数据
        mTvOnViewSubmit = (TextView) findViewById(R.id.tv_onviewsubmit);
        // throttleFirst passes the first tap and drops further taps for two seconds.
        RxView.clicks(mTvOnViewSubmit)
                .throttleFirst(2, TimeUnit.SECONDS)//2秒钟内只允许点击一次
                .subscribe(new Consumer<Object>() {
                    @Override
                    public void accept(Object o) {
                        if (mSubmitDataList != null) {
                            mSubmitDataList.clear();
                            // The submit list mirrors delCommonAfterList on every tap, so
                            // deletions made in the panel are included.
                            for (CheckCodeData dataBean : delCommonAfterList) {
                                mSubmitDataList.add(
                                        new SubmitData(
                                                dataBean.getBarcode(),
                                                dataBean.getSkuId()
                                        )
                                );
                            }

                            if (mWaitScanTyreList == null) {
                                showErrorToast("暂无扫码内容");
                                return;
                            }
                            if (mSubmitDataList.size() == 0) {
                                showErrorToast("请扫码成功后再提交");
                                return;
                            }
                            // Example: waiting rows with num 2 and 3 give tempCount 5, so exactly
                            // five scanned codes are needed to submit.
                            int tempCount = 0;
                            for (NoEnterStorageStatisticsData datas : mWaitScanTyreList) {
                                tempCount += datas.getNum();
                            }
                            if (mSubmitDataList.size() != tempCount) {
                                showErrorToast("请扫完所有的轮胎后再提交");
                                return;
                            }
                            // The request map carries the order id and the barcode/SKU list; the
                            // list and id are also passed separately.
                            Map<String, Object> scanCodeRequestList = new HashMap<>();
                            scanCodeRequestList.put("orderId", mReturnDataBean.getItemReturnId());  //工单iD
                            scanCodeRequestList.put("scancodeRequest", mSubmitDataList);
                            mPresenter.sendSubmitOutStorageDetailRequest(scanCodeRequestList, mSubmitDataList, mReturnDataBean.getItemReturnId());//提交出库
                            SingleLogUtil.normalButton(HmsReturnGoodsScanOutActivity.this,"pg1586502323","出入库相关-退货扫码出库","bt1586502864","确认出库",null);
                        }
                    }
                });


        mTvSeeInformation = (TextView) findViewById(R.id.tv_seeinformation);
        mRlInfomation = (RelativeLayout) findViewById(R.id.rl_infomation);
        mRlInfomation.setOnClickListener(this);//用于查看扫描数据
        mNestedScrollView = (NestedScrollView) findViewById(R.id.scrollView);
        mListViewScan = (MyListView) findViewById(R.id.lv_tyres_out);
        // A line view is added as the list header, so it sits above the first adapter row.
        View mLine = View.inflate(this, R.layout.view_line, null);
        mListViewScan.addHeaderView(mLine);
        mTvHadScan = (TextView) findViewById(R.id.tv_had_scanline);
        LayoutInflater.from(this).inflate(R.layout.empty_out_record, null);

        // onWaitScanTyreSuccess answers this request by filling mWaitScanTyreList and its adapter.
        mWaitOutLayout.setVisibility(View.VISIBLE);
        //显示待扫轮胎的daterecyclerview
        mPresenter.loadingWaitScan(mReturnDataBean.getItemReturnId());

        updateSubmitButtion(1);
    }

    //--设置监听事件
    @Override
    public void onClick(View view) {
        super.onClick(view);
        if (view.getId() == R.id.rl_infomation) {//查看信息
            // A hidden panel is made visible and slides in with the up arrow; a visible one shows
            // the right arrow and slides out, becoming gone when the slide-out ends.
            boolean showPanel = mNestedScrollView.getVisibility() != View.VISIBLE;
            if (showPanel) {
                updateNesteScrollView(0);
                mNestedScrollView.setVisibility(View.VISIBLE);
                Drawable img_checkecode_down = getResources().getDrawable(R.drawable.scan_top);
                img_checkecode_down.setBounds(0, 0, img_checkecode_down.getMinimumWidth(), img_checkecode_down.getMinimumHeight());
                mTvSeeInformation.setCompoundDrawables(null, null, img_checkecode_down, null);
            } else {//收缩箭头
                Drawable img_checkecode_down = getResources().getDrawable(R.drawable.scanright);
                img_checkecode_down.setBounds(0, 0, img_checkecode_down.getMinimumWidth(), img_checkecode_down.getMinimumHeight());
                mTvSeeInformation.setCompoundDrawables(null, null, img_checkecode_down, null);
                updateNesteScrollView(1);
            }
        } else if (view.getId() == R.id.fl_scan_out_container) {
            // Collapses the panel at once, with no slide-out animation.
            if (mNestedScrollView.getVisibility() == View.VISIBLE) {
                mNestedScrollView.setVisibility(View.GONE);
            }
        } else if (view.getId() == R.id.tv_submitordernum) {//提交
            // Manual entry: empty text is ignored, a code already in list only shows a toast, and
            // others go to the presenter as type 2, which leaves the scanner pause untouched.
            if (TextUtils.isEmpty(mEtOrdernum.getText().toString())) {
                return;
            }
            boolean isHaveRepeat = true;
            if (list.size() > 0) {
                for (String item : list) {
                    if (TextUtils.equals(mEtOrdernum.getText().toString(), item)) {
                        isHaveRepeat = false;
                        ToastUtils.showToast(this, "此条码已添加");
                        break;
                    }
                }
            }

            if (isHaveRepeat) {
                mPresenter.sendReturnScanOutTyreRequst(mReturnDataBean.getItemReturnId(), mEtOrdernum.getText().toString(), 2);
            }
        }
    }

    TranslateAnimation translateAni = null;

    /**
     * Cancels any running slide first. Type 1 slides the panel down by one parent height and then
     * hides it; any other value slides it up from that offset into place.
     */
    private void updateNesteScrollView(int type) {
        //隐藏和显示处理
        if (translateAni != null) {
            translateAni.cancel();
            translateAni = null;
        }
        if (type == 1) {//隐藏
            translateAni = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 1.0f);
            translateAni.setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationStart(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    // A cancelled or replaced animation fails this identity check, so it cannot
                    // hide a panel that is being shown again.
                    if (animation == translateAni) {
                        mNestedScrollView.setVisibility(View.GONE);
                    }
                }

                @Override
                public void onAnimationRepeat(Animation animation) {
                }
            });
        } else {
            translateAni = new TranslateAnimation(
                    Animation.RELATIVE_TO_PARENT, 0.0f, Animation.RELATIVE_TO_PARENT, 0.0f,
                    Animation.RELATIVE_TO_PARENT, 1.0f, Animation.RELATIVE_TO_PARENT, 0.0f);
        }

        translateAni.setInterpolator(new OvershootInterpolator());
        translateAni.setDuration(600);
        // With a repeat count of zero the slide runs once over 600 ms, so the reverse repeat mode
        // does not change the run.
        translateAni.setRepeatCount(0);
        translateAni.setRepeatMode(Animation.REVERSE);
        mNestedScrollView.startAnimation(translateAni);
    }

    @Override
    public void onScanOutSuccess(String barCode, CheckCodeData data, int type) {

        //相机扫码时恢复扫描
        if (type == 1) {
            delayedScan(remoteView, 2000);
        }

        // The check runs once onWaitScanTyreSuccess has set mWaitScanTyreList. A code is refused
        // once its SKU row's scanNum, recomputed by updateScanOut, has reached getNum.
        if (mWaitScanTyreList != null) for (NoEnterStorageStatisticsData itemData : mWaitScanTyreList) {
            if (itemData.getSkuId() == data.getSkuId()) {
                if (itemData.getScanNum() >= itemData.getNum()) {
                    ToastUtils.showToast(this, "已超出退货工单的最大数量");
                    return;
                }
            }
        }
        //如果成功需要清空输入框内

        mEtOrdernum.setText("");

        // The barcode is recorded before delCommonAfterList is deduplicated, so list can grow
        // while delCommonAfterList keeps the same size.
        list.add(barCode);
        mCheckData = data;
        if (mCheckData != null) {
            updateSubmitButtion(0);
        }
        this.delCommonAfterList.add(mCheckData);
        // LinkedHashSet drops entries equal under CheckCodeData's equals and hashCode and keeps
        // first-insertion order.
        LinkedHashSet<CheckCodeData> h = new LinkedHashSet<>(this.delCommonAfterList);
        this.delCommonAfterList = new ArrayList<CheckCodeData>(h);

        //删除相关的数据。
        mAddAdapter = new AddScanTyreAdapter(delCommonAfterList, HmsReturnGoodsScanOutActivity.this, new Callback() {
            @Override
            public void onClickDeleteInAddScan(int type, int position) {
                super.onClickDeleteInAddScan(type, position);
                try {
                    list.remove(position);
                } catch (Exception e) {
                    e.printStackTrace();
                }
                if (delCommonAfterList == null || delCommonAfterList.size() == 0) {
                    updateSubmitButtion(1);
                }
                delayedScan(remoteView, 2000);
                updateScanOut();
                mTvHadScan.setText("已添加" + delCommonAfterList.size() + "条");
                mTvSeeInformation.setText("已扫   " + delCommonAfterList.size() + "条");
            }
        });
        // Recounts per-SKU scanNum so the waiting list and the limit check above include the new
        // code.
        updateScanOut();

        mTvHadScan.setText("已添加" + delCommonAfterList.size() + "条");
        mListViewScan.setAdapter(mAddAdapter);
        mTvSeeInformation.setText("已扫   " + delCommonAfterList.size() + "条");

    }

    /**
     * Each waiting row's scanNum becomes the number of accepted entries with its SKU; e.g. two
     * codes with SKU 7 set row 7 to 2. It returns before the rows arrive; afterwards the adapter
     * set with them gets the updated rows.
     */
    private void updateScanOut() {
        if (mWaitScanTyreList == null) {
            return;
        }
        for (NoEnterStorageStatisticsData IteData : mWaitScanTyreList) {
            int skuId = IteData.getSkuId();
            int scanCount = 0;
            for (CheckCodeData item : delCommonAfterList) {
                int itemSkuId = item.getSkuId();
                if (skuId == itemSkuId) {
                    scanCount++;
                }
            }
            IteData.setScanNum(scanCount);
        }
        mReturnWaitOutTyreAdapter.setData(mWaitScanTyreList);
    }

    private void updateSubmitButtion(int type) {
        mTvOnViewSubmit.setBackground(this.getResources().getDrawable(R.drawable.home_yel_select));
    }


    @Override
    public void onScanOutFail(int type) {
        // Only camera scans are resumed; a failed manual code leaves the field text as it is.
        if (type == 1) {
            delayedScan(remoteView, 2000);
        }
    }

    @Override
    public void onWaitScanTyreSuccess(List<NoEnterStorageStatisticsData> datas) {
        // Stores the rows that the limit check, updateScanOut and the submit count read.
        mWaitScanTyreList = datas;
        mReturnWaitOutTyreAdapter = new ReturnWaitOutTyreAdapter(datas, this);
        mWaitOutListView.setAdapter(mReturnWaitOutTyreAdapter);
    }

    @Override
    public void onBackPressed() {
        // Back first slides an open panel away and consumes the press; a press with the panel gone
        // leaves the screen.
        if (mNestedScrollView.getVisibility() == View.VISIBLE) {
            updateNesteScrollView(1);
            return;
        }
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        // Besides pausing the scanner, logs a page event with startTime.
        remoteView.onPause();
        SingleLogUtil.normalPage(this,startTime,"pg1586502323","出入库相关-退货扫码出库",null);
    }

    @Override
    public void onResume() {
        super.onResume();
        // This and the start/stop calls keep the scanner's camera state in step with the activity.
        remoteView.onResume();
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
