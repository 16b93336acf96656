/*
 * Copies the note field, both buttons and the money field of the receipt dialog's layout into the
 * dialog, and clears them on unbind. The dialog's TextWatcher and click handlers need these set
 * before they are wired.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class AddShouKuanJiLuDialogFragment_ViewBinding implements Unbinder {
    private AddShouKuanJiLuDialogFragment target;

    public AddShouKuanJiLuDialogFragment_ViewBinding(AddShouKuanJiLuDialogFragment target, View source) {
        this.target = target;

        // Throws if the id is missing or the view type differs, naming the field in the message.
        target.mEtBeizhu = Utils.findRequiredViewAsType(source, R.id.et_beizhu, "field 'mEtBeizhu'", EditText.class);
        target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
        target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
        target.mEtMoney = Utils.findRequiredViewAsType(source, R.id.et_money, "field 'mEtMoney'", EditText.class);
    }

    @Override
    public void unbind() {
        AddShouKuanJiLuDialogFragment target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Clearing the target first makes a second unbind throw instead of repeating.
        this.target = null;

        target.mEtBeizhu = null;
        target.mTvConfirm = null;
        target.mTvCancel = null;
        target.mEtMoney = null;
    }
}
