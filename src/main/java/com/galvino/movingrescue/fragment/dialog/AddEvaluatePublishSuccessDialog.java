/*
 * Shows a centred message dialog with a title, body and confirm label taken from the constructor,
 * and reports the confirm tap through the callback. onCreateDialog inflates the layout and lets
 * ButterKnife fill the three TextView fields. It then copies the stored strings into them and
 * wires the confirm button. onResume later narrows the window. The Activity passed in supplies
 * both the theme context and the width measurement, so it must be non-null before the dialog is
 * created.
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

public class AddEvaluatePublishSuccessDialog extends BaseDialogFragment {

    private Activity mActivity;
    private Callback mCallback;
    private String mTitle, mContent, mConfirmContent;
    @BindView(R.id.tv_evaluate_dialog_title)
    TextView mTvTitle;
    @BindView(R.id.tv_evaluate_dialog_content)
    TextView mTvContent;
    @BindView(R.id.tv_evaluate_dialog_confirm)
    TextView mTvConfirm;

    public AddEvaluatePublishSuccessDialog(Activity mActivity, String mTitle, String mContent, String mConfirmContent, Callback mCallback) {
        this.mActivity = mActivity;
        this.mCallback = mCallback;
        this.mTitle = mTitle;
        this.mContent = mContent;
        this.mConfirmContent = mConfirmContent;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.add_evaluate_publish_success_dialog, null);
        // Binding must come before the setText calls below, because the TextView fields stay null
        // until ButterKnife assigns them.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        mTvTitle.setText(mTitle);
        mTvContent.setText(mContent);
        mTvConfirm.setText(mConfirmContent);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Fragment-level cancelable false blocks the back key, and the outside-touch flag below
        // blocks outside taps, so confirm is the only way out.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog is dismissed before onConfirm runs; with a null callback the tap just
                // closes it.
                dismiss();
                if (mCallback != null) {
                    mCallback.onConfirm();
                }
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        Dialog dialog = getDialog();
        ViewGroup.LayoutParams attributes = dialog.getWindow().getAttributes();
        // Runs after onCreateDialog on each resume: for example, a window width of 1080 and a
        // dip2px result of 150 give a width of 930.
        attributes.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) attributes);
    }
}
