/*
 * Shows a full-width password entry panel that slides in at the bottom of the screen, and turns
 * PasswordView1 events into actions. A completed entry is handed to the Callback as a string.
 * Close dismisses, and the forgotten-password action dismisses and opens TiXianPassActivity. The
 * dialog can also be cancelled by back press or an outside touch.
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
import android.view.WindowManager;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.TiXianPassActivity;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.view.customerview.PasswordView1;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class PassInputDialog1Fragment extends BaseDialogFragment {
    private Activity mActivity;
    /**
     * May be null; a finished password is then simply dropped.
     */
    private Callback mCallback;

    @BindView(R.id.pwd_view)
    PasswordView1 mPwdView;

    public PassInputDialog1Fragment(Activity activity, Callback callback) {
        this.mActivity = activity;
        this.mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);
        final View mView = LayoutInflater.from(mActivity).inflate(R.layout.pass_input_dialog1, null);

        ButterKnife.bind(this, mView);

        mDialog.setContentView(mView);


        mDialog.getWindow().setGravity(Gravity.BOTTOM);

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        // AnimBottom supplies the window's enter and exit animations, paired with bottom gravity
        // and the MATCH_PARENT width below.
        mDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        android.view.WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(params);


        mPwdView.showTips(false);
        mPwdView.setOnFinishInput(new PasswordView1.OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                // This handler does not dismiss, so the dialog stays open after the password is
                // passed on.
                if (mCallback != null) {
                    mCallback.onPassFinish(mPwdView.getStrPassword());
                }
            }

            @Override
            public void onClose() {
                dismiss();
            }

            @Override
            public void onForgetPs() {
                // Dismisses first, then starts TiXianPassActivity from mActivity, which is still
                // usable as a Context after the dialog is gone.
                dismiss();
                IntentUtil.starActivity(mActivity, TiXianPassActivity.class);
            }
        });

        return mDialog;
    }

}
