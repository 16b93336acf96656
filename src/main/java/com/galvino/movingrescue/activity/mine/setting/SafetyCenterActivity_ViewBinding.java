/*
 * Connects SafetyCenterActivity's annotated fields and its onViewClicked handler to the views of
 * its layout. The constructor looks up each id in the source view and fails at once if one is
 * missing or has the wrong type. It stores each view on the target and attaches a click listener
 * that forwards to onViewClicked. unbind undoes all of this. The rl_push_setting view gets a
 * listener but no field, because the activity names it only in its click annotation.
 */
package com.galvino.movingrescue.activity.mine.setting;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class SafetyCenterActivity_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, so it also serves as the marker that the binding has been released.
   */
  private SafetyCenterActivity target;

  /**
   * These views are kept only so unbind can detach the listeners attached in the constructor.
   */
  private View viewRlModifyPhone;

  private View viewRlPasssetting;

  private View viewRlAuthorityManagement;

  private View viewTvCancelAccount;

  private View viewRlPushSetting;

  public SafetyCenterActivity_ViewBinding(SafetyCenterActivity target) {
    // With no explicit root, the window's decor view is searched, so the content view must be set
    // before binding.
    this(target, target.getWindow().getDecorView());
  }

  public SafetyCenterActivity_ViewBinding(SafetyCenterActivity target, View source) {
    this.target = target;

    View view;
    // The description string goes into the exception findRequiredView throws when the id is
    // absent. It names both the field and the method that need the view.
    view = Utils.findRequiredView(source, R.id.rl_modify_phone, "field 'rlModifyPhone' and method 'onViewClicked'");
    target.rlModifyPhone = Utils.castView(view, R.id.rl_modify_phone, "field 'rlModifyPhone'", RelativeLayout.class);
    viewRlModifyPhone = view;
    // DebouncingOnClickListener drops further clicks until it re-enables itself on the main
    // thread, so a quick double tap opens one screen, not two.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    target.tvPass = Utils.findRequiredViewAsType(source, R.id.tv_pass, "field 'tvPass'", TextView.class);
    view = Utils.findRequiredView(source, R.id.rl_passsetting, "field 'rlPasssetting' and method 'onViewClicked'");
    target.rlPasssetting = Utils.castView(view, R.id.rl_passsetting, "field 'rlPasssetting'", RelativeLayout.class);
    viewRlPasssetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.rl_authority_management, "field 'rlAuthorityManagement' and method 'onViewClicked'");
    target.rlAuthorityManagement = Utils.castView(view, R.id.rl_authority_management, "field 'rlAuthorityManagement'", RelativeLayout.class);
    viewRlAuthorityManagement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.tv_cancel_account, "field 'tvCancelAccount' and method 'onViewClicked'");
    target.tvCancelAccount = Utils.castView(view, R.id.tv_cancel_account, "field 'tvCancelAccount'", TextView.class);
    viewTvCancelAccount = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
    // There is no castView here, because the push-setting row has no field in the activity.
    view = Utils.findRequiredView(source, R.id.rl_push_setting, "method 'onViewClicked'");
    viewRlPushSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onViewClicked(p0);
      }
    });
  }

  @Override
  public void unbind() {
    SafetyCenterActivity target = this.target;
    // A second unbind throws instead of doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlModifyPhone = null;
    target.tvPass = null;
    target.rlPasssetting = null;
    target.rlAuthorityManagement = null;
    target.tvCancelAccount = null;

    // Removing the listeners stops late clicks from reaching a target whose fields are now null.
    viewRlModifyPhone.setOnClickListener(null);
    viewRlModifyPhone = null;
    viewRlPasssetting.setOnClickListener(null);
    viewRlPasssetting = null;
    viewRlAuthorityManagement.setOnClickListener(null);
    viewRlAuthorityManagement = null;
    viewTvCancelAccount.setOnClickListener(null);
    viewTvCancelAccount = null;
    viewRlPushSetting.setOnClickListener(null);
    viewRlPushSetting = null;
  }
}
