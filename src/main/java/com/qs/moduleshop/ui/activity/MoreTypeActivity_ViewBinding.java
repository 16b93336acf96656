/*
 * Binds MoreTypeActivity's title view into its tvTitle field and sets the field back to null on
 * unbind. The one-argument constructor uses the window's decor view as the lookup root. Each
 * instance can be unbound only once.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class MoreTypeActivity_ViewBinding implements Unbinder {
  private MoreTypeActivity target;

  @UiThread
  public MoreTypeActivity_ViewBinding(MoreTypeActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public MoreTypeActivity_ViewBinding(MoreTypeActivity target, View source) {
    this.target = target;

    // The lookup throws if the layout has no tv_title view or that view is not a TextView, so a
    // layout mismatch fails at bind time.
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    MoreTypeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Nulling target before clearing the field makes a second unbind fail the check above.
    this.target = null;

    target.tvTitle = null;
  }
}
