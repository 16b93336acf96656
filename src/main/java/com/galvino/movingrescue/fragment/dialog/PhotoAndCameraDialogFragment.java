/*
 * Offers a bottom sheet with camera, album, optional video and cancel choices, and passes the
 * chosen one on to a Callback. Both argument constructors store the activity and the callback, and
 * the two-argument form hides the video row. onCreateDialog falls back to the host activity when
 * none was passed, binds the views with ButterKnife, sizes the window to full width and content
 * height, and wires each row. Each choice row dismisses the sheet first and then, when a callback
 * exists, calls the matching Callback method with 0.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class PhotoAndCameraDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_opencamera)
    TextView mTvOpencamera;
    @BindView(R.id.tv_openalbum)
    TextView mTvOpenalbum;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_open_video)
    TextView mTvOpenVideo;
    private Activity mActivity;
    private Callback mCallback;
    /**
     * Decides whether the video row is VISIBLE or GONE; it is false unless the three-argument
     * constructor sets it.
     */
    private boolean mIsShowVideo;

    /**
     * Leaves mActivity null. onCreateDialog then builds the Dialog and inflater from the host
     * activity.
     */
    public PhotoAndCameraDialogFragment() {
    }

    public PhotoAndCameraDialogFragment(Activity activity, Callback callback) {
        mActivity = activity;
        mCallback = callback;
        mIsShowVideo = false;
    }
    public PhotoAndCameraDialogFragment(Activity activity, boolean isShowVideo, Callback callback) {
        mActivity = activity;
        mCallback = callback;
        mIsShowVideo = isShowVideo;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mActivity == null) {
            // Covers the no-argument constructor, where no activity was stored; getActivity
            // returns the host the fragment is attached to.
            mActivity = getActivity();
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_photoandcamera, null);
        // Binding here fills the four @BindView fields that the listeners and the visibility
        // switch below rely on.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);

        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        // The cast is needed because lp was declared as ViewGroup.LayoutParams, and writing it
        // back applies the full-width, wrap-content size.
        dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvOpenalbum.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The sheet is dismissed before the callback runs, so it is already closing when
                // the callback opens the album or camera screen.
                dismiss();
                if (mCallback != null) {
                    // Every callback in this class receives 0, and the argument never varies here.
                    mCallback.onOpenAlbum(0);
                }
            }
        });
        mTvOpencamera.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onOpenCamera(0);
                }
            }
        });
        // This switch sets visibility only; the listener below is attached either way, but a GONE
        // row cannot be tapped.
        if (mIsShowVideo) {
            mTvOpenVideo.setVisibility(View.VISIBLE);
        } else {
            mTvOpenVideo.setVisibility(View.GONE);
        }
        mTvOpenVideo.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallback != null) {
                    mCallback.onOpenVideo(0);
                }
            }
        });
        return dialog;
    }
}
