/*
 * Builds a titled two-button notice on dialog_common_both. "我知道了" only closes it; "联系客服" closes it
 * and dials the hotline. The two-argument constructor supplies a default title, onCreateDialog
 * fills the views and onResume sizes the window. No callback reports the choice.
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

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * Tells the store it may not buy (or claim) this tyre here, with "我知道了" and a button that
 * dials the service hotline.
 */
public class ZiGeBuyHintDialogFragment extends BaseDialogFragment {

    private final Activity mActivity;
    private final String mTitle;
    private final String mContent;

    /**
     * Uses "购买资格提示" as the title when the caller gives only the text.
     */
    public ZiGeBuyHintDialogFragment(Activity activity, String content) {
        this(activity, "购买资格提示", content);
    }

    public ZiGeBuyHintDialogFragment(Activity activity, String title, String content) {
        mActivity = activity;
        mTitle = title;
        mContent = content;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View contentView = LayoutInflater.from(mActivity).inflate(R.layout.dialog_common_both, null);
        TextView tvTitle = contentView.findViewById(R.id.tv_title);
        TextView tvContent = contentView.findViewById(R.id.tv_content);
        TextView tvCancel = contentView.findViewById(R.id.tv_cancel);
        TextView tvConfirm = contentView.findViewById(R.id.tv_confirm);
        // The title view is always made visible, so a null or empty title from the three-argument
        // constructor leaves a blank title row.
        tvTitle.setVisibility(View.VISIBLE);
        tvTitle.setText(mTitle);
        tvContent.setText(mContent);
        tvCancel.setText("我知道了");
        tvCancel.setOnClickListener(v -> dismiss());
        tvConfirm.setText("联系客服");
        tvConfirm.setOnClickListener(v -> {
            dismiss();
            // The dialog closes first; dashes are then dropped from the hotline before it goes
            // into the tel: URI.
            Utils.openOhtherSchema(mActivity, "tel:" + Constant.PHONE.replace("-", ""));
        });
        dialog.setContentView(contentView);
        dialog.setCancelable(true);
        // Both the back key and an outside tap close it.
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0x00000000));
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        // Width is the window width less Utils.dip2px(mActivity, 50) pixels; for example, with 720
        // and 100 it is 620.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
