/*
 * Shows a version-update prompt and, once the user agrees, downloads the package through the
 * system DownloadManager. A one-off receiver watches for that download's completion and
 * re-announces a success as an app-internal broadcast; it does not call back into this fragment.
 * The click handlers, the progress runnable and downFinish share mDownloadId (-1 while nothing is
 * in flight), mApkPath (null until a file is ready) and one main-thread Handler. In normal mode
 * the dialog closes as the download starts and a toast tells the user about it. In forced mode the
 * dialog stays open and polls progress every 500 ms until downFinish switches its button to
 * installing.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.app.DownloadManager;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.IntentFilter;
import android.database.Cursor;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.MainActivity;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.ToastUtils;

/**
 * New-version dialog. "升级" downloads the package into Downloads with the system download
 * manager; when it is complete the app-wide "update_apk" broadcast carries the file name
 * ("apkPaht") to MainActivity, which installs it, or hands it back through {@link #downFinish}
 * for a forced update. A forced update shows only the upgrade button and a progress bar; back
 * then leaves the app (onCancel, onForce).
 */
public class AppUpdateFragment extends BaseDialogFragment {

    /**
     * Action of the app-internal broadcast sent after a successful download; whoever installs the
     * package must filter on this exact string.
     */
    private static final String UPDATE_ACTION = "update_apk";

    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.rl_update_normal)
    RelativeLayout mRlUpdateNormal;
    @BindView(R.id.tv_update_force)
    TextView mTvUpdateForce;
    @BindView(R.id.progress_bar_h)
    ProgressBar mProgressBar;

    /**
     * Everything the dialog shows comes from the constructor, not from fragment arguments, so
     * these are null when the no-argument constructor was used.
     */
    private final Activity mActivity;
    private final String mContent;
    private final String mCancelText;
    private final String mConfirmText;
    private final boolean mForce;
    private final String mDownUrl;
    private final Callback mCallback;

    /**
     * Bound to the main looper so the progress task and its view updates run on the UI thread.
     */
    private final Handler mHandler = new Handler(Looper.getMainLooper());
    /**
     * Set to the enqueued id in startDownload and reset to -1 by downFinish or by a failed status
     * in queryProgress; the force button ignores taps while it is not -1.
     */
    private long mDownloadId = -1;
    private String mFileName;
    /**
     * Null until downFinish; once set, the force button installs instead of downloading again.
     */
    private String mApkPath;
    private BroadcastReceiver mCompleteReceiver;

    /**
     * Reschedules itself every 500 ms only while queryProgress says the download is still pending
     * or running.
     */
    private final Runnable mProgressTask = new Runnable() {
        @Override
        public void run() {
            // The id check stops the loop once downFinish or a failure has cleared the id.
            if (queryProgress() && mDownloadId != -1) {
                mHandler.postDelayed(this, 500);
            }
        }
    };

    /**
     * With a null activity, onCreateDialog drops the dialog at once, so a fragment rebuilt this
     * way shows nothing.
     */
    public AppUpdateFragment() {
        this(null, null, null, null, false, null, null);
    }

    public AppUpdateFragment(Activity activity, String content, String cancelText, String confirmText,
                             boolean force, String downUrl, Callback callback) {
        mActivity = activity;
        mContent = content;
        mCancelText = cancelText;
        mConfirmText = confirmText;
        mForce = force;
        mDownUrl = downUrl;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // No activity means nothing to inflate or show; the fragment dismisses itself and returns
        // the base dialog only to satisfy the framework.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_app_update, null);
        // Binding must come before the setText calls below, since the bound fields are null until
        // then.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        mTvContent.setText(mContent);
        mTvCancel.setText(mCancelText);
        mTvConfirm.setText(mConfirmText);
        // The single forced-mode button reuses the confirm label.
        mTvUpdateForce.setText(mConfirmText);
        // The bar works in percent (0 to 100) and stays hidden until a forced download starts.
        mProgressBar.setMax(100);
        mProgressBar.setVisibility(View.GONE);
        if (mForce) {
            mRlUpdateNormal.setVisibility(View.GONE);
            mTvCancel.setVisibility(View.GONE);
            mTvConfirm.setVisibility(View.GONE);
            mTvUpdateForce.setVisibility(View.VISIBLE);
        } else {
            mRlUpdateNormal.setVisibility(View.VISIBLE);
            mTvCancel.setVisibility(View.VISIBLE);
            mTvConfirm.setVisibility(View.VISIBLE);
            mTvUpdateForce.setVisibility(View.GONE);
        }
        mTvCancel.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });
        // startDownload runs before dismiss and still uses mActivity for its toast and strings.
        mTvConfirm.setOnClickListener(v -> {
            if (mCallback != null) {
                mCallback.onConfirm();
            }
            startDownload();
            dismiss();
        });
        // Three states: install if a file is ready; ignore the tap while a download is tracked;
        // otherwise start one, which is also the retry path after a failure has reset the id.
        mTvUpdateForce.setOnClickListener(v -> {
            if (!TextUtils.isEmpty(mApkPath)) {
                install();
                return;
            }
            if (mDownloadId != -1) {
                return;
            }
            if (mCallback != null) {
                mCallback.onConfirm();
            }
            startDownload();
        });
        // The system cancel path is off; back is handled by the key listener below so that the
        // callbacks still fire.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        // Returns true for every back event, so ACTION_DOWN is swallowed as well. Only ACTION_UP
        // dismisses, calls onCancel, and in forced mode also calls onForce. Other keys are passed
        // on.
        dialog.setOnKeyListener((d, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onCancel();
                    if (mForce) {
                        mCallback.onForce();
                    }
                }
                return true;
            }
            return keyCode == KeyEvent.KEYCODE_BACK;
        });
        dialog.getWindow().setGravity(Gravity.CENTER);
        // A transparent window background leaves only the layout's own shape visible.
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }

    /** The package is in Downloads (apkPath is its file name there): offer to install it. */
    public void downFinish(String apkPath) {
        mApkPath = apkPath;
        // Clearing the id and the pending runnable ends progress tracking. The null checks cover a
        // dialog whose views were never bound.
        mDownloadId = -1;
        mHandler.removeCallbacks(mProgressTask);
        if (mProgressBar != null) {
            mProgressBar.setProgress(100);
        }
        if (mTvUpdateForce != null) {
            mTvUpdateForce.setText("立即安装");
        }
    }

    private void install() {
        // The call is delegated only when the host is MainActivity; with any other host a tap does
        // nothing.
        if (mActivity instanceof MainActivity) {
            ((MainActivity) mActivity).install(mActivity, mApkPath);
        }
    }

    private void startDownload() {
        // With no URL, no state changes, so the force button can still be tapped again.
        if (TextUtils.isEmpty(mDownUrl)) {
            ToastUtils.showToast(mActivity, "下载地址无效");
            return;
        }
        // The application context serves both the service lookup and the receiver registration, so
        // the receiver is not tied to the activity.
        Context app = mActivity.getApplicationContext();
        DownloadManager manager = (DownloadManager) app.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return;
        }
        // Each attempt gets a fresh name, "update_" plus the current millisecond count, so a retry
        // never collides with an earlier file.
        mFileName = "update_" + System.currentTimeMillis() + ".apk";
        DownloadManager.Request request = new DownloadManager.Request(Uri.parse(mDownUrl));
        request.setTitle(mActivity.getString(R.string.app_name));
        request.setDescription("正在下载新版本");
        request.setMimeType("application/vnd.android.package-archive");
        request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED);
        // The file lands in the public Downloads directory. Only its bare name travels in the
        // completion broadcast, not a full path.
        request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, mFileName);
        // The id and name are copied into finals so this receiver keeps matching its own attempt
        // even if a retry later overwrites the fields.
        final long downloadId = manager.enqueue(request);
        mDownloadId = downloadId;
        final String fileName = mFileName;
        mCompleteReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                // DOWNLOAD_COMPLETE fires for every download on the device, so ids from other
                // downloads are skipped.
                long id = intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1);
                if (id != downloadId) {
                    return;
                }
                // Unregistering happens on its own id whether the download failed or succeeded, so
                // each receiver handles exactly one event.
                context.unregisterReceiver(this);
                // The completion event also arrives for failed downloads, so the stored status
                // decides; on failure no broadcast is sent.
                if (isSuccessful(context, downloadId)) {
                    Intent done = new Intent(UPDATE_ACTION);
                    // setPackage limits delivery to receivers in this app.
                    done.setPackage(context.getPackageName());
                    done.putExtra("apkPaht", fileName);
                    context.sendBroadcast(done);
                }
            }
        };
        IntentFilter filter = new IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE);
        // From API 33 on, registerReceiver needs an explicit exported or not-exported flag.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            app.registerReceiver(mCompleteReceiver, filter, Context.RECEIVER_EXPORTED);
        } else {
            app.registerReceiver(mCompleteReceiver, filter);
        }
        // In forced mode the bar appears and polling starts at once; in normal mode the dialog is
        // already being dismissed, so a toast is used instead.
        if (mForce && mProgressBar != null) {
            mProgressBar.setVisibility(View.VISIBLE);
            mProgressBar.setProgress(0);
            mTvUpdateForce.setText("正在下载…");
            mHandler.post(mProgressTask);
        } else {
            ToastUtils.showToast(mActivity, "新版本开始下载，完成后将提示安装");
        }
    }

    /**
     * Looks up the single row for the id. It returns true only if the row exists and its status is
     * STATUS_SUCCESSFUL; a removed download gives an empty cursor and so false. try-with-resources
     * closes the cursor.
     */
    private static boolean isSuccessful(Context context, long downloadId) {
        DownloadManager manager = (DownloadManager) context.getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null) {
            return false;
        }
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(downloadId))) {
            return cursor != null && cursor.moveToFirst()
                    && cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS)) == DownloadManager.STATUS_SUCCESSFUL;
        }
    }

    /** Updates the bar; false when the download is over. */
    private boolean queryProgress() {
        // Returns false when there is no service, no tracked id, or no row, which ends the poll.
        DownloadManager manager = (DownloadManager) mActivity.getApplicationContext().getSystemService(Context.DOWNLOAD_SERVICE);
        if (manager == null || mDownloadId == -1) {
            return false;
        }
        try (Cursor cursor = manager.query(new DownloadManager.Query().setFilterById(mDownloadId))) {
            if (cursor == null || !cursor.moveToFirst()) {
                return false;
            }
            // The total can still be unknown (not positive) early in the download, so the bar is
            // only touched once it is positive. Example: 2,000,000 of 8,000,000 bytes gives
            // 2,000,000*100/8,000,000 = 25. Multiplying first, in long arithmetic, keeps the
            // integer percent exact.
            long total = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_TOTAL_SIZE_BYTES));
            long done = cursor.getLong(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_BYTES_DOWNLOADED_SO_FAR));
            int status = cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS));
            if (total > 0 && mProgressBar != null) {
                mProgressBar.setProgress((int) (done * 100 / total));
            }
            // On failure the id is cleared so the next tap starts a fresh download, and the button
            // text changes to the retry label.
            if (status == DownloadManager.STATUS_FAILED) {
                mDownloadId = -1;
                if (mTvUpdateForce != null) {
                    mTvUpdateForce.setText("下载失败，点击重试");
                }
                return false;
            }
            // Pending, running and paused keep polling; success stops it and leaves the switch to
            // installing to downFinish.
            return status != DownloadManager.STATUS_SUCCESSFUL;
        }
    }

    @Override
    public void onDismiss(DialogInterface dialog) {
        super.onDismiss(dialog);
        // Only the polling stops here; the download itself and its completion receiver carry on.
        mHandler.removeCallbacks(mProgressTask);
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs on every resume: the width is the window width less Utils.dip2px of 50, centred by
        // the gravity set earlier.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
