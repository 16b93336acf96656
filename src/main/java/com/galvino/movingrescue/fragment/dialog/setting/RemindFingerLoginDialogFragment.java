/*
 * Confirmation dialog that, on confirm, dismisses itself and opens SettingActivity from the host
 * activity; on cancel it only dismisses. ButterKnife injects the two TextViews when onCreateDialog
 * binds the inflated layout. onResume sets the window width once the dialog is showing.
 */
package com.galvino.movingrescue.fragment.dialog.setting;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.Color;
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
import com.galvino.movingrescue.activity.SettingActivity;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class RemindFingerLoginDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_confirm)
    TextView mTvConfirm;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;

    private Activity mActivity;

    /**
     * No-argument constructor lets the framework recreate the fragment; mActivity is then filled
     * from getActivity() in onCreateDialog.
     */
    public RemindFingerLoginDialogFragment() {
    }

    public RemindFingerLoginDialogFragment(Activity activity) {

        this.mActivity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //1.引用样式，为dialog指定样式
        //2.指定自定义的xml布局
        mActivity = getActivity();
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_remind_finger_login, null,false);
        // Must run before the listeners are set, because it assigns mTvConfirm and mTvCancel
        // through the generated binding.
        ButterKnife.bind(this, view);
        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);

        dialog.setCancelable(true);      //dialog是否可以取消常量，false就是强制用户做出选择才能进行别的操作
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mTvCancel.setOnClickListener(v -> dismiss());
        mTvConfirm.setOnClickListener(v -> {
            dismiss();
            mActivity.startActivity(new Intent(mActivity, SettingActivity.class));
        });
        return dialog;
    }

    //必须在onResume尺寸才准确
    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        // Width becomes the window width minus 50dp converted to pixels, while the height stays as
        // the layout sizes it.
        p.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50f);
        getDialog().getWindow().setAttributes(p);
    }
}
