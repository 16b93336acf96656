/*
 * Shows a bottom sheet of capture choices (take a photo, record a video or pick from the album)
 * plus cancel. Each choice first dismisses the sheet, then, if a Callback was given, calls the
 * matching method with the mWhere code passed at construction, so one callback can tell which
 * caller asked. In the end mOnlyPhoto decides only whether the video row shows.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class CameraAndVideoAndAlbumDialogFragment extends BaseDialogFragment implements View.OnClickListener {
    @BindView(R.id.tv_opencamera)
    TextView mTvOpencamera;
    @BindView(R.id.tv_openalbum)
    TextView mTvOpenalbum;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_takevideo)
    TextView mTvTakevideo;
    private Activity mActivity;
    private Callback mCallback;
    private boolean mOnlyPhoto;
    /**
     * An opaque caller code passed back unchanged in every callback; it is zero when the
     * no-argument constructor is used.
     */
    int mWhere;

    /**
     * Leaves the activity null, so onCreateDialog closes the fragment at once instead of showing
     * the choices.
     */
    public CameraAndVideoAndAlbumDialogFragment() {
    }

    public CameraAndVideoAndAlbumDialogFragment(Activity activity, Callback callback, int where) {
        mActivity = activity;
        mCallback = callback;
        mWhere = where;
    }

    public CameraAndVideoAndAlbumDialogFragment(Activity activity, Callback callback, int where, boolean onlyphoto) {
        mActivity = activity;
        mCallback = callback;
        mOnlyPhoto = onlyphoto;
        mWhere = where;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        @SuppressLint("InflateParams") View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_cameraandvideoandalbum, null);
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.setCancelable(true);
        // Back or an outside tap closes the sheet without any callback, the same result as cancel.
        dialog.setCanceledOnTouchOutside(true);

        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);
        // After these three lines the album row is hidden in every case, because the last of them
        // sets it GONE whatever mOnlyPhoto is; only the video row follows the flag.
        mTvTakevideo.setVisibility(mOnlyPhoto ? View.GONE : View.VISIBLE);
        mTvOpenalbum.setVisibility(mOnlyPhoto ? View.GONE : View.VISIBLE);
        mTvOpenalbum.setVisibility(View.GONE);
        mTvOpencamera.setOnClickListener(this);
        mTvTakevideo.setOnClickListener(this);
        mTvOpenalbum.setOnClickListener(this);
        mTvCancel.setOnClickListener(this);
        return dialog;
    }

    @Override
    public void onClick(View v) {
        // Each branch dismisses before calling back; with no callback, a choice only closes the
        // sheet.
        switch (v.getId()) {
            case R.id.tv_takevideo: {
                //录视频
                dismiss();
                if (mCallback != null) {
                    mCallback.onOpenVideo(mWhere);
                }
            }
            break;
            case R.id.tv_opencamera: {
                //打开照相机
                dismiss();
                if (mCallback != null) {
                    mCallback.onOpenCamera(mWhere);
                }
            }
            break;
            case R.id.tv_openalbum: {
                //打开相册
                dismiss();
                if (mCallback != null) {
                    mCallback.onOpenAlbum(mWhere);
                }
            }
            break;
            case R.id.tv_cancel: {
                dismiss();
            }
            break;
        }
    }
}
