/*
 * Binds MainActivity's mMask field to the MaskNavigationBar with id mnb_new_main and clears it on
 * unbind. The lookup throws IllegalStateException if that id is missing or holds another class.
 */
package com.galvino.movingrescue.activity;

import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.bottomnavi.MaskNavigationBar;

public class MainActivity_ViewBinding implements Unbinder {
  private MainActivity target;

  public MainActivity_ViewBinding(MainActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MainActivity_ViewBinding(MainActivity target, View source) {
    this.target = target;

      target.mMask = Utils.findRequiredViewAsType(source, R.id.mnb_new_main, "field 'mMask'", MaskNavigationBar.class);
  }

  /**
   * Only one unbind is allowed: the target is cleared first, so a second call throws.
   */
  @Override
  public void unbind() {
    MainActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

      target.mMask = null;
  }
}
