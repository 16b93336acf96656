package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

/**
 * Binds the apply and in-review labels of BecomeRedStoreAct by id, and sets them back to null on
 * unbind.
 */
public class BecomeRedStoreAct_ViewBinding implements Unbinder {
  private BecomeRedStoreAct target;

  public BecomeRedStoreAct_ViewBinding(BecomeRedStoreAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public BecomeRedStoreAct_ViewBinding(BecomeRedStoreAct target, View source) {
    this.target = target;

    // Throws an IllegalStateException naming the field if the id is missing or is not a TextView.
    target.mTvShenQing = Utils.findRequiredViewAsType(source, R.id.tv_shenqing, "field 'mTvShenQing'", TextView.class);
    target.mTvShenHeing = Utils.findRequiredViewAsType(source, R.id.tv_shenheing, "field 'mTvShenHeing'", TextView.class);
  }

  @Override
  public void unbind() {
    BecomeRedStoreAct target = this.target;
    // Unbinding a second time fails, because target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvShenQing = null;
    target.mTvShenHeing = null;
  }
}
