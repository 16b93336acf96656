/*
 * Asks the user to confirm account cancellation in a centered dialog. Cancel only closes it;
 * confirm closes it and asks the SafetyCenterPresenter to delete the user. onCreateDialog builds
 * and binds the view, and onResume narrows the window each time the dialog comes back to the
 * front.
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
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.mine.setting.SafetyCenterActivity;
import com.galvino.movingrescue.presenter.mine.setting.SafetyCenterPresenter;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class CancelAccountDialogFragment extends BaseDialogFragment {

    @BindView(R.id.tv_comfirm)
    TextView mTvComfirm;
    @BindView(R.id.tv_cancel)
    TextView mTvCancel;
    @BindView(R.id.tv_cancel_type)
    TextView tvCancelType;
    private Activity mActivity;
    /**
     * Receives the confirm action. It comes from the constructor or, when that was not used, from
     * the host activity.
     */
    SafetyCenterPresenter mSafetyCenterPresenter;

    public CancelAccountDialogFragment() {
    }

    public CancelAccountDialogFragment(Activity activity, SafetyCenterPresenter safetyCenterPresenter) {
        this.mActivity = activity;
        mSafetyCenterPresenter = safetyCenterPresenter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // When the fragment was created through the no-argument constructor, the host must be a
        // SafetyCenterActivity; any other host makes this cast throw ClassCastException.
        if (mActivity == null) {
            mActivity = getActivity();
            mSafetyCenterPresenter = ((SafetyCenterActivity) mActivity).getPresenter();
        }
        Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater mInflater = LayoutInflater.from(mActivity);
        View contentView = mInflater.inflate(R.layout.dialog_cancel_account, null);
        ButterKnife.bind(this, contentView);
        dialog.setContentView(contentView);
        dialog.getWindow().setGravity(Gravity.CENTER);
        dialog.setCancelable(true);// back键是否可以被执行
        dialog.setCanceledOnTouchOutside(true);// 是否点击非dialog视图区域消失
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        mTvCancel.setOnClickListener(v -> dismiss());
        // The dialog is dismissed before the delete request is sent, so it is already closing
        // whatever the presenter does next.
        mTvComfirm.setOnClickListener(v -> {
            dismiss();
            mSafetyCenterPresenter.userDelete();
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // Runs after onCreateDialog and sets the width to the window width minus 50 dp. For
        // example, on a 1080-pixel window where dip2px gives 150 for 50 dp, the width is 930
        // pixels.
        WindowManager.LayoutParams params = getDialog().getWindow().getAttributes();
        params.width = (Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50));
        getDialog().getWindow().setAttributes(params);
    }
}
