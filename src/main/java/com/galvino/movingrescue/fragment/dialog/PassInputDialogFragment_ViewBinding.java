/*
 * Looks up the PasswordView of a PassInputDialogFragment into mPwdView before onCreateDialog
 * attaches its listener, and nulls it on unbind. The lookup throws, naming the field, if pwd_view
 * is missing or of another type, and a second unbind throws.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.customerview.PasswordView;

public class PassInputDialogFragment_ViewBinding implements Unbinder {
  private PassInputDialogFragment target;

  public PassInputDialogFragment_ViewBinding(PassInputDialogFragment target, View source) {
    this.target = target;

    target.mPwdView = Utils.findRequiredViewAsType(source, R.id.pwd_view, "field 'mPwdView'", PasswordView.class);
  }

  @Override
  public void unbind() {
    PassInputDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mPwdView = null;
  }
}
