/*
 * Connects PassLoginAct's phone field, password field, login button and hotline text to views
 * found by id under a root view, and clears them again on unbind. Binding fails with an error
 * naming the field if a view is missing or has another type. unbind nulls every field and throws
 * if it is called a second time.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class PassLoginAct_ViewBinding implements Unbinder {
  private PassLoginAct target;

  public PassLoginAct_ViewBinding(PassLoginAct target) {
    // The activity's decor view serves as the lookup root.
    this(target, target.getWindow().getDecorView());
  }

  public PassLoginAct_ViewBinding(PassLoginAct target, View source) {
    this.target = target;

    target.mEtLoginPhone = Utils.findRequiredViewAsType(source, R.id.et_login_phone, "field 'mEtLoginPhone'", EditText.class);
    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", FancyButton.class);
    target.mTvLoginCall = Utils.findRequiredViewAsType(source, R.id.tv_login_call, "field 'mTvLoginCall'", TextView.class);
  }

  @Override
  public void unbind() {
    PassLoginAct target = this.target;
    // A second unbind call throws because target was already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLoginPhone = null;
    target.mEtLoginPassword = null;
    target.mBtnLogin = null;
    target.mTvLoginCall = null;
  }
}
