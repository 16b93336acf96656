/*
 * Shows the same two-button layout as the plain success dialog but reports the choice to a
 * callback: continue calls onCancel and check calls onConfirm, each after dismissing. The isAll
 * flag hides the continue button. It is written in onSaveInstanceState and read back in
 * onCreateDialog, so it survives recreation through the no-argument constructor, and the activity
 * then falls back to getActivity(). Size is set on each resume to the window width less 100 dp and
 * one sixth of the window height.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * @rootName MovingRescue
 * @package com.galvino.movingrescue.fragment.dialog
 * @describe 入库成功弹窗
 */
public class EnterStorageSuccessFromOrdersDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    private Callback mCallback;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_check)
    TextView tvCheck;
    private boolean mIsAll;

    /**
     * Used when the fragment is recreated; the activity and isAll are restored in onCreateDialog,
     * but mCallback stays null, so clicks only dismiss.
     */
    public EnterStorageSuccessFromOrdersDialogFragment() {
    }

    public EnterStorageSuccessFromOrdersDialogFragment(Activity activity, boolean isAll, Callback callback) {
        this.mActivity = activity;
        this.mCallback = callback;
        this.mIsAll = isAll;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        if (mActivity == null) {
            // A recreated instance has no stored activity, so the host activity is used for the
            // dialog and for sizing.
            mActivity = getActivity();
        }
        if (savedInstanceState != null) {
            // The current mIsAll serves as the default, so a bundle without the key keeps the
            // constructor value.
            mIsAll = savedInstanceState.getBoolean("isAll", mIsAll);
        }
        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View v = inflater.inflate(R.layout.dialog_add_storage_success, null);
        ButterKnife.bind(this, v);
        mDialog.setContentView(v);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // When isAll is true, only the check button remains visible.
        tvContinue.setVisibility(mIsAll ? View.GONE : View.VISIBLE);
        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 100);
        // A 1800 px tall window gives a 300 px tall dialog.
        layoutParams.height = Utils.getWindowHeight(mActivity) / 6;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) layoutParams);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        outState.putBoolean("isAll", mIsAll);
    }

    @OnClick({R.id.tv_continue, R.id.tv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                dismiss();
                // The null checks cover instances recreated without a callback.
                if (null != mCallback) {
                    mCallback.onCancel();// 继续入库
                }
                break;
            case R.id.tv_check:
                dismiss();
                if (null != mCallback) {
                    mCallback.onConfirm();// 查看库存
                }
                break;
        }
    }
}
