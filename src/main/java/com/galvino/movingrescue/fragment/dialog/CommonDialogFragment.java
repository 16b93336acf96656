/*
 * Shows a centered confirm dialog with body text and two buttons whose labels come from the
 * constructor, and forwards the chosen button to a Callback after dismissing. It works like
 * CommonDialog1Fragment but has no title, always shows the cancel button and adds no back-key
 * listener of its own. onResume sizes the window to the screen width less 50dp.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class CommonDialogFragment extends BaseDialogFragment {
    @BindView(R.id.tv_content)
    TextView mTvContent;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    private Activity mActivity;
    private String mContent;
    private String mCancelContent;
    private String mComfirnContent;
    private Callback mCallback;
    /**
     * The arguments are held until onCreateDialog; a null callback turns both buttons into plain
     * dismiss actions.
     */
    public CommonDialogFragment(Activity activity, String content, String cancelContent, String comfirnContent, Callback callback) {
        mActivity = activity;
        mCallback = callback;
        mContent = content;
        mCancelContent = cancelContent;
        mComfirnContent = comfirnContent;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.common_dialog, null);
        // This must come before the setText calls, which use the fields that ButterKnife assigns
        // from contentView.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        mTvContent.setText(mContent);
        // Unlike CommonDialog1Fragment, a null cancelContent does not hide the button, which stays
        // visible.
        mTvCancel.setText(mCancelContent);
        mTvConfirm.setText(mComfirnContent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        // dismiss() runs first, then onCancel or onConfirm, each only when a callback was
        // supplied.
        mTvCancel.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });
        mTvConfirm.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onConfirm();
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // The width is recomputed on every resume, so a change in window width between pauses is
        // picked up.
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = Utils.getWindowWidth(mActivity) -Utils.dip2px(mActivity,50.0F);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
