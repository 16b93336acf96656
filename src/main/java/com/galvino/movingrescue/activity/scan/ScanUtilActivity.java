/*
 * Shows a camera scan view and a text field, and finishes with the first code that arrives. That
 * code is either a camera result or a typed, trimmed entry, and it is returned in an Intent under
 * SCAN_RESULT with the result code from getScanResultCode(). afterCreate builds the RemoteView
 * with a centred bounding box, wires the torch button, the confirm button and the keyboard Done
 * action, then checks the camera permission. Each lifecycle callback is forwarded to the
 * RemoteView after the super call. Subclasses can change the title and result code by overriding
 * the two protected getters.
 */
package com.galvino.movingrescue.activity.scan;

import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

import gov.lanrario.lunzi.activity.BaseActivity;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.ToastUtils;

/**
 * Scans one code (camera, or typed in below) and returns it to the caller as the "scanResult"
 * extra. Used by the inventory search, which expects result code 0.
 */
public class ScanUtilActivity extends BaseActivity<IBasePresenter> {

    /**
     * Extra key under which the caller reads the returned code.
     */
    public static final String SCAN_RESULT = "scanResult";
    /** Scan viewfinder size in dp. */
    private static final int SCAN_FRAME_SIZE = 240;

    /**
     * Created in afterCreate; the lifecycle overrides below call it without a null check, so they
     * rely on afterCreate having run.
     */
    private RemoteView mRemoteView;
    private EditText mEtInput;
    /**
     * Set by the first returnResult call, so a camera result and a typed code arriving together
     * produce one setResult and one finish.
     */
    private boolean mDone;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_code_scan;
    }

    /** Title of the screen. */
    protected String getScanTitle() {
        return "扫一扫";
    }

    /** Result code that goes with a scanned code. */
    protected int getScanResultCode() {
        return 0;
    }

    @Override
    protected void afterCreate(Bundle savedInstanceState) {
        setTitleBar(getScanTitle());
        FrameLayout scanFrame = findViewById(R.id.fl_code_scan);
        ImageView ivLight = findViewById(R.id.iv_code_scan_light);
        mEtInput = findViewById(R.id.et_code_scan_input);

        DisplayMetrics dm = getResources().getDisplayMetrics();
        // Converts dp to pixels: 240 dp at density 3.0 gives 720 px.
        int frame = (int) (SCAN_FRAME_SIZE * dm.density);
        // A square of side frame centred on the display. On a 1080x2340 screen with frame 720 it
        // is (180, 810, 900, 1530).
        Rect rect = new Rect(dm.widthPixels / 2 - frame / 2, dm.heightPixels / 2 - frame / 2,
                dm.widthPixels / 2 + frame / 2, dm.heightPixels / 2 + frame / 2);
        // Decoding is limited to that box and accepts every format the kit offers through
        // ALL_SCAN_TYPE.
        mRemoteView = new RemoteView.Builder().setContext(this).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        // This callback only ever shows the torch icon; nothing here hides it again.
        mRemoteView.setOnLightVisibleCallback(visible -> {
            if (visible) {
                ivLight.setVisibility(View.VISIBLE);
            }
        });
        mRemoteView.setOnResultCallback(result -> {
            // Null or empty arrays and blank values are ignored, and scanning keeps running; only
            // the first entry of a result is looked at.
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                // Pausing stops further frames from producing results while the activity finishes.
                mRemoteView.pauseContinuouslyScan();
                returnResult(result[0].getOriginalValue());
            }
        });
        // The view gets onCreate before it is attached, and before any of the forwarded lifecycle
        // calls below.
        mRemoteView.onCreate(savedInstanceState);
        scanFrame.addView(mRemoteView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));

        ivLight.setOnClickListener(v -> {
            mRemoteView.switchLight();
            // The icon is set from the state read back after switching rather than toggled
            // locally.
            ivLight.setImageResource(mRemoteView.getLightStatus() ? R.drawable.flashlight_on : R.drawable.flashlight_off);
        });
        findViewById(R.id.tv_code_scan_confirm).setOnClickListener(v -> submitInput());
        // Done on the keyboard submits like the confirm button; returning true consumes the
        // action, and any other action gets default handling.
        mEtInput.setOnEditorActionListener((v, actionId, event) -> {
            if (actionId == EditorInfo.IME_ACTION_DONE) {
                submitInput();
                return true;
            }
            return false;
        });
        // Camera access is requested only after the scan view is built and attached.
        PermissionFastUtils.getInstance().checkCameraPermissionsFunction(this);
    }

    private void submitInput() {
        // Trimming makes spaces-only input count as empty, so it shows a toast instead of
        // returning.
        String code = mEtInput.getText().toString().trim();
        if (TextUtils.isEmpty(code)) {
            ToastUtils.showToast(this, "请输入编码");
            return;
        }
        returnResult(code);
    }

    private void returnResult(String code) {
        if (mDone) {
            return;
        }
        mDone = true;
        Intent data = new Intent();
        data.putExtra(SCAN_RESULT, code);
        // The result is set before finish so it is delivered to the caller with the code from
        // getScanResultCode().
        setResult(getScanResultCode(), data);
        finish();
    }

    @Override
    public void onStart() {
        super.onStart();
        mRemoteView.onStart();
    }

    @Override
    public void onResume() {
        super.onResume();
        mRemoteView.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();
        mRemoteView.onPause();
    }

    @Override
    public void onStop() {
        super.onStop();
        mRemoteView.onStop();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        mRemoteView.onDestroy();
    }
}
