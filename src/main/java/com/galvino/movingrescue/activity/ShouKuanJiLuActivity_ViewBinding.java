/*
 * Connects ShouKuanJiLuActivity's view fields to the views in its layout, and later releases them.
 * The constructor looks up each view by resource id and type-checks it. unbind may run only once,
 * and afterwards the activity holds none of those views.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ShouKuanJiLuActivity_ViewBinding implements Unbinder {
  private ShouKuanJiLuActivity target;

  @UiThread
  public ShouKuanJiLuActivity_ViewBinding(ShouKuanJiLuActivity target) {
    // Without an explicit root, the search covers the window's decor view, so the activity's
    // content view must already be set.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public ShouKuanJiLuActivity_ViewBinding(ShouKuanJiLuActivity target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view is not of the requested class. The
    // quoted text only describes the field in that error.
    target.mTvMonth = Utils.findRequiredViewAsType(source, R.id.tv_month, "field 'mTvMonth'", TextView.class);
    target.mLyMonth = Utils.findRequiredViewAsType(source, R.id.ly_month, "field 'mLyMonth'", LinearLayout.class);
    target.mLvOrder = Utils.findRequiredViewAsType(source, R.id.lv_order, "field 'mLvOrder'", ListView.class);
    target.mTvAddjilu = Utils.findRequiredViewAsType(source, R.id.tv_addjilu, "field 'mTvAddjilu'", TextView.class);
    target.mTvLeijimoney = Utils.findRequiredViewAsType(source, R.id.tv_leijimoney, "field 'mTvLeijimoney'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ShouKuanJiLuActivity target = this.target;
    // A second unbind fails loudly here instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvMonth = null;
    target.mLyMonth = null;
    target.mLvOrder = null;
    target.mTvAddjilu = null;
    target.mTvLeijimoney = null;
  }
}
