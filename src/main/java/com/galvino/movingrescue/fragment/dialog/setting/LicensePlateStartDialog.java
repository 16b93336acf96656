/*
 * Shows a centered dialog that asks for a password before it opens LicensePlateCheckActivity. On
 * confirm, if no password is held yet and count is 5 or less, it asks the SettingPresenter for
 * settings. It then stores the password from the callback through SpUtil and compares the input
 * against it. Otherwise it compares against the held value straight away. matchPassword reads the
 * EditText and, on a match, dismisses the dialog and starts the activity; if the input is blank or
 * differs, it shows a toast. onResume narrows the window once the dialog is showing.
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
import android.widget.EditText;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.mine.setting.LicensePlateCheckActivity;
import com.galvino.movingrescue.presenter.SettingPresenter;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;
import gov.lanrario.lunzi.util.ToastUtils;

/**
 * 车牌识别开启弹框
 */
public class LicensePlateStartDialog extends BaseDialogFragment {

    TextView mTvdisagree;
    TextView mTvAgree;
    EditText mTvContent;
    /**
     * Activity given to the constructor, used as the Context for the Dialog, the inflater, the
     * toasts and the Intent.
     */
    private Activity mActivity;
    private SettingPresenter mPresenter;
    /**
     * Incremented once per password callback; the confirm handler asks the presenter only while it
     * is 5 or less.
     */
    int count=0;

    public LicensePlateStartDialog(Activity activity, SettingPresenter mSettingPresenter) {
        this.mActivity = activity;
        this.mPresenter = mSettingPresenter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        //1.引用样式，为dialog指定样式 2.指定自定义的xml布局
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.pop_license_plate_check, null,false);

        mTvdisagree=view.findViewById(R.id.tv_enter_cancel);
        mTvAgree=view.findViewById(R.id.tv_enter_confirm);
        mTvContent=view.findViewById(R.id.tv_enter_password);

        dialog.setContentView(view);
        dialog.getWindow().setGravity(Gravity.CENTER);
        //dialog是否可以取消常量，false就是强制用户做出选择才能进行别的操作
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams p = dialog.getWindow().getAttributes();  //获取对话框当前的参数值
        p.width = WindowManager.LayoutParams.MATCH_PARENT;    //宽度
        p.height = WindowManager.LayoutParams.WRAP_CONTENT;   //高度
        dialog.getWindow().setAttributes(p);     //设置生效
        // Cancel only dismisses, without reading the input.
        mTvdisagree.setOnClickListener(v -> {
            dismiss();
        });

        // One-element array so that both the click lambda and the nested Callback can replace the
        // captured value; it starts as the stored password, or the given empty default when none
        // is stored.
        final String[] savedPassword = {SpUtil.getInstance().getString(Constant.LICENSEPLATEPASSWORD, "")};

        mTvAgree.setOnClickListener(v -> {
            // Fetch path: the comparison then runs inside the callback after the password arrives,
            // not during this click itself.
            if (savedPassword[0].isEmpty()&&count<=5) {
                mPresenter.sendSettingAll(new Callback(){
                    @Override
                    public void onPassword(String password) {
                        super.onPassword(password);
                        savedPassword[0] =password;
                        // Persisting it means a later dialog's initial read finds it and goes
                        // straight to the else branch.
                        SpUtil.getInstance().setString(Constant.LICENSEPLATEPASSWORD, savedPassword[0]);
                        matchPassword(savedPassword[0]);
                        count++;
                    }
                });
            }else{
                matchPassword(savedPassword[0]);
            }
        });

        return dialog;
    }

    /**
     * Compares the trimmed input with savedPassword; savedPassword must be non-null because equals
     * is called on it.
     */
    final void matchPassword(String savedPassword) {
        if ( mTvContent.getText().toString().trim()==null||mTvContent.getText().toString().trim().isEmpty()){
            ToastUtils.showToast(mActivity, "请输入密码");
        }else {
            // Input is trimmed before comparing, so with a held "1234" an input of " 1234 "
            // matches, and the dialog closes before the new screen starts.
            if(savedPassword.equals(mTvContent.getText().toString().trim())){
                dismiss();
                Intent mToIntent=new Intent(mActivity, LicensePlateCheckActivity.class);
                startActivity(mToIntent);
            }else {
                ToastUtils.showToast(mActivity, "请输入正确密码");
            }
        }
    }


    //必须在onResume尺寸才准确
    @Override
    public void onResume() {
        super.onResume();
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();  //获取对话框当前的参数值
        // Replaces the MATCH_PARENT width set in onCreateDialog with the window width minus 50dp
        // converted to pixels.
        p.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50f);
        getDialog().getWindow().setAttributes(p);
    }
}
