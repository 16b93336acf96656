/*
 * Shows a small centered tips dialog whose only content is a message passed to the constructor,
 * together with the Activity used to build the dialog. onCreateDialog inflates the layout, binds
 * tvText through ButterKnife, sizes the window to wrap its content and then fills in the text.
 */
package com.galvino.movingrescue.fragment.dialog.order;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

public class OrderDetailFragment extends BaseDialogFragment {


    @BindView(R.id.tv_text)
    TextView tvText;
    private Activity mActivity;
    private String msg;

    /**
     * An instance built this way has no Activity, so onCreateDialog dismisses it.
     */
    public OrderDetailFragment() {
    }

    public OrderDetailFragment(Activity mActivity, String msg) {
        this.mActivity = mActivity;
        this.msg = msg;
    }


    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // mActivity is null when the no-argument constructor was used, for example when the system
        // re-creates the fragment. The fragment then closes itself and returns the base dialog
        // instead of building one without content.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View contentView = mInflater.inflate(R.layout.dialog_tips, null);
        // Binding must happen before tvText is used below, because this is where it is assigned.
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);// back键是否可以被执行
        dialog.setCanceledOnTouchOutside(true);// 是否点击非dialog视图区域消失
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams mLayoutParams = dialog.getWindow().getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.WRAP_CONTENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(mLayoutParams);

        tvText.setText(LanrarioStringUtils.nullStrToEmpty(msg));
        return dialog;
    }



}
