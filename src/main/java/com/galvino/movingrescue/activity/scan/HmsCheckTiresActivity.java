/*
 * Runs a full-screen HMS scan-kit camera view that reads a code. It sends the code, with the
 * warranty record's serial number, to CheckTirePresenter for checking, and on success moves to
 * LaunchClaimSheet2Act carrying the code and the record. The record arrives as the extraobj extra
 * and is passed on to each next screen. A failed check or an empty result resumes scanning after a
 * delay. The take-photo row ends this screen with result 1002. onActivityResult opens the camera
 * or restarts the preview for request 102, and uploads a taken photo whose path then arrives in
 * onFileUpload.
 */
package com.galvino.movingrescue.activity.scan;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import com.huawei.hms.hmsscankit.OnLightVisibleCallBack;
import com.huawei.hms.hmsscankit.OnResultCallback;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.LaunchClaimSheet2Act;
import com.galvino.movingrescue.bean.CheckQrcodeRequest;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;
import com.galvino.movingrescue.presenter.CheckTirePresenter;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.ICheckTireView;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.util.SingleLogUtil;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

public class HmsCheckTiresActivity extends BaseActivity<CheckTirePresenter> implements ICheckTireView {
    private int mScreenWidth;
    private int mScreenHeight;

    // 此数值用于设置扫描框的宽和高（单位为 dp）
    private final int SCAN_FRAME_SIZE = 240;
    public static final String SCAN_RESULT = "scanResult:";
    /**
     * Holds the first entry of the latest scan result. The UI-thread runnable reads it to fill
     * mQrcode.
     */
    private HmsScan hmsScan;
    private String TAG = HmsCheckTiresActivity.class.getSimpleName();
    private RemoteView remoteView;
    @BindView(R.id.fl_check_tires_container)
    FrameLayout mFlScanScreen;
    @BindView(R.id.iv_check_tires_area)
    ImageView mIvScanArea;
    @BindView(R.id.iv_check_tires_flush)
    ImageView mIvFlush;
    /**
     * Index 0 is the icon shown while the light is on and index 1 while it is off, matching the
     * toggle in initHmsScan.
     */
    private int[] flashlightImages = {R.drawable.flashlight_on, R.drawable.flashlight_off};

    @BindView(R.id.rl_takecamera)
    RelativeLayout mRlTakeCamera;
    //保存检测四轮质保的实体类
    private CheckQualityAssuranceVO mCheckQualityAssuranceVO;
    /**
     * Written on the UI thread just before the check request, and read back by
     * onCheckQrcodeSuccess.
     */
    private String mQrcode;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar("扫一扫");
        mPresenter = new CheckTirePresenter(this);
        // Must not be null, because the scan result handler reads its serial number.
        mCheckQualityAssuranceVO = (CheckQualityAssuranceVO) getIntent().getSerializableExtra("extraobj");
        initView();
        // initHmsScan builds remoteView, which every lifecycle override below uses.
        initHmsScan(savedInstanceState);
    }

    private void initView() {
        mRlTakeCamera = (RelativeLayout) findViewById(R.id.rl_takecamera);
        mRlTakeCamera.setOnClickListener(this);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_check_tires;
    }

    /**
     * 初始化华为HMS扫描控件
     *
     * @param savedInstanceState
     */
    protected void initHmsScan(Bundle savedInstanceState) {

        //获取屏幕密度
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;
        // 预留框体
        Rect rect = new Rect();
        // The frame is centred by taking half its pixel size from each side of the screen centre.
        // Example: width 1080 px and density 3.0 give a 720 px frame, so left is 540-360=180 and
        // right is 900. The cast truncates before halving, so density 2.75 gives 660 px and a half
        // of 330.
        rect.left = mScreenWidth / 2 - ((int) (SCAN_FRAME_SIZE * density) / 2);
        rect.right = mScreenWidth / 2 + ((int) (SCAN_FRAME_SIZE * density) / 2);
        rect.top = mScreenHeight / 2 - ((int) (SCAN_FRAME_SIZE * density) / 2);
        rect.bottom = mScreenHeight / 2 + ((int) (SCAN_FRAME_SIZE * density) / 2);
        // ALL_SCAN_TYPE lets the view accept every code format the kit supports.
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        remoteView.setOnLightVisibleCallback(new OnLightVisibleCallBack() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // This callback only shows the flash button and never hides it.
                if (visible) {
                    mIvFlush.setVisibility(View.VISIBLE);
                }
            }
        });
        remoteView.setOnResultCallback(new OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                //判断是否有扫描结果
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    //已获取扫描结果
                    hmsScan = result[0];
                    // Logs the value and records the successful-recognition event before scanning
                    // is paused.
                    Log.d(TAG, SCAN_RESULT + hmsScan.originalValue);
                    SingleLogUtil.normalButton(HmsCheckTiresActivity.this, "pg1586502321", "出入库安装-取货点扫码安装",
                            "bt1586502861", "二维码识别成功", null);
                    remoteView.pauseContinuouslyScan(); // 暂停识别回调和动画
                    // Posts to the UI thread, so both the mQrcode write and the presenter call
                    // happen there.
                    runOnUiThread(new Runnable() {
                        @Override
                        public void run() {
                            //保存扫码获取到的二维码内容
                            mQrcode = hmsScan.originalValue;
                            //开始调用二维码扫描接口
                            CheckQrcodeRequest request = new CheckQrcodeRequest();
                            // The record's serial number plus the scanned code form the request.
                            // The answer comes back through onCheckQrcodeSuccess or
                            // onCheckQrcodeFail.
                            request.setSn(mCheckQualityAssuranceVO.getSn());
                            request.setQrcode(mQrcode);
                            mPresenter.sendCheckQrcode(request);
                        }
                    });
                } else {
                    // A null array, an empty array, a null first entry or an empty value all end
                    // up here and call delayedScan with 2000.
                    delayedScan(remoteView, 2000);
                }
            }
        });
        // Passes the saved state to the scan view before it is put into the container.
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams
                (ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT);
        mFlScanScreen.addView(remoteView, params);
        mIvFlush.setOnClickListener(view -> {
            // A true light status means the light is on, so switching turns it off and shows the
            // off icon. Otherwise the switch turns it on and shows the on icon.
            if (remoteView.getLightStatus()) {
                //关闭灯光
                remoteView.switchLight();
                mIvFlush.setImageResource(flashlightImages[1]);
            } else {
                //开启灯光
                remoteView.switchLight();
                mIvFlush.setImageResource(flashlightImages[0]);
            }
        });
    }

    @Override
    public void onClick(View v) {
        super.onClick(v);
        switch (v.getId()) {
            case R.id.rl_takecamera:
                // Stops the preview, then returns result 1002 with respond=open to the caller and
                // closes.
                remoteView.onStop();
                Intent intent = new Intent();
                intent.putExtra("respond", "open");
                setResult(1002, intent);
                finish();
                break;
            default:
                break;
        }
    }

    /**
     * Opens the camera with cropping and compression at quality 80. The photo comes back to
     * onActivityResult under TAKEPHOTO_RESULT.
     */
    private void onTakeCamera() {
        PictureSelector.create(getRxAppCompatActivity())
                .openCamera(PictureMimeType.ofImage())
                .isEnableCrop(true)
                .isCompress(true)
                .showCropFrame(true)
                .cutOutQuality(80)
                .theme(R.style.Widget_AppCompat_ActionBar_Solid)
                .forResult(TAKEPHOTO_RESULT);
    }

    private static final int TAKEPHOTO_RESULT = 1;

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == TAKEPHOTO_RESULT && resultCode == RESULT_OK) {
            if (data != null) {
                List<LocalMedia> result = PictureSelector.obtainMultipleResult(data);
                if (result != null && result.size() > 0) {
                    //上传拍摄的图片
                    SimpleDateFormat formatter = new SimpleDateFormat("yyyyMMdd");
                    String date = formatter.format(new Date());
                    // Example: nanoTime 123456 and a stored phone value P give
                    // /Android/123456P.png. The upload key is upload/images/, then the yyyyMM
                    // digits, then the dd digits, then that path.
                    String filePath = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".png";
                    String uploadPath = "upload/images/" + date.substring(0, 6) + "/" + date.substring(6, 8) + filePath;
                    // Uploads the compressed copy when one exists, and the original file
                    // otherwise.
                    mPresenter.asyncPutImage(uploadPath, result.get(0).isCompressed() ? result.get(0).getCompressPath() : result.get(0).getPath());
                } else {
                    showErrorToast("图片上传失败了 请重新上传吧");
                }
            }
        } else if (requestCode == 102 && resultCode == 103) {
            // For request 102, result 103 opens the camera and result 104 restarts the scan
            // preview.
            onTakeCamera();
        } else if (requestCode == 102 && resultCode == 104) {
            remoteView.onStart();
        }
    }

    @Override
    public void onFileUpload(String filePath) {
        Intent intent = new Intent(this, LaunchClaimSheet2Act.class);
        // An uploaded photo path goes under extrestr, while a scanned code goes under
        // intent_qrcode in onCheckQrcodeSuccess.
        intent.putExtra("extrestr", filePath);
        intent.putExtra("extraobj", mCheckQualityAssuranceVO);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCheckQrcodeSuccess() {
        Intent intent = new Intent(this, LaunchClaimSheet2Act.class);
        intent.putExtra("intent_qrcode", mQrcode);
        //回传质保传回的实体类
        intent.putExtra("extraobj", mCheckQualityAssuranceVO);
        startActivity(intent);
        finish();
    }

    @Override
    public void onCheckQrcodeFail() {
        // Scanning was paused when the result arrived, so a failed check resumes it the same way
        // an empty result does.
        delayedScan(remoteView, 2000);
    }

    @Override
    //启动扫码预览
    public void onStart() {
        super.onStart();
        // Each lifecycle override forwards to remoteView after the superclass call, so the scan
        // view follows its host's lifecycle.
        remoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    //暂停扫码预览
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    //停止扫码预览
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        //释放扫码控件持有的资源
        remoteView.onDestroy();
    }
}
