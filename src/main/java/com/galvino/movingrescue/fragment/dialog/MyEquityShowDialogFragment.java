/*
 * Shows a centered, non-cancelable dialog from the fragment_myequity_dialog layout. Its background
 * area opens StoreEquiltFirstActivity and its close icon just dismisses. onCreate settles
 * mActivity, which onCreateDialog then uses as the Context for both the Dialog and its inflater.
 * ButterKnife.bind wires the two click targets to onViewClicked.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.OnClick;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.mine.StoreEquiltFirstActivity;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class MyEquityShowDialogFragment extends BaseDialogFragment {
    /**
     * Context for the dialog; the two-argument constructor sets it, otherwise onCreate fills it
     * from getActivity().
     */
    private Activity mActivity;
    private String mUrl;

    @BindView(R.id.rl_bill_background)
    RelativeLayout rl_bill_background;

    @BindView(R.id.iv_equity_close)
    ImageView closeImageView;

    public MyEquityShowDialogFragment() {
    }

    public MyEquityShowDialogFragment(Activity activity, String url) {
        this.mActivity = activity;
        this.mUrl = url;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The no-argument constructor leaves mActivity null. onCreate runs before onCreateDialog,
        // so filling it here keeps new Dialog(mActivity, ...) from receiving null.
        if (mActivity == null) {
            mActivity = getActivity();
        }
        // Blocks back-press dismissal at the fragment level; the dialog's own flags below also
        // block outside touches.
        setCancelable(false);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);

        View mView = LayoutInflater.from(mActivity).inflate(R.layout.fragment_myequity_dialog, null);

        ButterKnife.bind(this, mView);

        mDialog.setContentView(mView);
        mDialog.setCancelable(false);
        mDialog.setCanceledOnTouchOutside(false);

        mDialog.getWindow().setGravity(Gravity.CENTER);
        // A transparent window background with WRAP_CONTENT width and height leaves only the
        // inflated layout visible, at its own measured size.
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(android.graphics.Color.TRANSPARENT));
        WindowManager.LayoutParams params = mDialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.WRAP_CONTENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        mDialog.getWindow().setAttributes(params);

        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();

    }


    @OnClick({R.id.rl_bill_background, R.id.iv_equity_close})
    public void onViewClicked(View view) {
        switch (view.getId()) {
            case R.id.rl_bill_background:
                // If the fragment is detached, getActivity() is null and the click does nothing,
                // so the dialog stays open. Otherwise the activity is started before the dialog is
                // dismissed.
                if (getActivity() != null){
                    Intent intent1=new Intent(getActivity(), StoreEquiltFirstActivity.class);
                    getActivity().startActivity(intent1);
                    dismiss();
                }
                break;

            case R.id.iv_equity_close:
                dismiss();
                break;
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
