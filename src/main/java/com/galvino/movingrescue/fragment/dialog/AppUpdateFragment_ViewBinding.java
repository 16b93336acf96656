/*
 * Copies six views from an inflated layout into fields of an AppUpdateFragment and later clears
 * them. The constructor looks up each view by id in the given root, checks its type and writes it
 * straight into the target. unbind forgets the target first and then nulls the same fields, so a
 * binding can be released only once.
 */
package com.galvino.movingrescue.fragment.dialog;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class AppUpdateFragment_ViewBinding implements Unbinder {
  private AppUpdateFragment target;

  public AppUpdateFragment_ViewBinding(AppUpdateFragment target, View source) {
    this.target = target;

    // A missing id or a view of another type makes this lookup throw, and the quoted text names
    // the field in that error.
    target.mTvContent = Utils.findRequiredViewAsType(source, R.id.tv_content, "field 'mTvContent'", TextView.class);
    target.mTvCancel = Utils.findRequiredViewAsType(source, R.id.tv_cancel, "field 'mTvCancel'", TextView.class);
    target.mTvConfirm = Utils.findRequiredViewAsType(source, R.id.tv_confirm, "field 'mTvConfirm'", TextView.class);
    target.mRlUpdateNormal = Utils.findRequiredViewAsType(source, R.id.rl_update_normal, "field 'mRlUpdateNormal'", RelativeLayout.class);
    target.mTvUpdateForce = Utils.findRequiredViewAsType(source, R.id.tv_update_force, "field 'mTvUpdateForce'", TextView.class);
    target.mProgressBar = Utils.findRequiredViewAsType(source, R.id.progress_bar_h, "field 'mProgressBar'", ProgressBar.class);
  }

  @Override
  public void unbind() {
    AppUpdateFragment target = this.target;
    // The stored target doubles as the "still bound" flag, so a second unbind fails here instead
    // of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent = null;
    target.mTvCancel = null;
    target.mTvConfirm = null;
    target.mRlUpdateNormal = null;
    target.mTvUpdateForce = null;
    target.mProgressBar = null;
  }
}
