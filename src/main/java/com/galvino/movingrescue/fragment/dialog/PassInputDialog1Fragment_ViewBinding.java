/*
 * Looks up the PasswordView1 of a PassInputDialog1Fragment into mPwdView and clears it on unbind.
 * The lookup throws, naming the field, if pwd_view is missing or of another type, and a second
 * unbind throws.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.PasswordView1;

public class PassInputDialog1Fragment_ViewBinding implements Unbinder {
  private PassInputDialog1Fragment target;

  public PassInputDialog1Fragment_ViewBinding(PassInputDialog1Fragment target, View source) {
    this.target = target;

    target.mPwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'mPwdView'", PasswordView1.class);
  }

  @Override
  public void unbind() {
    PassInputDialog1Fragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPwdView = null;
  }
}
