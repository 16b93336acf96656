/*
 * Scans a pickup QR code with the scan kit's RemoteView camera view to check the order passed in
 * the "extraobj" extra out of store. A code is accepted only if its raw value Base64-decodes to
 * text that splits on "|" into exactly two parts, the store user id and a time. For an accepted
 * code the raw value and the order's sn go to the presenter. The presenter answers through
 * onScanOutSuccess, which opens the success screen with the saved parts, or onScanOutFail, which
 * shows a toast and schedules a rescan. Each lifecycle callback is forwarded to remoteView, which
 * initHmsScan creates during afterCreate.
 */
package com.galvino.movingrescue.activity.scan;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.Log;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;

import butterknife.BindView;

import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.OrderScanOutSuccessActivity;
import com.galvino.movingrescue.presenter.OrderScanOutPresent;
import com.galvino.movingrescue.view.OrderScanOutView;

import gov.lanrario.lunzi.activity.BaseScanOutActivity;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.Base64Decoder;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

public class HmsOrderScanOutActivity extends BaseScanOutActivity<OrderScanOutPresent> implements OrderScanOutView, View.OnClickListener {

    @BindView(R.id.fl_order_scan_out_container)
    FrameLayout mFlScanScreen;
    @BindView(R.id.iv_order_scan_out_area)
    ImageView mIvScanArea;
    @BindView(R.id.iv_order_scan_out_flush)
    ImageView mIvFlush;
    private RemoteView remoteView;
    // 屏幕宽
    private int mScreenWidth;
    // 屏幕高
    private int mScreenHeight;
    /**
     * Index 0 is the flash-on icon and index 1 the flash-off icon, as picked by the flash toggle
     * below.
     */
    private int[] img = new int[]{R.drawable.flashlight_on, R.drawable.flashlight_off};
    private HmsScan hmsScan;
    public static final String SCAN_RESULT = "scanResult:";
    // 框宽度
    private final int SCAN_FRAME_SIZE = 240;
    private String TAG = "HmsOrderScanOutActivity";
    private ShangCityOrder mShangCityOrder;
    /**
     * mStoreUserId and mTime are set from the decoded code before the presenter request is sent,
     * and toScanSuccessPage reads them.
     */
    private String mStoreUserId;
    private String mTime;

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        LogUtils.d("订单  ...  库页面 ");
        setTitleBar("扫码出库");
        // The order must be present, because getSn() is later called on it both for the request
        // and for the success screen.
        mShangCityOrder = (ShangCityOrder) getIntent().getSerializableExtra("extraobj");
        mPresenter = new OrderScanOutPresent(this);
        initHmsScan(savedInstanceState);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_order_scan_out_layout;

    }


    protected void initHmsScan(Bundle savedInstanceState) {
        // 1.获取屏幕宽高
        float density = getResources().getDisplayMetrics().density;
        mScreenWidth = getResources().getDisplayMetrics().widthPixels;
        mScreenHeight = getResources().getDisplayMetrics().heightPixels;

        Rect rect = new Rect();
        // Each edge is half the pixel frame size from the screen centre; with density 3 on a
        // 1080x1920 screen the frame is 720 px, giving left 180, right 900, top 600 and bottom
        // 1320.
        rect.left = mScreenWidth / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.right = mScreenWidth / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.top = mScreenHeight / 2 - (int) (SCAN_FRAME_SIZE * density) / 2;
        rect.bottom = mScreenHeight / 2 + (int) (SCAN_FRAME_SIZE * density) / 2;
        // 2.设置扫码识别区域相对于自定义View的位置，和相机预览的放大图的裁剪无关
        remoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        remoteView.setOnLightVisibleCallback(new RemoteView.OnLightVisibleCallback() {
            @Override
            public void onVisibleChanged(boolean visible) {
                // 判断亮暗光变化回调 此时可设置底部flush按钮，控制闪光灯的亮暗
                if (visible) {
                    // The button is only ever shown here; no branch hides it again.
                    mIvFlush.setVisibility(View.VISIBLE);
                }
            }
        });
        remoteView.setOnResultCallback(new RemoteView.OnResultCallback() {
            @Override
            public void onResult(HmsScan[] result) {
                // An empty, null or blank result does not stop scanning and only schedules another
                // try through delayedScan.
                if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                    // Pausing stops further results while this code is checked, and noPickUpCode
                    // schedules the rescan.
                    remoteView.pauseContinuouslyScan();
                    hmsScan = result[0];
                    Log.d(TAG, SCAN_RESULT + hmsScan.originalValue);
                    SingleLogUtil.normalButton(HmsOrderScanOutActivity.this, "pg1586502323", "出入库相关-退货扫码出库", "bt1586502865", "二维码识别成功", null);
                    runOnUiThread(() -> {
                        LogUtils.d("扫描成功 " + result);
                        try {
                            String s = Base64Decoder.decode(hmsScan.originalValue);
                            LogUtils.d("解码成功 " + s);
                            // The pipe is escaped because split takes a regex; "a|b" gives two
                            // parts, while "a|b|c" gives three and "a|" gives one because trailing
                            // empty parts are dropped, so both get E2002.
                            String[] split = s.split("\\|");
                            if (split.length == 2) {
                                mStoreUserId = split[0];
                                mTime = split[1];
                                // The request carries the raw scanned value, not the decoded text.
                                mPresenter.requestScanOutCode(hmsScan.originalValue, mShangCityOrder.getSn());
                            } else {
                                noPickUpCode("E2002非取货二维码");
                            }
                        } catch (Exception e) {
                            e.printStackTrace();
                            LogUtils.e("解码失败 ");
                            noPickUpCode("E2001非取货二维码");
                        }
                    });
                } else {
                    delayedScan(remoteView, 2000);
                }
            }
        });
        remoteView.onCreate(savedInstanceState);
        FrameLayout.LayoutParams params = new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT);
        //将remoteView添加到扫码容器,控制预览界面的显示区域
        mFlScanScreen.addView(remoteView, params);
        mIvFlush.setOnClickListener(view -> {
            if (remoteView.getLightStatus()) {
                remoteView.switchLight();
                mIvFlush.setImageResource(img[1]);
            } else {
                remoteView.switchLight();
                mIvFlush.setImageResource(img[0]);
            }
        });
    }

    private void noPickUpCode(String content) {
        // A null message returns without a toast and without scheduling a rescan.
        if (content == null) {
            return;
        }
        // Messages over 20 characters become a generic notice; "E2002非取货二维码" has 11 characters and
        // is shown as it is.
        showErrorToast(content.length() > 20 ? "服务异常 请联系客服" : content);
        delayedScan(remoteView, 2000);
    }

    @Override
    public void onResume() {
        super.onResume();
        remoteView.onResume();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        remoteView.onDestroy();
    }



    @Override
    public void onScanOutSuccess(String msg) {
        LogUtils.d(" 出库扫码成功");
        toScanSuccessPage();
    }

    /**
     * The order sn and object come from the launching intent, while the store user id and time
     * come from the last decoded code.
     */
    private void toScanSuccessPage() {
        Intent intent = new Intent(this, OrderScanOutSuccessActivity.class);
        intent.putExtra("storeUserId", mStoreUserId);
        intent.putExtra("orderSn", mShangCityOrder.getSn());
        intent.putExtra("time", mTime);
        intent.putExtra("extraobj", mShangCityOrder);
        startActivity(intent);
    }

    @Override
    public void onScanOutFail(int errorCode, String errorMessage) {
        LogUtils.d(" 出库扫码 onScanOutFail");
        noPickUpCode(errorMessage);
    }


    @Override
    public void onBackPressed() {
        super.onBackPressed();
    }

    @Override
    protected void onPause() {
        super.onPause();
        remoteView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        remoteView.onStop();
    }

    @Override
    public void onStart() {
        super.onStart();
        remoteView.onStart();
    }

}
