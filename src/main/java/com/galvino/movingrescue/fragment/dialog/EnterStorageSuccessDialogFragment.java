/*
 * Shows a centered two-button prompt. Continue only dismisses, and check dismisses and opens
 * MyKuCunActivity with "0" under the key intent_key_inventory_type. ButterKnife.bind in
 * onCreateDialog fills the two view fields and routes both buttons to onViewClicked. Size is set
 * on each resume to the window width less 100 dp and one fifth of the window height.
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
import com.galvino.movingrescue.activity.MyKuCunActivity;
import com.galvino.movingrescue.presenter.ScanInPresenter;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

/**
 * @rootName MovingRescue
 * @package com.galvino.movingrescue.fragment.dialog
 * @describe 入库成功弹窗
 */
public class EnterStorageSuccessDialogFragment extends BaseDialogFragment {

    private Activity mActivity;
    ScanInPresenter mScanInPresenter;
    @BindView(R.id.tv_continue)
    TextView tvContinue;
    @BindView(R.id.tv_check)
    TextView tvCheck;


    public EnterStorageSuccessDialogFragment(Activity activity, ScanInPresenter presenter) {
        this.mActivity = activity;
        this.mScanInPresenter = presenter;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);
        LayoutInflater inflater = LayoutInflater.from(mActivity);
        View v = inflater.inflate(R.layout.dialog_add_storage_success, null);
        // Binding must follow inflation, because it looks up tv_continue and tv_check in the
        // inflated view and installs their click handlers.
        ButterKnife.bind(this, v);
        mDialog.setContentView(v);
        mDialog.getWindow().setGravity(Gravity.CENTER);
        // Back press closes the dialog, but touches outside it do not.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(false);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        return mDialog;
    }


    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = getDialog().getWindow().getAttributes();
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 100);
        // Integer division of the window height; a 2000 px tall window gives a 400 px tall dialog.
        layoutParams.height = Utils.getWindowHeight(mActivity) / 5;
        getDialog().getWindow().setAttributes((android.view.WindowManager.LayoutParams) layoutParams);
    }


    @OnClick({R.id.tv_continue, R.id.tv_check})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.tv_continue:
                dismiss();
                break;
            case R.id.tv_check:
                dismiss();
                // The string "0" is passed as the extra under intent_key_inventory_type.
                IntentUtil.startExtraActivity(getActivity(), MyKuCunActivity.class, "intent_key_inventory_type", "0");
                break;
        }
    }
}
