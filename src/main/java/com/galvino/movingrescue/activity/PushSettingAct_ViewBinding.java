/*
 * Binds PushSettingAct's three hint labels to views found by id. The decor view is searched when
 * no root is given. unbind nulls the fields, and a second call throws.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PushSettingAct_ViewBinding implements Unbinder {
  private PushSettingAct target;

  public PushSettingAct_ViewBinding(PushSettingAct target) {
    this(target, target.getWindow().getDecorView());
  }

  public PushSettingAct_ViewBinding(PushSettingAct target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not a TextView.
    target.mTvHint = Utils.findRequiredViewAsType(source, R.id.tv_hint, "field 'mTvHint'", TextView.class);
    target.mTvHint2 = Utils.findRequiredViewAsType(source, R.id.tv_hint2, "field 'mTvHint2'", TextView.class);
    target.mTvHint3 = Utils.findRequiredViewAsType(source, R.id.tv_hint3, "field 'mTvHint3'", TextView.class);
  }

  @Override
  public void unbind() {
    PushSettingAct target = this.target;
    // A repeat unbind finds target already null and throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvHint = null;
    target.mTvHint2 = null;
    target.mTvHint3 = null;
  }
}
