/*
 * Binds the eight views that LYBActivity's fields need by looking up each id in a root view and
 * casting it, and clears them again in unbind. The constructors must run after the layout is set,
 * or the required lookups fail; unbind may run only once per binding.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;
import com.youth.banner.Banner;

import gov.lanrario.lunzi.util.MarqueeView;
import gov.lanrario.lunzi.view.MyListView;

public class LYBActivity_ViewBinding implements Unbinder {
  private LYBActivity target;

  @UiThread
  public LYBActivity_ViewBinding(LYBActivity target) {
    // Searches the activity's whole decor view, so every id must already be in the content when
    // this runs.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LYBActivity_ViewBinding(LYBActivity target, View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view has another type; the quoted
    // field name goes into that error message.
    target.mBanner = Utils.findRequiredViewAsType(source, R.id.banner, "field 'mBanner'", Banner.class);
    target.mListview1 = Utils.findRequiredViewAsType(source, R.id.listview1, "field 'mListview1'", MyListView.class);
    target.mListview2 = Utils.findRequiredViewAsType(source, R.id.listview2, "field 'mListview2'", MyListView.class);
    target.mListview3 = Utils.findRequiredViewAsType(source, R.id.listview3, "field 'mListview3'", MyListView.class);
    target.scrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'scrollView'", NestedScrollView.class);
    target.mIvBack = Utils.findRequiredViewAsType(source, R.id.iv_back, "field 'mIvBack'", ImageView.class);
    target.rl = Utils.findRequiredViewAsType(source, R.id.rl, "field 'rl'", RelativeLayout.class);
    target.mTvMarquee = Utils.findRequiredViewAsType(source, R.id.tv_marquee, "field 'mTvMarquee'", MarqueeView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LYBActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mBanner = null;
    target.mListview1 = null;
    target.mListview2 = null;
    target.mListview3 = null;
    target.scrollView = null;
    target.mIvBack = null;
    target.rl = null;
    target.mTvMarquee = null;
  }
}
