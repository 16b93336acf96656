/*
 * A centred dialog that can't be cancelled, showing a title, a message and one button. The button
 * dismisses the dialog and then calls the optional OnKnowCallback. The activity, texts and
 * callback arrive only through the four-argument constructor and live in fields, not in arguments.
 * When Android recreates the fragment through the empty constructor, the activity is null, so
 * onCreateDialog dismisses it and returns the base dialog. onResume then sets the window width
 * below full screen.
 */
package com.qs.moduleshop.ui.fragment;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.qs.moduleshop.R;
import com.umeng.analytics.MobclickAgent;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.Utils;

public class Iknow1DialogFragment extends BaseDialogFragment {

    private OnKnowCallback mCallback;
    private Activity mActivity;

    private TextView mTvTitle;
    private TextView mTvContent;
    TextView mTvAgree;

    private String mTitle;
    private String mContent;


    /**
     * Empty constructor needed for recreation by the framework. A dialog built through it has no
     * activity and dismisses itself.
     */
    public Iknow1DialogFragment() {
    }

    public Iknow1DialogFragment(Activity activity, String mTitle, String mContent, OnKnowCallback callback) {
        mActivity = activity;
        mCallback = callback;
        this.mTitle = mTitle;
        this.mContent = mContent;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no activity there is nothing to inflate the layout against, so the dialog dismisses
        // and falls back to the base dialog.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);

        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_iknow1,null);

        mTvAgree = view.findViewById(R.id.tv_agree);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvContent = view.findViewById(R.id.tv_content);

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // setCancelable blocks the back key and setCanceledOnTouchOutside blocks outside taps,
        // leaving the button as the only way to close.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams lp = dialog.getWindow().getAttributes();
        // Full width is set here, but onResume later overwrites it with a narrower width.
        lp.width = WindowManager.LayoutParams.MATCH_PARENT;
        lp.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(lp);

        mTvTitle.setText(mTitle);
        mTvContent.setText(mContent);
        mTvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // dismiss runs first, so the callback is called with the dialog already closing.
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

        ViewGroup.LayoutParams params = getDialog().getWindow().getAttributes();
        // The width becomes the window width less Utils.dip2px of 50, which leaves a margin on the
        // sides. It is applied at resume, when the dialog window exists.
        params.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) params);

        MobclickAgent.onPageStart("Iknow1DialogFragment");
    }

    @Override
    public void onPause() {
        super.onPause();
        MobclickAgent.onPageEnd("Iknow1DialogFragment");
    }

    /**
     * Listener for the button press. It may be null, and then the button only closes the dialog.
     */
    public interface OnKnowCallback {
        void onConfirm();
    }
}
