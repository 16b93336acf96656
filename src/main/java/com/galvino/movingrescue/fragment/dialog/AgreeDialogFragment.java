/*
 * Shows a consent dialog whose body is a string resource with a coloured, clickable span that
 * opens an agreement page, and reports agreement through the callback. The resource, span range
 * and page depend only on whether the title equals one fixed literal; every other title takes the
 * car-agreement branch. onCreateDialog finds its views directly, builds the span text and wires
 * both buttons. onResume then narrows the window.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class AgreeDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    private Callback mCallback;
    TextView mTvdisagree;
    TextView mTvAgree, mTvTitle, mTvContent;
    private String mContent,mTitle;

    /**
     * The no-arg form leaves mActivity and the texts null, which onCreateDialog checks for.
     */
    public AgreeDialogFragment() {
    }

    public AgreeDialogFragment(Activity mActivity, String title, String content, Callback mCallback) {
        this.mActivity = mActivity;
        this.mCallback = mCallback;
        this.mContent = content;
        this.mTitle = title;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // Without an Activity, for example after construction through the no-arg constructor, the
        // fragment is dismissed and the base dialog is returned instead of the custom layout.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_agree, null);
        mTvdisagree = view.findViewById(R.id.tv_disagree);
        mTvAgree = view.findViewById(R.id.tv_agree);
        mTvTitle = view.findViewById(R.id.tv_title);
        mTvContent = view.findViewById(R.id.tv_content);
        // The title picks the text: one branch colours and links characters 5 to 10 of
        // auth_store_agreement, the other characters 5 to 11 of auth_car_agreement (end index
        // exclusive in both).
        if (TextUtils.equals("门店服务协议", mTitle)) {
            SpannableStringBuilder builder = new SpannableStringBuilder(getActivity().getString(R.string.auth_store_agreement));
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff1980fd")), 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan privacy = new TextClick();
            builder.setSpan(privacy, 5, 11, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            // LinkMovementMethod lets the ClickableSpan receive taps; without it the span would
            // only be coloured.
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            mTvContent.setText(builder);
        } else {
            SpannableStringBuilder builder = new SpannableStringBuilder(getActivity().getString(R.string.auth_car_agreement));
            builder.setSpan(new ForegroundColorSpan(Color.parseColor("#ff1980fd")), 5, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            ClickableSpan privacy = new TextClick();
            builder.setSpan(privacy, 5, 12, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            mTvContent.setMovementMethod(LinkMovementMethod.getInstance());
            mTvContent.setText(builder);
        }
        mTvTitle.setText(mTitle);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams windowparams = dialog.getWindow().getAttributes();
        // MATCH_PARENT lasts only until onResume replaces the width.
        windowparams.width = WindowManager.LayoutParams.MATCH_PARENT;
        windowparams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(windowparams);
        mTvdisagree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Disagree closes without calling the callback.
                dismiss();
            }
        });
        mTvAgree.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The dialog closes before onConfirm runs; with a null callback, agree only closes
                // it.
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
        // For example, a window width of 1080 and a dip2px result of 150 give a width of 930.
        attributes.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        dialog.getWindow().setAttributes((android.view.WindowManager.LayoutParams) attributes);
    }

    /**
     * Uses the same title test as onCreateDialog, so the page opened matches the branch that built
     * the span text.
     */
    private class TextClick extends ClickableSpan {
        @Override
        public void onClick(View view) {
            if (TextUtils.equals("门店服务协议", mTitle))
                H5Utils.open(mActivity, Constant.SHOP_AGREEMENT);
            else
                H5Utils.open(mActivity, Constant.CAR_AGREEMENT);
        }
    }
}
