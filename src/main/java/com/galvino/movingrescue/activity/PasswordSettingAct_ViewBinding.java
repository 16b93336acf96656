/*
 * Binds the four PasswordSettingAct view fields by resource id and clears them again in unbind.
 * The one-argument constructor searches the activity's window decor view, while the two-argument
 * one searches any root it is given. findRequiredViewAsType throws when an id is missing or a view
 * has another type, so the layout must contain all four views with these classes.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class PasswordSettingAct_ViewBinding implements Unbinder {
  private PasswordSettingAct target;

  public PasswordSettingAct_ViewBinding(PasswordSettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PasswordSettingAct_ViewBinding(PasswordSettingAct target, View source) {
    this.target = target;

    target.mEtLoginPassword = Utils.findRequiredViewAsType(source, R.id.et_login_password, "field 'mEtLoginPassword'", EditText.class);
    target.mEtLoginPassword2 = Utils.findRequiredViewAsType(source, R.id.et_login_password2, "field 'mEtLoginPassword2'", EditText.class);
    target.mBtnLogin = Utils.findRequiredViewAsType(source, R.id.btn_login, "field 'mBtnLogin'", FancyButton.class);
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
  }

  @Override
  public void unbind() {
    PasswordSettingAct target = this.target;
    // unbind may run only once; a second call finds target already nulled and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mEtLoginPassword = null;
    target.mEtLoginPassword2 = null;
    target.mBtnLogin = null;
    target.mTvHint = null;
  }
}
