/*
 * Connects a MyPolicyActivity's view fields to views found by resource id under a given root view,
 * and sends clicks on three of them to the activity's onViewClicked. The constructor fills the
 * fields and keeps the three clickable views in its own fields so that unbind can remove their
 * listeners. unbind may run only once, because a second call throws.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class MyPolicyActivity_ViewBinding implements Unbinder {
  private MyPolicyActivity target;

  private View viewTvMyPolicyDetail;

  private View viewTvMyPolicyProtocol;

  private View viewTvMyPolicyAdd;

  /**
   * Uses the activity window's decor view as the lookup root, so the activity's layout must
   * already be set when this runs.
   */
  public MyPolicyActivity_ViewBinding(MyPolicyActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public MyPolicyActivity_ViewBinding(final MyPolicyActivity target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is absent under source or the view is not of the
    // requested class; the quoted text names the field in that error.
    target.ivPoliceBg = Utils.findRequiredViewAsType(source, R.id.iv_police_bg, "field 'ivPoliceBg'", ImageView.class);
    target.tvMyPolicyStatus = Utils.findRequiredViewAsType(source, R.id.tv_my_policy_status, "field 'tvMyPolicyStatus'", TextView.class);
    target.ivMyPolicyExplain = Utils.findRequiredViewAsType(source, R.id.iv_my_policy_explain, "field 'ivMyPolicyExplain'", TextView.class);
    // Clickable views are fetched as plain Views first so the same reference can receive the
    // listener and be kept for unbind.
    view = Utils.findRequiredView(source, R.id.tv_my_policy_detail, "field 'tvMyPolicyDetail' and method 'onViewClicked'");
    target.tvMyPolicyDetail = Utils.castView(view, R.id.tv_my_policy_detail, "field 'tvMyPolicyDetail'", TextView.class);
    viewTvMyPolicyDetail = view;
    // The debouncing listener drops clicks that follow too closely, so a double tap reaches
    // onViewClicked once. All three views share that handler, which must tell them apart by v's
    // id.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.cbPolicyProtocol = Utils.findRequiredViewAsType(source, R.id.cb_policy_protocol, "field 'cbPolicyProtocol'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.tv_my_policy_protocol, "field 'tvMyPolicyProtocol' and method 'onViewClicked'");
    target.tvMyPolicyProtocol = Utils.castView(view, R.id.tv_my_policy_protocol, "field 'tvMyPolicyProtocol'", TextView.class);
    viewTvMyPolicyProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    target.llPolicyProtocol = Utils.findRequiredViewAsType(source, R.id.ll_policy_protocol, "field 'llPolicyProtocol'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.tv_my_policy_add, "field 'tvMyPolicyAdd' and method 'onViewClicked'");
    target.tvMyPolicyAdd = Utils.castView(view, R.id.tv_my_policy_add, "field 'tvMyPolicyAdd'", TextView.class);
    viewTvMyPolicyAdd = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    MyPolicyActivity target = this.target;
    // target is nulled on the first call, so a repeated unbind ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivPoliceBg = null;
    target.tvMyPolicyStatus = null;
    target.ivMyPolicyExplain = null;
    target.tvMyPolicyDetail = null;
    target.cbPolicyProtocol = null;
    target.tvMyPolicyProtocol = null;
    target.llPolicyProtocol = null;
    target.tvMyPolicyAdd = null;

    // Removing the listeners stops the kept views from holding the activity after unbinding.
    viewTvMyPolicyDetail.setOnClickListener(null);
    viewTvMyPolicyDetail = null;
    viewTvMyPolicyProtocol.setOnClickListener(null);
    viewTvMyPolicyProtocol = null;
    viewTvMyPolicyAdd.setOnClickListener(null);
    viewTvMyPolicyAdd = null;
  }
}
