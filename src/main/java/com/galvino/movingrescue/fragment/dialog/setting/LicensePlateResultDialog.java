/*
 * Shows the result held in a LicensePlateData: an icon chosen from its flags, its message text,
 * and confirm and cancel buttons that close the dialog and report to a Callback. Views are looked
 * up directly with findViewById, so every view field is assigned inside onCreateDialog. The window
 * is first sized to full width, and onResume then narrows it each time the dialog resumes.
 */
package com.galvino.movingrescue.fragment.dialog.setting;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.LicensePlateData;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class LicensePlateResultDialog extends BaseDialogFragment {

    TextView mTvRemark;
    LinearLayout mLlButton;
    ImageView mStatus;
    /**
     * Controls whether the cancel button is shown and enabled. It stays false unless the
     * four-argument constructor sets it.
     */
    private boolean mIsBinding = false;

    private Activity mActivity;
    private Callback mCallBack;
    TextView mTvConfirm;
    TextView mTvCancel;
    private LicensePlateData mData;

    public LicensePlateResultDialog() {
        super();
    }

    public LicensePlateResultDialog(Activity activity, LicensePlateData data, boolean isBinding,
            Callback mCallBack) {
        this.mActivity = activity;
        this.mData = data;
        this.mIsBinding = isBinding;
        this.mCallBack = mCallBack;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With the no-argument constructor the host activity is used, but mData stays null and
        // mIsBinding stays false. The dialog then keeps the layout's own icon and text and hides
        // cancel.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View contentView = mInflater.inflate(R.layout.pop_license_plate_result, null);
        mTvConfirm = (TextView) contentView.findViewById(R.id.tv_result_confirm);
        mTvCancel = (TextView) contentView.findViewById(R.id.tv_result_cancel);
        mTvRemark = (TextView) contentView.findViewById(R.id.tv_result_status);
        mStatus = (ImageView) contentView.findViewById(R.id.iv_result_status);
        mLlButton = (LinearLayout) contentView.findViewById(R.id.ll_result_button);
        // When mIsBinding is false the cancel button is hidden but still takes up its space, since
        // INVISIBLE is used rather than GONE.
        mTvCancel.setVisibility(mIsBinding ? View.VISIBLE : View.INVISIBLE);
        mTvCancel.setEnabled(mIsBinding);
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);// back键是否可以被执行
        dialog.setCanceledOnTouchOutside(true);// 是否点击非dialog视图区域消失
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        WindowManager.LayoutParams mLayoutParams = dialog.getWindow().getAttributes();
        mLayoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
        mLayoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(mLayoutParams);

        if (mData != null) {
            // An inventory result, or one that needs no second confirmation, shows tuihuo_succ.
            // Any other result shows guanyuwomen; for example, isInventory false with
            // isSecondConfirm true picks guanyuwomen.
            if (mData.isInventory() || !mData.isSecondConfirm()) {
                mStatus.setImageResource(R.drawable.tuihuo_succ);
            } else {
                mStatus.setImageResource(R.drawable.guanyuwomen);
            }
            mTvRemark.setText(mData.getMsg());
        }
        // Both buttons dismiss first and then notify the callback: cancel reports onDismiss and
        // confirm reports onConfirm.
        mTvCancel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onDismiss();
                }
            }
        });
        mTvConfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
                if (mCallBack != null) {
                    mCallBack.onConfirm();
                }
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Replaces the MATCH_PARENT width set in onCreateDialog with the window width minus 50 dp,
        // and applies it again on every resume.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = (Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50));
        getDialog().getWindow().setAttributes(params);
    }
}
