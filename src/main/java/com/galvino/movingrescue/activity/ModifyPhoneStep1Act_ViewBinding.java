/*
 * Binds the phone field, the code field and the two buttons of the first phone-change screen to
 * fields of a ModifyPhoneStep1Act, and nulls them again in unbind. It sets no click listeners,
 * because the activity attaches its own listeners to the buttons.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class ModifyPhoneStep1Act_ViewBinding implements Unbinder {
    private ModifyPhoneStep1Act target;

    public ModifyPhoneStep1Act_ViewBinding(ModifyPhoneStep1Act target) {
        // Searches the window's whole decor view, so the activity's content must already be set.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPhoneStep1Act_ViewBinding(ModifyPhoneStep1Act target, View source) {
        this.target = target;

        // The id tv_phone names an EditText, and the cast below enforces that type.
        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mEtPhone'", EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'", EditText.class);
        target.mBtnGetcode = Utils.findRequiredViewAsType(source, R.id.btn_getcode, "field 'mBtnGetcode'", FancyButton.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'", FancyButton.class);
    }

    @Override
    public void unbind() {
        ModifyPhoneStep1Act target = this.target;
        // Calling unbind twice throws, because target is nulled on the first call.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mEtCode = null;
        target.mBtnGetcode = null;
        target.mBtnSubmit = null;
    }
}
