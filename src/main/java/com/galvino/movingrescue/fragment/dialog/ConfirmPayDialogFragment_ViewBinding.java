/*
 * Connects the seven views of the payment confirmation dialog to ConfirmPayDialogFragment's
 * fields, and clears them again on unbind.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

/**
 * ConfirmPayDialogFragment 的 ButterKnife 视图绑定
 */
public class ConfirmPayDialogFragment_ViewBinding implements Unbinder {
    private ConfirmPayDialogFragment target;

    public ConfirmPayDialogFragment_ViewBinding(ConfirmPayDialogFragment target, View source) {
        this.target = target;
        // Each lookup throws, naming the field, if the id is absent from source or the view has a
        // different class. The get-code view in particular must be a FancyButton.
        target.mTvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'mTvMoney'", TextView.class);
        target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mTvPhone'", TextView.class);
        target.mBtnGetcode = Utils.findRequiredViewAsType(source, R.id.btn_getcode, "field 'mBtnGetcode'", FancyButton.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        target.mTvPay = Utils.findRequiredViewAsType(source, R.id.tv_pay, "field 'mTvPay'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mTvPayname = Utils.findRequiredViewAsType(source, R.id.tv_payname, "field 'mTvPayname'", TextView.class);
    }

    @Override
    public void unbind() {
        ConfirmPayDialogFragment target = this.target;
        // A second unbind fails here because the target was already dropped.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Clearing the fields stops the fragment from holding views after they are torn down.
        target.mTvMoney = null;
        target.mTvPhone = null;
        target.mBtnGetcode = null;
        target.mEtCode = null;
        target.mTvPay = null;
        target.mTvCancel = null;
        target.mTvPayname = null;
    }
}
