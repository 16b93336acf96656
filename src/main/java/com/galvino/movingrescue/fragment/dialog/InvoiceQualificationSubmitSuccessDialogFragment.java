/*
 * Non-cancellable confirmation dialog whose only exit is its confirm text. The constructor
 * supplies the host activity, an sn value and a from marker, and the click handler uses them to
 * open InvoiceRecordActivity when asked and to finish the host. onResume then sizes the window
 * from the screen dimensions.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.app.Activity;
import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.InvoiceRecordActivity;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class InvoiceQualificationSubmitSuccessDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    public TextView tvInvoiceSubmitConfirm;
    private String sn, from;

    public InvoiceQualificationSubmitSuccessDialogFragment() {
    }

    public InvoiceQualificationSubmitSuccessDialogFragment(Activity mActivity, String sn, String from) {
        this.mActivity = mActivity;
        this.sn = sn;
        this.from = from;
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        // With no activity, as after the no-argument constructor, it dismisses itself allowing
        // state loss and returns the base dialog, so the layout is never inflated.
        if (mActivity == null) {
            dismissAllowingStateLoss();
            return super.onCreateDialog(savedInstanceState);
        }
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_invoice_qualification_submit_success, null);
        tvInvoiceSubmitConfirm = view.findViewById(R.id.tv_invoice_submit_confirm);
        dialog.setContentView(view);
        Window localWindow = dialog.getWindow();
        localWindow.setGravity(Gravity.CENTER);
        // setCancelable on the fragment, together with disabling outside touch, leaves the confirm
        // text as the only way to close the dialog.
        setCancelable(false);
        dialog.setCanceledOnTouchOutside(false);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        tvInvoiceSubmitConfirm.setOnClickListener(view1 -> {
            dismiss();
            // The host is matched by its simple class name string; only an ApplyInvoiceActivity
            // host is finished, after first opening InvoiceRecordActivity with sn under "extraobj"
            // when from is non-empty. Any other host just sees the dialog dismissed.
            if(TextUtils.equals(mActivity.getClass().getSimpleName(),"ApplyInvoiceActivity")){
                if(!TextUtils.isEmpty(from)){
                    IntentUtil.pushExtra(mActivity, InvoiceRecordActivity.class,"extraobj",sn,-1);
                }
                mActivity.finish();
            }
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        ViewGroup.LayoutParams layoutParams = this.getDialog().getWindow().getAttributes();
        // For example, a 1080 by 1920 window with 100 dp at 300 pixels gives a 780 by 384 dialog.
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 100);
        layoutParams.height = Utils.getWindowHeight(mActivity) / 5;
        this.getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }


}
