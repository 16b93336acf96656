/*
 * Runs a camera barcode scan screen built on the HMS scan kit RemoteView and routes each decoded
 * text to the next step. afterCreate sets the title, the presenter and the header rows, builds the
 * scan view in initView and asks for the camera permission. An accepted result pauses continuous
 * scanning and goes to handleScanResult. That method either hands the text back to a Flutter or
 * sensor caller, opens it as a web page, or sends it to the presenter. Presenter success callbacks
 * open detail or claim screens, while failure callbacks and some unmatched codes post
 * MESSAGE_WHAT_START_SCAN to the handler, which calls delayedScan again.
 */
package com.galvino.movingrescue.activity.scan;

import android.Manifest;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Rect;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import butterknife.BindView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.LaunchClaimSheet1Act;
import com.galvino.movingrescue.activity.OffLineLiPeiAct;
import com.galvino.movingrescue.activity.OutStorageDetailActivity;
import com.galvino.movingrescue.activity.StorageRecordActivity;
import com.galvino.movingrescue.activity.TyreDetailActivity;
import com.galvino.movingrescue.bean.CheckInAndOutVO;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.fragment.OneCarOneCodeFragment;
import com.galvino.movingrescue.fragment.dialog.ZiGeBuyHintDialogFragment;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.presenter.CZXingPresenter;
import com.galvino.movingrescue.service.LocationLatLngUtil;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.ICZXingView;
import com.qs.moduleshop.arouter.ARouterCenter;
import com.obvirel.tuikit.base.IUIKitCallBack;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.dialog.ScanResultDisplayDialog;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class HmsScanActivity extends BaseActivity<CZXingPresenter> implements ICZXingView {
    /**
     * Shown only when the screen is not opened from Flutter and the user type is neither of the
     * two service-car types.
     */
    @BindView(R.id.rl_sweepcodebg2)
    LinearLayout mLlSweepCode2;
    /**
     * Set to GONE in every branch of afterCreate.
     */
    @BindView(R.id.ll_sweep_code1)
    LinearLayout mLlSweepCode1;
    //扫码预览的容器
    @BindView(R.id.fl_scan_container)
    FrameLayout mFlScanScreen;
    @BindView(R.id.iv_scan_area)
    ImageView mIvScanArea;
    //闪光灯按钮
    @BindView(R.id.iv_scan_flush)
    ImageView mIvFlush;
    @BindView(R.id.ll_sanbao_layout)
    LinearLayout mScanSanBaoLinearLayout;

    /**
     * 0:闪关灯开启状态
     * 1:闪光灯关闭状态
     */
    private int[] img = {R.drawable.flashlight_on, R.drawable.flashlight_off};
    //扫码框边长为240dp
    private final int SCAN_FRAME_SIZE = 240;
    //定义扫码View
    private RemoteView remoteView;
    /**
     * 动态权限，请求result code
     */
    private static final int PERMISSIONS_REQUEST_CAMERA = 1;
    /**
     * Delay in milliseconds before a posted MESSAGE_WHAT_START_SCAN reaches the handler; used on
     * every resume and after failed or unmatched scans.
     */
    private static final long DELAY_TIME = 800;
    /**
     * The handler does not check what, so any message it receives has the same effect.
     */
    private static final int MESSAGE_WHAT_START_SCAN = 10;

    /**
     * Screen size in pixels, read once in initView to centre the scan box.
     */
    private int mScreenWidth;
    private int mScreenHeight;
    private String TAG = HmsScanActivity.class.getSimpleName();
    /**
     * 扫码成功之后返回的对象
     **/
    private HmsScan hmsScan;

    @Override
    public void beforeCreate(Bundle savedInstanceState) {
        super.beforeCreate(savedInstanceState);
    }

    /**
     * isFromFlutter is read before initView because handleScanResult depends on it. The permission
     * request comes after initView so that remoteView already exists when
     * onRequestPermissionsResult passes it to delayedScan.
     */
    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("扫一扫");
        mPresenter = new CZXingPresenter(this);
        // A missing extra leaves isFromFlutter at its default of false.
        if (null != getIntent()) {
            isFromFlutter = getIntent().getBooleanExtra("isFromFlutter", false);
        }
        // The first matching branch wins, so a Flutter caller hides both rows whatever the user
        // type is.
        if (isFromFlutter) {
            mLlSweepCode1.setVisibility(View.GONE);
            mLlSweepCode2.setVisibility(View.GONE);
        } else if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.SOCIALIZED_SERVICE_CAR
                || SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE_SERVICE_CAR) {
            mLlSweepCode1.setVisibility(View.GONE);
            mLlSweepCode2.setVisibility(View.GONE);
        } else {
            mLlSweepCode1.setVisibility(View.GONE);
            mLlSweepCode2.setVisibility(View.VISIBLE);
        }
        initView(savedInstanceState);
        requestPermission();
    }

    private void initView(Bundle savedInstanceState) {
        //取屏幕密度
        float density = getResources().getDisplayMetrics().density;
        DisplayMetrics dm = getResources().getDisplayMetrics();
        mScreenWidth = dm.widthPixels;
        mScreenHeight = dm.heightPixels;
        Rect rect = new Rect();
        //计算扫码区域矩形在屏幕中的位置，以屏幕的中心为基点，上下左右各平移扫码框边长的一半
        rect.left = (mScreenWidth / 2) - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = (mScreenWidth / 2) + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = (mScreenHeight / 2) - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = (mScreenHeight / 2) + (int) (SCAN_FRAME_SIZE * density) / 2;

        //初始化RemoteView，并配置参数

        // setContext必调，其它可选
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();

            /*
              lightVisibleCallBack: 闪关灯回调
              visible为true时显示闪关灯按钮
             */
        remoteView.setOnLightVisibleCallback(visible -> {
            // This callback only ever shows the flash button; nothing here hides it again.
            if (visible) {
                mIvFlush.setVisibility(View.VISIBLE);
            }
        });
        /*
          resultCallback:获取扫码结果
          在这里处理扫码结果和界面跳转
         */
        remoteView.setOnResultCallback(result -> {
            //判断结果，如果不为空则处理识别结果
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                // 暂停连续扫码 continuouslyScan
                remoteView.pauseContinuouslyScan();
                // Kept as the last accepted result so showScanResult can display it.
                hmsScan = result[0];
                Log.d(TAG, "scanResult" + hmsScan.originalValue);
                // Scanning stays paused from here on; each route that does not leave the screen
                // must restart it through the handler or onResume.
                handleScanResult(hmsScan.originalValue);
            }
        });

        //生命周期方法绑定
        remoteView.onCreate(savedInstanceState);

        // 加载布局
        // 将remoteView加到预留给它的帧布局frameLayout中。
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        mFlScanScreen.addView(remoteView, params);
        // The light state is read before switching, so the image shows the state after the toggle:
        // on becomes img[1] and off becomes img[0].
        mIvFlush.setOnClickListener(v -> {
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
                mIvFlush.setImageResource(img[1]);
            } else {
                remoteView.switchLight();
                mIvFlush.setImageResource(img[0]);
            }
        });
        // Opens a fixed web address through H5Utils, independent of any scan.
        mScanSanBaoLinearLayout.setOnClickListener(v -> {
            String url = "https://t.1yb.co/eMbh";
            H5Utils.open(this, url);
        });
    }

    /**
     * Set once in afterCreate; when true, every result goes to the static mCallBack and no routing
     * happens.
     */
    private boolean isFromFlutter = false;

    /**
     * 根据扫码结果跳转对应页面
     */
    private void handleScanResult(String scanText) {
        // Checks run in a fixed order and the first match returns: Flutter caller, sensor caller,
        // special texts, Z codes, texts without a slash, invite links, then the path-segment
        // switch.
        if (isFromFlutter) {
            // mCallBack is static and must be assigned before this screen opens from Flutter;
            // finish follows, so one result is handed back.
            mCallBack.onSuccess(scanText);
            finish();
            return;
        }
        // Result code 1002 returns the raw text in the "sensor" extra to the starting activity.
        if (getIntent().getBooleanExtra("isFromSensor", false)) {
            setResult(1002, new Intent().putExtra("sensor", scanText));
            finish();
            return;
        }
        if (scanText == null || scanText == "undefined") {
            H5Utils.open(this, scanText);
            return;
        }
        if (scanText.contains("store_coupon")) {
            H5Utils.open(this, scanText);
            return;
        }
        // This runs before the slash test, so "Z123/a/b" goes to the quality-assurance check and
        // never reaches the path switch.
        if (scanText.startsWith("Z") || scanText.startsWith("z")) {
            mPresenter.sendCheckQualityAssuranceBySn(scanText);
            return;
        }
        if (!scanText.contains("/")) {
            H5Utils.open(this, scanText);
            return;
        }
        // The current longitude and latitude from LocationLatLngUtil are appended to the scanned
        // text as extra parameters.
        if (scanText.contains("inviter")) {
            String url = scanText + "&application=app_obvirel" + "&longitude="
                    + LocationLatLngUtil.getInstance().getAMapLocation().getLongitude() + "&latitude="
                    + LocationLatLngUtil.getInstance().getAMapLocation().getLatitude();
            Log.d(TAG, "面对面邀请url：" + url);
            H5Utils.open(this, url);
            return;
        }
        // String.split drops trailing empty strings: "x/y/" gives ["x","y"], so configCode becomes
        // "x".
        String[] cloudTosArray = scanText.split("/");
        // Reached for texts like "abc/", which split into the single element ["abc"].
        if (cloudTosArray.length < 2) {
            H5Utils.open(this, scanText);
            return;
        }
        // Example: "a/b/s/s123" splits into four parts, configCode is "s" and the last part "s123"
        // starts with "s", so the one-car-one-code page opens with result "s123".
        String configCode = cloudTosArray[cloudTosArray.length - 2];
        switch (configCode) {
            case "u":
            case "s":
                if (cloudTosArray[cloudTosArray.length - 1].startsWith("s")
                        || cloudTosArray[cloudTosArray.length - 1].startsWith("y")) {
                    Bundle bundle = new Bundle();
                    bundle.putString("result", cloudTosArray[cloudTosArray.length - 1]);
                    startContainerActivityForResult(OneCarOneCodeFragment.class.getCanonicalName(), bundle,
                            38183);
                } else {
                    // The code is not handled, so a restart message is posted to resume the paused
                    // scan after DELAY_TIME.
                    handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
                }
                break;
            case "b":
            case "r":
                // The scanned text is not passed on; -1 is the only argument.
                ARouterCenter.goTyreOrderDetailActivity(-1);
                break;
            case "t":
            case "g":
                // The outcome arrives later in onCheckInAndOutStorageBySnSuccess or
                // onCheckInAndOutStorageBySnFail.
                mPresenter.sendCheckInAndOutStorageBySn(scanText);
                break;
            case "z":
                mPresenter.sendCheckQualityAssuranceBySn(scanText);
                break;
            case "web":
            // "web" and any unknown code open the whole scanned text as a web page.
            default://其它
                H5Utils.open(this, scanText);
                break;

        }
    }

    /**
     * Builds the dialog from the stored hmsScan, which is set only by the result callback.
     */
    private void showScanResult() {
        ScanResultDisplayDialog scanResultDisplayDialog = new ScanResultDisplayDialog(hmsScan, this);
        scanResultDisplayDialog.show(getSupportFragmentManager(), "ScanResultDisplayDialog");
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
        // Posted on every resume, so returning from a screen launched without a result also
        // restarts scanning.
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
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

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
        // Logs the page visit from the inherited startTime each time the screen pauses.
        SingleLogUtil.normalPage(this, startTime, "pg1585276074", "首页-扫一扫", null);
    }

    @Override
    public void onDestroy() {
        // Pending restart messages are removed first, so none can reach delayedScan after the
        // RemoteView is destroyed.
        handler.removeCallbacksAndMessages(null);
        super.onDestroy();
        remoteView.onDestroy();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_hms_scan;
    }

    @Override
    public void onCheckQualityAssuranceBySnSuccess(CheckQualityAssuranceVO checkQualityAssuranceVO) {
        // When the claim is neither national nor same-store, a hint dialog is shown and the
        // activity stays open with scanning still paused.
        if (!checkQualityAssuranceVO.isNationalClaims() && !checkQualityAssuranceVO.isSameStore()) {
            ZiGeBuyHintDialogFragment ziGeBuyHintDialogFragment = new ZiGeBuyHintDialogFragment(HmsScanActivity.this,
                    "温馨提示", "该规格需要到购买门店理赔！\n\n" + "当前门店非购买门店！\n\n" + "非购买门店!");
            ziGeBuyHintDialogFragment.show(getSupportFragmentManager(), "ZiGeBuyHintDialogFragment");
            return;
        }
        // A null or any other mode falls to the launch-claim screen because equals is called on
        // the literal.
        if ("OFFLINE".equals(checkQualityAssuranceVO.getThreeguaranteesMode())) {
            IntentUtil.pushExtra(this, OffLineLiPeiAct.class, "extraobj", checkQualityAssuranceVO, 37751);
        } else {
            IntentUtil.pushExtra(this, LaunchClaimSheet1Act.class, "extraobj", checkQualityAssuranceVO, 37752);
        }
        finish();
    }

    @Override
    public void onCheckQualityAssuranceBySnFail() {
        // A failed lookup posts a restart message so scanning resumes after DELAY_TIME.
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
    }

    @Override
    public void onCheckInAndOutStorageBySnSuccess(CheckInAndOutVO checkInAndOutVO) {
        // Unknown statuses open the same tyre detail screen as GOODS. The activity stays open in
        // all four branches, and scanning resumes through onResume.
        String stockStatus = checkInAndOutVO.getStockStatus();
        if ("STOCK_IN".equals(stockStatus)) {
            Intent goStorageRecordActivity = new Intent(this, StorageRecordActivity.class);
            goStorageRecordActivity.putExtra("intent_key_record_type", "1");
            goStorageRecordActivity.putExtra("intent_key_record_search", checkInAndOutVO.getTyreCode());
            startActivity(goStorageRecordActivity);
        } else if ("STOCK_OUT".equals(stockStatus)) {
            IntentUtil.pushExtra(this, OutStorageDetailActivity.class, "extraobj", checkInAndOutVO.getStockOutSn(), -1);
        } else if ("GOODS".equals(stockStatus)) {
            IntentUtil.pushExtra(this, TyreDetailActivity.class, "extraobj", checkInAndOutVO.getItemId(), -1);
        } else {
            IntentUtil.pushExtra(this, TyreDetailActivity.class, "extraobj", checkInAndOutVO.getItemId(), -1);
        }

    }

    @Override
    public void onCheckInAndOutStorageBySnFail() {
        handler.sendEmptyMessageDelayed(MESSAGE_WHAT_START_SCAN, DELAY_TIME);
    }

    /**
     * Created during construction on the main thread, so it posts to the main looper. Every
     * message is treated the same, whatever its what.
     */
    private final Handler handler = new Handler(new Handler.Callback() {

        @Override
        public boolean handleMessage(Message msg) {
            delayedScan(remoteView, 2000);
            return true;
        }
    });

    /**
     * 请求动态权限，请求CAMERA权限
     */
    private void requestPermission() {
        // Asks only when the permission is not yet granted; if it is already granted, the restart
        // message from onResume starts scanning.
        if (ContextCompat.checkSelfPermission(this, Manifest.permission.CAMERA)
                != PackageManager.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA},
                    PERMISSIONS_REQUEST_CAMERA);
        }

    }


    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions, int[] grantResults) {
        switch (requestCode) {
            case PERMISSIONS_REQUEST_CAMERA: {
                // 动态权限申请通过
                if (grantResults != null && grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
                    delayedScan(remoteView, 2000);
                }
                return;
            }
            default:
                super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        }
    }

    public static final String SCAN_RESULT = "scanResult";

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Returns from the claim and one-car-one-code screens restart scanning after 500; any
        // other request code closes this screen.
        switch (requestCode) {
            case 37751:
            case 37752:
            case 38183:
                // Guards the case where initView has not yet created the view.
                if (remoteView != null) {
                    delayedScan(remoteView, 500);
                }
                break;
            default:
                finish();
                break;
        }
    }

    //从Flutter打开时用于回传扫码结果
    public static IUIKitCallBack mCallBack;
}
