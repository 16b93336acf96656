/*
 * Shows a centred message with a single acknowledge button. The button dismisses and then calls
 * onConfirm. The dialog cannot be closed with back or an outside touch, so the callback always
 * runs when the dialog goes away through the UI.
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
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * Shown after the store-rights application was submitted, with the server's message; the button
 * closes it and calls onConfirm.
 */
public class EquityCommitDialogFragment extends BaseDialogFragment {

    @BindView(R.id.rl_bill_background)
    RelativeLayout rl_bill_background;
    @BindView(R.id.bt_commti_store_bound)
    Button mButton;
    @BindView(R.id.tv_store_bound_content)
    TextView mContentTextView;

    private final Activity mActivity;
    private final String mContent;
    private final Callback mCallback;

    public EquityCommitDialogFragment(Activity activity, String content, Callback callback) {
        mActivity = activity;
        mContent = content;
        mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_equity_commit, null);
        ButterKnife.bind(this, contentView);
        // A null or empty server message falls back to a fixed waiting-for-review text.
        mContentTextView.setText(TextUtils.isEmpty(mContent) ? "申请已提交，请耐心等待平台审核" : mContent);
        mButton.setText("我知道了");
        // Dismiss comes before onConfirm so the callback can navigate away without this dialog
        // still open.
        mButton.setOnClickListener(v -> {
            dismiss();
            if (mCallback != null) {
                mCallback.onConfirm();
            }
        });
        dialog.setContentView(contentView);
        // Set on the fragment, which turns off back-to-close for the dialog it shows.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }
}
