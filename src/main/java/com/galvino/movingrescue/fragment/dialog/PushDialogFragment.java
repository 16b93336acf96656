/*
 * Shows a bottom sheet with a push message and two actions that report to a Callback. The only
 * constructor stores the activity, the message text and the callback. onCreateDialog binds the
 * views with ButterKnife before it sets the text and listeners, then sizes the window to full
 * width and content height. The reset text calls onCancel and the confirm text calls onConfirm;
 * neither listener dismisses the sheet, so closing is left to the callback or to back presses and
 * outside taps.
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

public class PushDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    private String mPushContent;
    private Callback mCallback;
    @BindView(R.id.tv_push_content)
    TextView pushContentTextView;
    @BindView(R.id.tv_tyre_reset)
    TextView pushResetTextView;
    @BindView(R.id.tv_tyre_confirm)
    TextView pushConfirmTextView;

    public PushDialogFragment(Activity activity, String pushContent, Callback callback){
        this.mActivity = activity;
        this.mPushContent = pushContent;
        this.mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity,R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_push,null);
        // Binding here fills the three @BindView fields that are used just below.
        ButterKnife.bind(this,view);
        pushContentTextView.setText(mPushContent);
        pushResetTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The callback is called without a null check, so a non-null Callback must be
                // passed to the constructor.
                PushDialogFragment.this.mCallback.onCancel();
            }
        });
        pushConfirmTextView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PushDialogFragment.this.mCallback.onConfirm();
            }
        });
        dialog.setContentView(view);
        Window dialogWindow = dialog.getWindow();
        dialogWindow.setGravity(Gravity.BOTTOM);
        // Back presses and outside taps close the sheet without calling either callback method.
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        ViewGroup.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) lp);
        return dialog;
    }
}
