/*
 * Shows a full-width password entry panel at the bottom of the screen, animated with AnimBottom
 * and closable by back press or an outside touch. When the PasswordView reports the entry
 * complete, its string goes to the Callback. The dialog does not dismiss itself on completion.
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
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.view.customerview.PasswordView;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class PassInputDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    /**
     * May be null; completion is then ignored.
     */
    private Callback mCallback;

    @BindView(R.id.pwd_view)
    PasswordView mPwdView;

    public PassInputDialogFragment(Activity activity, Callback callback) {
        this.mActivity = activity;
        this.mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);
        final View mView = LayoutInflater.from(mActivity).inflate(R.layout.pass_input_dialog, null);

        ButterKnife.bind(this, mView);

        mDialog.setContentView(mView);


        mDialog.getWindow().setGravity(Gravity.BOTTOM);

        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        // MATCH_PARENT width with WRAP_CONTENT height stretches the panel across the screen while
        // keeping it as tall as its content, and BOTTOM gravity pins it to the lower edge.
        android.view.WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(params);


        // Only completion is handled here; closing is left to back press and outside touches.
        mPwdView.setOnFinishInput(new PasswordView.OnPasswordInputFinish() {
            @Override
            public void inputFinish() {
                if (mCallback != null) {
                    mCallback.onPassFinish(mPwdView.getStrPassword());
                }
            }
        });

        return mDialog;
    }
}
