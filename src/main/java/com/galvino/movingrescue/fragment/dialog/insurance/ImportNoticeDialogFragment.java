/*
 * Shows a centered, full-width dialog that displays one message given at construction and closes
 * when its single button is tapped. The message and host activity are kept in fields, and
 * onCreateDialog inflates the layout, binds the views and then fills in the text.
 */
package com.galvino.movingrescue.fragment.dialog.insurance;

import android.app.Activity;
import android.app.Dialog;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class ImportNoticeDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_content)
    TextView tvContent;
    @BindView(R.id.fb_say)
    FancyButton fbSay;
    private Activity mActivity;
    private String msg;

    /**
     * The activity supplies the theme context for the Dialog and the inflater, and msg is shown
     * unchanged in tvContent.
     */
    public ImportNoticeDialogFragment(Activity activity, String msg) {
        this.mActivity = activity;
        this.msg = msg;
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_important_notice, null);
        // Binding must happen before tvContent.setText below, because tvContent stays null until
        // the bind call assigns it.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        // The layout params are read after setContentView, so the window exists; full width with
        // wrap-content height lets the layout decide how tall the dialog is.
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        tvContent.setText(msg);
        return dialog;
    }

    /**
     * The only action the dialog has is closing itself, which is also possible by back press or an
     * outside touch.
     */
    @OnClick(R.id.fb_say)
    public void onViewClicked() {
        dismiss();
    }
}
