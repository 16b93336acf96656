/*
 * Connects InfosDisturbActivity's annotated fields to views in its layout through ButterKnife's
 * Utils helpers. It also routes clicks on the start-time row, the finish-time row and the save
 * button to onViewClicked. The constructor does every lookup at once, and each required lookup
 * throws if the id is missing or the view has a different type. The three clickable views are kept
 * in fields so unbind can remove their listeners, and unbind then nulls the activity's view
 * fields. A binding can be unbound only once.
 */
package com.galvino.movingrescue.activity.mine.setting;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.fancybutton.FancyButton;

public class InfosDisturbActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, and that is how a second unbind call is
   * detected.
   */
  private InfosDisturbActivity target;

  /**
   * Clickable views kept only so unbind can detach their listeners: the start row, the finish row
   * and the save button, in that order.
   */
  private View view7f090908;

  private View view7f090887;

  private View view7f0900cc;

  public InfosDisturbActivity_ViewBinding(InfosDisturbActivity target) {
    // Views are searched from the window's decor view, so the layout must already be set on the
    // window when this runs.
    this(target, target.getWindow().getDecorView());
  }

  public InfosDisturbActivity_ViewBinding(final InfosDisturbActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup both finds the view and checks its class. The quoted text names the field, so a
    // failure message points at it.
    target.ivTitlebarBack = Utils.findRequiredViewAsType(source, R.id.iv_titlebar_back, "field 'ivTitlebarBack'", ImageView.class);
    target.tvTitlebarTitle = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title, "field 'tvTitlebarTitle'", TextView.class);
    target.btnTitleCall = Utils.findRequiredViewAsType(source, R.id.btn_title_call, "field 'btnTitleCall'", FancyButton.class);
    target.tvTitlebarTitleRight = Utils.findRequiredViewAsType(source, R.id.tv_titlebar_title_right, "field 'tvTitlebarTitleRight'", TextView.class);
    target.tvTimeTitle = Utils.findRequiredViewAsType(source, R.id.tv_time_title, "field 'tvTimeTitle'", TextView.class);
    target.ivNext1 = Utils.findRequiredViewAsType(source, R.id.iv_next1, "field 'ivNext1'", ImageView.class);
    target.tvStartTime = Utils.findRequiredViewAsType(source, R.id.tv_start_time, "field 'tvStartTime'", TextView.class);
    // The message names both the field and the method, because a missing row also leaves
    // onViewClicked without its click source.
    view = Utils.findRequiredView(source, R.id.rl_start_time, "field 'rlStartTime' and method 'onViewClicked'");
    target.rlStartTime = Utils.castView(view, R.id.rl_start_time, "field 'rlStartTime'", RelativeLayout.class);
    view7f090908 = view;
    // DebouncingOnClickListener drops repeated clicks fired in quick succession, so a double tap
    // reaches onViewClicked once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
    target.ivNext2 = Utils.findRequiredViewAsType(source, R.id.iv_next2, "field 'ivNext2'", ImageView.class);
    target.tvFinishTime = Utils.findRequiredViewAsType(source, R.id.tv_finish_time, "field 'tvFinishTime'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_finish_time, "field 'rlFinishTime' and method 'onViewClicked'");
    target.rlFinishTime = Utils.castView(view, R.id.rl_finish_time, "field 'rlFinishTime'", RelativeLayout.class);
    view7f090887 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.bt_save, "field 'btSave' and method 'onViewClicked'");
    target.btSave = Utils.castView(view, R.id.bt_save, "field 'btSave'", FancyButton.class);
    view7f0900cc = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    InfosDisturbActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivTitlebarBack = null;
    target.tvTitlebarTitle = null;
    target.btnTitleCall = null;
    target.tvTitlebarTitleRight = null;
    target.tvTimeTitle = null;
    target.ivNext1 = null;
    target.tvStartTime = null;
    target.rlStartTime = null;
    target.tvTime = null;
    target.ivNext2 = null;
    target.tvFinishTime = null;
    target.rlFinishTime = null;
    target.btSave = null;

    // Removing the listeners stops the views from keeping the activity reachable through the
    // anonymous listener objects.
    view7f090908.setOnClickListener(null);
    view7f090908 = null;
    view7f090887.setOnClickListener(null);
    view7f090887 = null;
    view7f0900cc.setOnClickListener(null);
    view7f0900cc = null;
  }
}
