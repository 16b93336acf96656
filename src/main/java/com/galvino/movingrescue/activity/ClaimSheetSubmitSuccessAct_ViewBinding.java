/*
 * Finds the message text view of ClaimSheetSubmitSuccessAct's layout by id and assigns it to the
 * activity's field. unbind() nulls that field again.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ClaimSheetSubmitSuccessAct_ViewBinding implements Unbinder {
  private ClaimSheetSubmitSuccessAct target;

  public ClaimSheetSubmitSuccessAct_ViewBinding(ClaimSheetSubmitSuccessAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public ClaimSheetSubmitSuccessAct_ViewBinding(ClaimSheetSubmitSuccessAct target, View source) {
    this.target = target;

    target.mTvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'mTvMsg'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimSheetSubmitSuccessAct target = this.target;
    // Throws on a second call, since target was already set to null by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMsg = null;
  }
}
