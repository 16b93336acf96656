/*
 * Shows a bottom dialog where the user holds an image button to record a voice message, which is
 * saved as MP3 and passed to the presenter for upload. onCreateDialog binds the views, sets up the
 * shared RecordManager singleton and wires the touch handler. Pressing starts recording;
 * releasing, or the 60-second timer, stops it. The result listener closes the dialog and hands a
 * dated upload key, the local path and the type to HomePresenter.asyncPutAudio, while the
 * sound-size listener feeds the wave view. The stop flag is shared by the touch handler, the timer
 * callback and onDestroy, and onDestroy detaches both listeners from the singleton.
 */
package com.galvino.movingrescue.fragment.dialog.home;

import android.annotation.SuppressLint;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Environment;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.ImageView;

import androidx.appcompat.app.AppCompatActivity;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.presenter.HomePresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.PermissionFastUtils;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.zlw.main.recorderlib.RecordManager;
import com.zlw.main.recorderlib.recorder.RecordConfig;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.ToastUtils;
import gov.lanrario.lunzi.view.WaveView;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

public class CustomerServicesDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.waveView)
    WaveView waveView;
    @BindView(R.id.image_send_voice)
    ImageView imageSendVoice;
    @BindView(R.id.image_cancel)
    ImageView imageCancel;

    /**
     * Context for the dialog, the inflater, the permission check and the timeout toast; it is set
     * only through the constructor.
     */
    AppCompatActivity mActivity;
    private HomePresenter mHomePresenter;
    /**
     * Passed unchanged to asyncPutAudio with each upload; the constructor always overwrites the
     * "1" default.
     */
    private String type = "1";

    public CustomerServicesDialogFragment(AppCompatActivity activity, HomePresenter presenter, String type) {
        this.mActivity = activity;
        this.mHomePresenter = presenter;
        this.type = type;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View rootView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_fragment_custromer_services, null);
        // Binding fills the view fields used below, so the listener setup and the wave-view
        // callback need it to run first.
        ButterKnife.bind(this, rootView);
        dialog.setContentView(rootView);

        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = ViewGroup.LayoutParams.MATCH_PARENT;
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        imageSendVoice.setOnClickListener(this);
        imageCancel.setOnClickListener(this);
        // The width and height changes take effect only once the edited attributes are written
        // back to the window.
        dialog.getWindow().setAttributes(params);
        // Runs on every dialog creation, so it reconfigures the singleton and replaces its
        // listeners with ones bound to this instance.
        initAudioRecorder();
        setAudioRecorder();
        return dialog;
    }

    /**
     * Absolute path of the latest recording, set by the result listener just before the upload
     * call.
     */
    private String mAudioFilePath;

    private void initAudioRecorder() {
        RecordManager.getInstance().init(MyApplication.myApplication, false);
        RecordManager.getInstance().changeFormat(RecordConfig.RecordFormat.MP3);
        // Recordings go to a "record" folder under the external storage root, giving
        // "<root>/record/".
        String recordDir = String.format(Locale.getDefault(), "%s/record/",
                Environment.getExternalStorageDirectory().getAbsolutePath());
        RecordManager.getInstance().changeRecordDir(recordDir);
        RecordManager.getInstance().setRecordResultListener(file -> {
            // A null or missing file takes the else branch, which only shows a toast and leaves
            // the dialog open.
            if (file != null && file.exists()) {
                mAudioFilePath = file.getAbsolutePath();
                String timeStamp = new SimpleDateFormat("yyyyMMdd").format(new Date());
                // nanoTime plus the stored phone value gives each upload from one device its own
                // file name.
                String fileName = "/Android/" + System.nanoTime() + SpUtil.getInstance().getString("phone") + ".mp3";
                dismiss();
                // Upload key: upload/audios/yyyyMM/dd/Android/<nanoTime><phone>.mp3
                mHomePresenter.asyncPutAudio("upload/audios/" + timeStamp.substring(0, 6) + "/" + timeStamp.substring(6, 8) + fileName, mAudioFilePath, type);
            } else ToastUtils.showToast(MyApplication.myApplication.getApplicationContext(), "录音时间过短");
        });
        // Each reported sound size is pushed to the wave view so it follows the recording level.
        RecordManager.getInstance().setRecordSoundSizeListener(size -> waveView.upDataList(size));

    }

    /**
     * Set true when recording ends by release or destruction, so the 60-second callback neither
     * stops nor shows its toast a second time.
     */
    boolean stop = false;

    @SuppressLint("ClickableViewAccessibility")
    private void setAudioRecorder() {
        // Returning true consumes the press, so the same gesture's ACTION_UP is delivered here to
        // stop recording.
        imageSendVoice.setOnTouchListener((v, event) -> {
            int ea = event.getAction();
            switch (ea) {
                case MotionEvent.ACTION_DOWN:

                    // If the permission check fails nothing starts, but a release still reaches
                    // stop and cancel.
                    if (((PermissionFastUtils.getInstance().checkCameraRecoderPermissionsFunction(mActivity)))) {
                        // Reset on every press so the timeout is active again after an earlier
                        // release set the flag.
                        stop = false;
                        RecordManager.getInstance().start();
                        // Stop recording automatically after 60 seconds
                        Utils.timer(60000L, new Callback() {
                            @Override
                            public void onConfirm() {
                                if (!stop) {
                                    ToastUtils.showToast(mActivity, "时长不能超过60秒");
                                    RecordManager.getInstance().stop();
                                }
                            }
                        });
                    }
                    break;
                case MotionEvent.ACTION_UP:
                    RecordManager.getInstance().stop();
                    stop = true;
                    // Cancels the timeout scheduled by the press.
                    Utils.cancel();
                    break;
            }
            return true;
        });
    }

    @Override
    public void onClick(View v) {
        // The send button is registered here too, but only the cancel id acts; sending is driven
        // by the touch listener.
        if (v.getId() == R.id.image_cancel) dismiss();
    }

    @Override
    public void onDestroy() {
        // Listeners are detached before stopping, so the handler that dismisses and uploads is no
        // longer registered when the recorder stops.
        RecordManager.getInstance().setRecordSoundSizeListener(null);
        RecordManager.getInstance().setRecordResultListener(null);
        RecordManager.getInstance().stop();
        // Marks recording as stopped so a pending timeout callback does nothing.
        stop = true;
        Utils.cancel();
        super.onDestroy();
    }
}
