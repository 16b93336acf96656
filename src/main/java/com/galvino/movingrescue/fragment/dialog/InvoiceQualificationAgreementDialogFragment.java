/*
 * Dialog that shows the agreement text from Constant.INVOICECONFIRM with an agree control that
 * only dismisses it. onCreateDialog inflates the layout, fills the text, centers the window and
 * sets a MATCH_PARENT width. onResume runs after the dialog exists and narrows the width to the
 * screen width less a margin, so that later value is the one shown.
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
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.Utils;

import gov.lanrario.lunzi.base.fragment.BaseDialogFragment;

public class InvoiceQualificationAgreementDialogFragment extends BaseDialogFragment {
    private Activity mActivity;
    /**
     * tvInvoiceAgreementAgree holds the agreement content text, and tvIgree is the control whose
     * click dismisses the dialog.
     */
    private TextView tvInvoiceAgreementAgree,tvIgree;

    public InvoiceQualificationAgreementDialogFragment(Activity mActivity) {
        this.mActivity = mActivity;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        final Dialog dialog = new Dialog(mActivity, R.style.fragmentdialog);
        View view = LayoutInflater.from(mActivity).inflate(R.layout.dialog_invoice_qualification_agreement, null);
        tvInvoiceAgreementAgree = view.findViewById(R.id.tv_invoice_agreement_content);
        tvInvoiceAgreementAgree.setText(Constant.INVOICECONFIRM);
        tvIgree=view.findViewById(R.id.tv_invoice_agreement_agree);
        dialog.setContentView(view);
        Window localWindow = dialog.getWindow();
        localWindow.setGravity(Gravity.CENTER);
        dialog.setCancelable(true);
        dialog.setCanceledOnTouchOutside(true);
        dialog.getWindow().setWindowAnimations(R.style.AnimBottom);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        WindowManager.LayoutParams params = dialog.getWindow().getAttributes();
        params.width = WindowManager.LayoutParams.MATCH_PARENT;
        params.height = WindowManager.LayoutParams.WRAP_CONTENT;
        dialog.getWindow().setAttributes(params);
        // Agreeing records nothing here; the click only dismisses.
        tvIgree.setOnClickListener(view1 -> {
            dismiss();
        });
        return dialog;
    }

    @Override
    public void onResume() {
        super.onResume();
        // getAttributes returns a WindowManager.LayoutParams, so the cast back for setAttributes
        // holds; if Utils gives 1080 for the window width and 150 for 50 dp, the dialog becomes
        // 930 pixels wide.
        ViewGroup.LayoutParams layoutParams = this.getDialog().getWindow().getAttributes();
        layoutParams.width = Utils.getWindowWidth(mActivity) - Utils.dip2px(mActivity, 50);
        this.getDialog().getWindow().setAttributes((WindowManager.LayoutParams) layoutParams);
    }
}
