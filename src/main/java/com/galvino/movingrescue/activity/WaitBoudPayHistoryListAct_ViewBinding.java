/*
 * Wires the history screen's tab views and pager into WaitBoudPayHistoryListAct and routes taps on
 * the four tab containers to its onViewClicked. The constructor finds each title, underline and
 * container under a root view. It also keeps each container in a private field so unbind can
 * detach that listener later. unbind may run once: it nulls the activity's fields and then removes
 * the four click listeners.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class WaitBoudPayHistoryListAct_ViewBinding implements Unbinder {
  private WaitBoudPayHistoryListAct target;

  /**
   * Held only so unbind can clear the click listener set on this view; the other three container
   * fields serve the same purpose.
   */
  private View rlTab1View;

  private View rlTab2View;

  private View rlTab3View;

  private View rlTab4View;

  public WaitBoudPayHistoryListAct_ViewBinding(WaitBoudPayHistoryListAct target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * target is final so the anonymous click listeners below can call onViewClicked on it.
   */
  public WaitBoudPayHistoryListAct_ViewBinding(final WaitBoudPayHistoryListAct target,
      View source) {
    this.target = target;

    View view;
    target.mTvTitle1 = Utils.findRequiredViewAsType(source, R.id.tv_title1, "field 'mTvTitle1'", TextView.class);
    target.mLine1 = Utils.findRequiredView(source, R.id.line1, "field 'mLine1'");
    // The container is fetched once as a plain View, then checked and cast to RelativeLayout for
    // the field, and the same object receives the listener. The message names both the field and
    // the method, so a missing id points at both.
    view = Utils.findRequiredView(source, R.id.rl_tab1, "field 'mRlTab1' and method 'onViewClicked'");
    target.mRlTab1 = Utils.castView(view, R.id.rl_tab1, "field 'mRlTab1'", RelativeLayout.class);
    rlTab1View = view;
    // The debouncing listener ignores further clicks until a posted re-enable has run, so a quick
    // double tap reaches onViewClicked only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle2 = Utils.findRequiredViewAsType(source, R.id.tv_title2, "field 'mTvTitle2'", TextView.class);
    target.mLine2 = Utils.findRequiredView(source, R.id.line2, "field 'mLine2'");
    view = Utils.findRequiredView(source, R.id.rl_tab2, "field 'mRlTab2' and method 'onViewClicked'");
    target.mRlTab2 = Utils.castView(view, R.id.rl_tab2, "field 'mRlTab2'", RelativeLayout.class);
    rlTab2View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle3 = Utils.findRequiredViewAsType(source, R.id.tv_title3, "field 'mTvTitle3'", TextView.class);
    target.mLine3 = Utils.findRequiredView(source, R.id.line3, "field 'mLine3'");
    view = Utils.findRequiredView(source, R.id.rl_tab3, "field 'mRlTab3' and method 'onViewClicked'");
    target.mRlTab3 = Utils.castView(view, R.id.rl_tab3, "field 'mRlTab3'", RelativeLayout.class);
    rlTab3View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mTvTitle4 = Utils.findRequiredViewAsType(source, R.id.tv_title4, "field 'mTvTitle4'", TextView.class);
    target.mLine4 = Utils.findRequiredView(source, R.id.line4, "field 'mLine4'");
    view = Utils.findRequiredView(source, R.id.rl_tab4, "field 'mRlTab4' and method 'onViewClicked'");
    target.mRlTab4 = Utils.castView(view, R.id.rl_tab4, "field 'mRlTab4'", RelativeLayout.class);
    rlTab4View = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.view_pager, "field 'mViewPager'", ViewPager.class);
  }

  @Override
  public void unbind() {
    WaitBoudPayHistoryListAct target = this.target;
    // Clearing a second time throws, since target is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvTitle1 = null;
    target.mLine1 = null;
    target.mRlTab1 = null;
    target.mTvTitle2 = null;
    target.mLine2 = null;
    target.mRlTab2 = null;
    target.mTvTitle3 = null;
    target.mLine3 = null;
    target.mRlTab3 = null;
    target.mTvTitle4 = null;
    target.mLine4 = null;
    target.mRlTab4 = null;
    target.mViewPager = null;

    // The listeners must be removed because each one captures target; left on the views, they
    // would keep the activity reachable from the view tree.
    rlTab1View.setOnClickListener(null);
    rlTab1View = null;
    rlTab2View.setOnClickListener(null);
    rlTab2View = null;
    rlTab3View.setOnClickListener(null);
    rlTab3View = null;
    rlTab4View.setOnClickListener(null);
    rlTab4View = null;
  }
}
