/*
 * Shows a centered consent dialog whose title carries tappable links to the privacy policy and
 * user agreement, plus agree and disagree buttons. onCreateDialog styles the title, wires the
 * buttons and the back key to the Callback, and open routes a protocol to a PDF viewer or a web
 * page screen. The protocol objects are read from static fields on Constant only at tap time, so
 * they can be filled after the dialog is shown.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.JsBridgeH5Activity;
import com.galvino.movingrescue.activity.insurance.PDFReaderActivity;
import com.galvino.movingrescue.bean.PrivacyProtocolVO;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.H5Utils;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.NoUnderlineSpan;

public class AppUserPolicyDialog extends BaseDialogFragment {

    private Activity mActivity;
    private Callback mCallback;

    public AppUserPolicyDialog() {
    }

    /**
     * Only this constructor sets the activity and callback; the callback must be non-null, since
     * agree, disagree and back call it without a check.
     */
    @SuppressLint("ValidFragment")
    public AppUserPolicyDialog(Activity activity, Callback callback) {
        this.mActivity = activity;
        this.mCallback = callback;
    }

    @Override
    public Dialog onCreateDialog(final Bundle savedInstanceState) {
        // With the no-argument constructor, as when the framework recreates the fragment, there is
        // no activity or callback, so the fragment closes itself and returns the default dialog
        // instead of the policy view.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_app_policy, null);
        ButterKnife.bind(this, view);

        TextView tvTitle = view.findViewById(R.id.tv_policy_title2);
        TextView tvAgree = view.findViewById(R.id.tv_policy_agree);
        TextView tvDisAgree = view.findViewById(R.id.tv_policy_disagree);
        String policyTitle = mActivity.getString(R.string.policy_title2);

        SpannableString spannableString = new SpannableString(policyTitle);
        // Both markers must be in the string, or a negative index reaches setSpan and it throws;
        // only the first pair is used for this link, for the underline removal and for the color.
        int start = policyTitle.indexOf("《");
        int end = policyTitle.indexOf("》");
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyProtocolVO privacyProtocolVO = Constant.privacyProtocolVO;
                // Falls back to a fixed web page when no protocol has been loaded into Constant
                // yet.
                if (privacyProtocolVO == null) {
                    H5Utils.open(mActivity, "https://docs.example/agreement?id=22");
                } else {
                    open(privacyProtocolVO);
                }
            }
        }, start, end + 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        // This span starts one character before the agreement term and ends one after its four
        // characters, taking in the brackets around it; if the term starts at index 10, the span
        // covers indices 9 through 14.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(View widget) {
                PrivacyProtocolVO userAgreementVO = Constant.userAgreementVO;
                if (userAgreementVO == null) {
                    H5Utils.open(mActivity, "https://docs.example/agreement?id=22");
                } else {
                    open(userAgreementVO);
                }
            }
        }, policyTitle.indexOf("用户协议") - 1, policyTitle.indexOf("用户协议") + 5, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        spannableString.setSpan(new NoUnderlineSpan(), policyTitle.indexOf("《"), policyTitle.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        @SuppressLint("ResourceAsColor") ForegroundColorSpan colorSpan = new ForegroundColorSpan(mActivity.getResources().getColor(R.color.color_2483F9));
        spannableString.setSpan(colorSpan, policyTitle.indexOf("《"), policyTitle.indexOf("》") + 1, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        tvTitle.setText(spannableString);
        // Without LinkMovementMethod the TextView would not pass taps to the ClickableSpans, and
        // the links would not respond.
        tvTitle.setMovementMethod(LinkMovementMethod.getInstance());

        tvAgree.setOnClickListener(v -> {
            dismiss();
            mCallback.onConfirm();
        });

        tvDisAgree.setOnClickListener(v -> {
            dismiss();
            mCallback.onDismiss();
        });

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        // Cancel and outside touches are off, so the dialog closes only through the two buttons or
        // the back key, and each of those reports to the callback.
        dialog.setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);

        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        android.view.WindowManager.LayoutParams p = dialog.getWindow().getAttributes();
        p.width = LinearLayout.LayoutParams.MATCH_PARENT;
        p.height = LinearLayout.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);

        // Back dismisses and reports onDismiss but returns false, so the event is not consumed;
        // every other key returns true and is swallowed while the dialog shows.
        dialog.setOnKeyListener((dialog1, keyCode, event) -> {
            if (keyCode == KeyEvent.KEYCODE_BACK) {
                dismiss();
                mCallback.onDismiss();
                return false;
            }
            return true;
        });
        return dialog;
    }

    private void open(PrivacyProtocolVO protocolVO) {
        // PDF protocols open in PDFReaderActivity with title and url extras; anything else is
        // handed to IntentUtil to show the url in JsBridgeH5Activity.
        if (protocolVO.isPdf()) {
            Intent intent = new Intent(mActivity, PDFReaderActivity.class);
            intent.putExtra("title", protocolVO.getTitle());
            intent.putExtra("url", protocolVO.getUrl());
            startActivity(intent);
        } else {
            IntentUtil.pushExtra(mActivity, JsBridgeH5Activity.class, "extraobj", protocolVO.getUrl(), -1);
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams wlp = getDialog().getWindow().getAttributes();

        // Runs after onCreateDialog and replaces its full width: for a 1080px window where dip2px
        // returns 150, the dialog is 930px wide.
        wlp.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50);

        getDialog().getWindow().setAttributes(wlp);
    }

}
