/*
 * Binds the two views of PingJiaWriteActivity into its fields and clears them again. The
 * one-argument constructor searches under the window's decor view. Each required lookup passes the
 * field's name for its error text. unbind nulls both fields and throws if it is called a second
 * time.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PingJiaWriteActivity_ViewBinding implements Unbinder {
  private PingJiaWriteActivity target;

  public PingJiaWriteActivity_ViewBinding(PingJiaWriteActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public PingJiaWriteActivity_ViewBinding(PingJiaWriteActivity target, View source) {
    this.target = target;

    target.mLyRoot = Utils.findRequiredViewAsType(source, R.id.ly_root, "field 'mLyRoot'", LinearLayout.class);
    target.mTvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'mTvSubmit'", TextView.class);
  }

  @Override
  public void unbind() {
    PingJiaWriteActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLyRoot = null;
    target.mTvSubmit = null;
  }
}
