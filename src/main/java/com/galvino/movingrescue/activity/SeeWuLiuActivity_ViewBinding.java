/*
 * Butter Knife binding that finds four views in a root view by id, casts each to its expected type
 * and stores it in the matching field of SeeWuLiuActivity, then nulls those fields on unbind. The
 * one-argument constructor uses the window's decor view as the root, so the activity's content
 * view must already be set when it runs.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class SeeWuLiuActivity_ViewBinding implements Unbinder {
  private SeeWuLiuActivity target;

  public SeeWuLiuActivity_ViewBinding(SeeWuLiuActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public SeeWuLiuActivity_ViewBinding(SeeWuLiuActivity target, View source) {
    this.target = target;

    target.mLyContain = Utils.findRequiredViewAsType(source, R.id.ly_contain, "field 'mLyContain'", LinearLayout.class);
    target.mTvExpress = Utils.findRequiredViewAsType(source, R.id.tv_express, "field 'mTvExpress'", TextView.class);
    target.mTvExpressNo = Utils.findRequiredViewAsType(source, R.id.tv_expressNo, "field 'mTvExpressNo'", TextView.class);
    target.mLoadingTextView = Utils.findRequiredViewAsType(source, R.id.tv_week_loading, "field 'mLoadingTextView'", TextView.class);
  }

  @Override
  public void unbind() {
    SeeWuLiuActivity target = this.target;
    // Clearing target before the fields makes a second unbind call fail fast instead of running
    // twice on the same activity.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLyContain = null;
    target.mTvExpress = null;
    target.mTvExpressNo = null;
    target.mLoadingTextView = null;
  }
}
