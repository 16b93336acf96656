/*
 * Binds the ListView with id lv_message into WaitBoudPayListAct's mMessageLv and throws if that
 * view is missing or of another type. unbind clears the field and throws if called a second time.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class WaitBoudPayListAct_ViewBinding implements Unbinder {
  private WaitBoudPayListAct target;

  public WaitBoudPayListAct_ViewBinding(WaitBoudPayListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public WaitBoudPayListAct_ViewBinding(WaitBoudPayListAct target, View source) {
    this.target = target;

    target.mMessageLv = Utils.findRequiredViewAsType(source, R.id.lv_message, "field 'mMessageLv'", ListView.class);
  }

  @Override
  public void unbind() {
    WaitBoudPayListAct target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mMessageLv = null;
  }
}
