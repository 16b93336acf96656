/*
 * Shows a centered error dialog from the order_scan_out_err_pop layout with a single button that
 * dismisses it. Unlike the invoice dialog, it can also be closed by back press or a touch outside.
 * onResume narrows the window to the screen width less a margin once the dialog exists.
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
import android.view.WindowManager;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class OrderScanErrDialogFragment extends BaseDialogFragment {
    private Activity mActivity;

    @BindView(R.id.tv_comfirm)
    TextView mTvComfirm;

    public OrderScanErrDialogFragment(Activity activity) {
        this.mActivity = activity;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog mDialog = new Dialog(mActivity, R.style.fragmentdialog);
        final View mView = LayoutInflater.from(mActivity).inflate(R.layout.order_scan_out_err_pop, null);
        ButterKnife.bind(this, mView);
        mDialog.setContentView(mView);


        mDialog.getWindow().setGravity(Gravity.CENTER);
        // Back press and an outside touch both close the dialog, in addition to the button.
        mDialog.setCancelable(true);
        mDialog.setCanceledOnTouchOutside(true);
        mDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));

        mTvComfirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        return mDialog;
    }

    @Override
    public void onResume() {
        super.onResume();

        // getDialog() is set by the time onResume runs, after onCreateDialog. Width is
        // getWindowWidth minus dip2px(50); for example, 720 minus 100 gives 620.
        WindowManager.LayoutParams p = getDialog().getWindow().getAttributes();
        p.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50.0F);
        getDialog().getWindow().setAttributes(p);
    }
}
