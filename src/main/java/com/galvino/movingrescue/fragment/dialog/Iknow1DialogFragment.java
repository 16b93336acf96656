/*
 * Builds a centred one-button notice on the shared dialog_common_both layout. onCreateDialog fills
 * the optional title and the content, hides the cancel view and wires the single button. onResume
 * then sizes the window. Only that button reaches the callback; the back key closes the dialog
 * without calling it.
 */
package com.galvino.movingrescue.fragment.dialog;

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

import androidx.fragment.app.FragmentActivity;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * Explanation with a title and a single "我知道了" button, which closes it and calls onConfirm on
 * the callback (may be null).
 */
public class Iknow1DialogFragment extends BaseDialogFragment {

    private final FragmentActivity mActivity;
    private final String mTitle;
    private final String mContent;
    private final Callback mCallback;

    public Iknow1DialogFragment(FragmentActivity activity, String title, String content, Callback callback) {
        mActivity = activity;
        mTitle = title;
        mContent = content;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_common_both, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        View tvCancel = contentView.findViewById(R.id.tv_cancel);
        // A null or empty title leaves the title view with whatever visibility the layout gives
        // it; only a non-empty title is made visible and set.
        if (!TextUtils.isEmpty(mTitle)) {
            tvTitle.setVisibility(View.VISIBLE);
            tvTitle.setText(mTitle);
        }
        tvContent.setText(mContent);
        tvCancel.setVisibility(View.GONE);
        tvConfirm.setText("我知道了");
        // dismiss is requested before onConfirm runs, so the callback acts after the close has
        // begun.
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onConfirm();
            }
        });
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        // The back key closes the dialog because it is cancelable; a tap outside does not.
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // The width is the window width less Utils.dip2px(mActivity, 50) pixels. With 1080 and 150
        // it is 930, and centre gravity splits the remaining 150 into two 75-pixel side margins.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        // getAttributes returns a WindowManager.LayoutParams, so the cast back is valid. Setting
        // the attributes is what applies the width, and doing it in onResume applies it again each
        // time the fragment resumes.
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
