/*
 * Shows a centered, cancelable dialog with one message and a confirm button whose only action is
 * to close it. The two-argument constructor supplies the activity and the message. onCreateDialog
 * builds the window from them, and onResume then narrows its width.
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
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class ModifyInformationDialogFragment extends BaseDialogFragment {

    private Activity mActivity;
    private String mContent;
    TextView mTvComfirm;
    TextView mTvContent;

    public ModifyInformationDialogFragment() {
    }

    public ModifyInformationDialogFragment(Activity mActivity, String mContent) {
        this.mActivity = mActivity;
        this.mContent = mContent;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // The empty constructor leaves no activity to inflate the layout with. In that case the
        // fragment dismisses itself and hands back the base class's dialog.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View inflate = LayoutInflater.from(mActivity).inflate(R.layout.dialog_modify_information, null);
        mTvComfirm = inflate.findViewById(R.id.tv_comfirm1);
        mTvContent = inflate.findViewById(R.id.tv_modify_content);
        // A null message keeps whatever text the layout defines.
        if (mContent != null) {
            mTvContent.setText(mContent);
        }
        dialog.setContentView(inflate);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes(); // 获取对话框当前的参数值
        // Full width is only a starting value here; onResume sets the width again once the dialog
        // is showing.
        p.width = WindowManager.LayoutParams.MATCH_PARENT;
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(p);
        mTvComfirm.setOnClickListener(v -> {
            dismiss();
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams p = getDialog().getWindow().getAttributes(); // 获取对话框当前的参数值
        // The width is the window width minus Utils.dip2px(mActivity, 50). For example, a 1080
        // window with dip2px returning 150 gives 930. getAttributes returns
        // WindowManager.LayoutParams, which is why the cast back below holds.
        p.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50);
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) p);
    }
}
