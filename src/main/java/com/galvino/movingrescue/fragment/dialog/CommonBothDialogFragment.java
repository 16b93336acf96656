/*
 * Builds a centred two-button dialog from constructor values plus an optional title set
 * beforehand. Each button dismisses and then calls its own callback method. Back and outside
 * touches are both turned off, so only the buttons can close it. Each resume sets the window width
 * from the screen width.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * Centered question with two buttons: the left one calls onCancel, the right one onConfirm; both
 * close the dialog. A title shows only when set with {@link #setTitle(String)} before showing.
 */
public class CommonBothDialogFragment extends BaseDialogFragment {

    private final Activity mActivity;
    private final String mContent;
    private final String mCancelText;
    private final String mConfirmText;
    private final Callback mCallback;
    /**
     * The only mutable field; it is read only in onCreateDialog, so it has to be set before the
     * dialog is shown.
     */
    private String mTitle;

    public CommonBothDialogFragment(Activity activity, String content, String cancelText, String confirmText, Callback callback) {
        mActivity = activity;
        mContent = content;
        mCancelText = cancelText;
        mConfirmText = confirmText;
        mCallback = callback;
    }

    public void setTitle(String title) {
        mTitle = title;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_common_both, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        // The title is made visible only for a non-empty value; otherwise its visibility stays as
        // the layout defines it.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mTitle);
        }
        tvContent.setText(mContent);
        tvCancel.setText(mCancelText);
        tvConfirm.setText(mConfirmText);
        // Dismiss comes first, so a callback that opens another dialog does not stack it on top of
        // this one.
        tvCancel.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onCancel();
            }
        });
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onConfirm();
            }
        });
        dialog.setContentView(contentView);
        // Set on the fragment, which applies it to the dialog it shows: back does not close it,
        // and the buttons are the only way out.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // The width is recomputed on each resume as the window width less Utils.dip2px of 50.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
