/*
 * Shows a full-screen dialog with an HMS Scan Kit RemoteView limited to a centred square. The
 * layout also has a hint under the square and a close text at the top left. The RemoteView is
 * built in onCreateDialog, and the fragment's onStart through onDestroy forward to it once it
 * exists. The first non-empty result pauses scanning, dismisses the dialog and then passes the raw
 * string to Callback.onScanResult.
 */
package com.galvino.movingrescue.activity.scan;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.util.DisplayMetrics;
import android.view.Gravity;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.FrameLayout;
import android.widget.TextView;

import com.galvino.movingrescue.fragment.dialog.BaseDialogFragmentV7;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.huawei.hms.hmsscankit.RemoteView;
import com.huawei.hms.ml.scan.HmsScan;

/**
 * Full-screen code scanner in a dialog (e.g. a waybill number). The first code read goes to
 * onScanResult and closes the dialog; "关闭" closes it without a result.
 */
public class ScanDialog extends BaseDialogFragmentV7 {

    /** Scan viewfinder size in dp. */
    private static final int SCAN_FRAME_SIZE = 240;

    /**
     * Either passed in or, when the no-arg constructor was used, taken from getActivity() in
     * onCreateDialog.
     */
    private Activity mActivity;
    /**
     * Null when the no-arg constructor was used; a read code then only dismisses the dialog.
     */
    private final Callback mCallback;
    private RemoteView mRemoteView;

    /**
     * Fragments need a public no-arg constructor when the system recreates them.
     */
    public ScanDialog() {
        this(null, null);
    }

    public ScanDialog(Activity activity, Callback callback) {
        mActivity = activity;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mActivity == null) {
            mActivity = getActivity();
        }
        Dialog dialog = new Dialog(mActivity, android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        FrameLayout root = new FrameLayout(mActivity);
        root.setBackgroundColor(Color.BLACK);

        DisplayMetrics dm = mActivity.getResources().getDisplayMetrics();
        // Square side in pixels; 240 dp at density 3 is 720 px. On a 1080×2340 display this gives
        // left 180, right 900, top 810 and bottom 1530.
        int frame = (int) (SCAN_FRAME_SIZE * dm.density);
        Rect rect = new Rect();
        rect.left = dm.widthPixels / 2 - frame / 2;
        rect.right = dm.widthPixels / 2 + frame / 2;
        rect.top = dm.heightPixels / 2 - frame / 2;
        rect.bottom = dm.heightPixels / 2 + frame / 2;
        // Recognition is limited to the bounding box, and ALL_SCAN_TYPE accepts every supported
        // code format.
        mRemoteView = new RemoteView.Builder().setContext(mActivity).setBoundingBox(rect).setFormat(HmsScan.ALL_SCAN_TYPE).build();
        mRemoteView.setOnResultCallback(result -> {
            // Null, empty or blank-text results are skipped, so scanning continues until a
            // readable code appears.
            if (result != null && result.length > 0 && result[0] != null && !TextUtils.isEmpty(result[0].getOriginalValue())) {
                // Pausing before dismissing keeps a second result from arriving while the dialog
                // closes.
                mRemoteView.pauseContinuouslyScan();
                String value = result[0].getOriginalValue();
                // Results can arrive after the host saved its state, where a plain dismiss() would
                // throw; the callback runs after the dismiss request.
                dismissAllowingStateLoss();
                if (mCallback != null) {
                    mCallback.onScanResult(value);
                }
            }
        });
        // The RemoteView must get onCreate with the saved state before its onStart and onResume,
        // which the later overrides forward.
        mRemoteView.onCreate(savedInstanceState);
        root.addView(mRemoteView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));

        TextView tips = new TextView(mActivity);
        tips.setText("将条码/二维码放入框内，即可自动扫描");
        tips.setTextColor(Color.WHITE);
        FrameLayout.LayoutParams tipsParams = new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.CENTER_HORIZONTAL | Gravity.TOP);
        // Places the hint 16 dp below the square; in the example above that is 1530 + 48 = 1578 px
        // from the top.
        tipsParams.topMargin = rect.bottom + (int) (16 * dm.density);
        root.addView(tips, tipsParams);

        TextView close = new TextView(mActivity);
        close.setText("关闭");
        close.setTextColor(Color.WHITE);
        close.setTextSize(16);
        int pad = (int) (16 * dm.density);
        close.setPadding(pad, pad, pad, pad);
        // Closes with plain dismiss() and reports no result to the callback.
        close.setOnClickListener(v -> dismiss());
        root.addView(close, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT,
                Gravity.START | Gravity.TOP));

        dialog.setContentView(root);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.BLACK));
        dialog.getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.MATCH_PARENT);
        // without the camera permission the system asks for it; the view starts reading once granted
        PermissionFastUtils.getInstance().checkCameraPermissionsFunction(mActivity);
        return dialog;
    }

    @Override
    public void onStart() {
        super.onStart();
        // The null check covers lifecycle calls that arrive before onCreateDialog built the view
        // or after onDestroy cleared it.
        if (mRemoteView != null) {
            mRemoteView.onStart();
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        if (mRemoteView != null) {
            mRemoteView.onResume();
        }
    }

    @Override
    public void onPause() {
        super.onPause();
        if (mRemoteView != null) {
            mRemoteView.onPause();
        }
    }

    @Override
    public void onStop() {
        super.onStop();
        if (mRemoteView != null) {
            mRemoteView.onStop();
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (mRemoteView != null) {
            mRemoteView.onDestroy();
            // Nulled so any lifecycle call after destruction no longer reaches the destroyed view.
            mRemoteView = null;
        }
    }
}
