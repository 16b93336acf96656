/*
 * Binds OutInventoryRecordActivity's fragment container by id and clears it on unbind. A missing
 * id or a view that is not a FrameLayout throws at construction.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.FrameLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class OutInventoryRecordActivity_ViewBinding implements Unbinder {
  private OutInventoryRecordActivity target;

  public OutInventoryRecordActivity_ViewBinding(OutInventoryRecordActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public OutInventoryRecordActivity_ViewBinding(OutInventoryRecordActivity target, View source) {
    this.target = target;

    target.tlFragmentContainer = Utils.findRequiredViewAsType(source, R.id.tl_fragment_container, "field 'tlFragmentContainer'", FrameLayout.class);
  }

  @Override
  public void unbind() {
    OutInventoryRecordActivity target = this.target;
    // A second unbind throws, because the first one nulled target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tlFragmentContainer = null;
  }
}
