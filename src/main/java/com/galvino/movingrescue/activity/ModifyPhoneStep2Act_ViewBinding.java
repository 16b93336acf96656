/*
 * Connects a ModifyPhoneStep2Act to four views of its layout and later breaks that link. The
 * constructor looks up each view by id under a root view. ButterKnife's
 * Utils.findRequiredViewAsType throws if a view is absent or has another class, so the layout must
 * already hold all four ids. unbind nulls the same four fields and works once per binding object.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class ModifyPhoneStep2Act_ViewBinding implements Unbinder {
    private ModifyPhoneStep2Act target;

    public ModifyPhoneStep2Act_ViewBinding(ModifyPhoneStep2Act target) {
        // The window's decor view is the search root, so the ids may sit anywhere in the
        // activity's content.
        this(target, target.getWindow().getDecorView());
    }

    public ModifyPhoneStep2Act_ViewBinding(ModifyPhoneStep2Act target, View source) {
        this.target = target;

        target.mEtPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'mEtPhone'",
                EditText.class);
        target.mEtCode = Utils.findRequiredViewAsType(source, R.id.et_code, "field 'mEtCode'",
                EditText.class);
        target.mBtnGetcode = Utils.findRequiredViewAsType(source, R.id.btn_getcode,
                "field 'mBtnGetcode'", FancyButton.class);
        target.mBtnSubmit = Utils.findRequiredViewAsType(source, R.id.btn_submit, "field 'mBtnSubmit'",
                FancyButton.class);
    }

    @Override
    public void unbind() {
        ModifyPhoneStep2Act target = this.target;
        // A second call finds target already null and throws before touching the activity again.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.mEtPhone = null;
        target.mEtCode = null;
        target.mBtnGetcode = null;
        target.mBtnSubmit = null;
    }
}
