/*
 * Shows a centred notice with a caller-supplied title and body and a single acknowledge button.
 * Tapping the button closes the dialog and calls the callback's onConfirm. The full width set at
 * creation is narrowed in onResume to leave a margin.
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

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class RegisterDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    /**
     * These views are found with findViewById in onCreateDialog rather than by ButterKnife, so
     * they stay null until the dialog is built.
     */
    TextView mTvdisagree;
    TextView mTvAgree;
    TextView mTvTitle, mTvContent;
    private Callback mCallback;
    private String mTitle;
    private String mContent;

    public RegisterDialogFragment(Activity activity
            , String title
            , String content
            , Callback callback) {
        this.mActivity = activity;
        this.mCallback = callback;
        this.mContent = content;
        this.mTitle = title;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View v = inflater.inflate(R.layout.pop_agree, null);
        mTvdisagree = (TextView) (v.findViewById(R.id.tv_disagree));
        mTvAgree = (TextView) (v.findViewById(R.id.tv_agree));
        mTvTitle = (TextView) (v.findViewById(R.id.tv_title));
        mTvContent = (TextView) (v.findViewById(R.id.tv_content));
        mTvContent.setText(mContent);
        mTvTitle.setText(mTitle);
        // Only the agree button stays visible, labelled 已读 ("read"). Apart from back press or an
        // outside touch, it is the single way to close the dialog.
        mTvdisagree.setVisibility(View.GONE);
        mTvAgree.setText("已读");
        dialog.setContentView(v);
        Window window = dialog.getWindow();
        window.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);

        window.setWindowAnimations(R.style.AnimBottom);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = window.getAttributes();
        lp.width = ViewGroup.LayoutParams.MATCH_PARENT;
        lp.height = ViewGroup.LayoutParams.WRAP_CONTENT;
        window.setAttributes(lp);
        mTvdisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        mTvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // mCallback may be null, in which case the tap only closes the dialog.
                dismiss();
                if (mCallback != null) {
                    mCallback.onConfirm();
                }
            }
        });
        return dialog;

    }


    /**
     * Runs after the window exists and overrides the MATCH_PARENT width from onCreateDialog with
     * the window width minus 50dp. At 1080 px wide, if dip2px returns 150, the width becomes 930
     * px. Height stays WRAP_CONTENT.
     */
    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(
                mActivity, 50);
        getDialog().getWindow().setAttributes(
                (WindowManager.LayoutParams) params);
    }
}
