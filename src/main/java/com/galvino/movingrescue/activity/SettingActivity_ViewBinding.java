/*
 * Binds the settings screen's views to fields of a SettingActivity and sends clicks on fifteen of
 * them to its one onViewClicked method. The constructor looks up each required view by id under
 * the source view, casts it to the field's type and stores it on the activity. Each view that gets
 * a listener is also kept in a private field here, so unbind can detach the listener later. Three
 * views (tvVersion, mInstallStatus, rlFingerPrint) are bound as fields only. unbind may run once
 * per binding and must follow construction; a second call throws.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.obvirel.switchbutton.SwitchButton;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * Activity whose fields this binding fills; set to null by unbind, which is how a repeated
   * unbind is detected.
   */
  private SettingActivity target;

  /**
   * Each view* field holds a view that was given a click listener, so unbind can clear that
   * listener without searching the hierarchy again.
   */
  private View viewAddressSetting;

  private View viewPlatformAgreement;

  private View viewPlatformAgreement2;

  private View viewAboutObvirel;

  private View viewCheckUpdate;

  private View viewLogout;

  private View viewServiceDisturb;

  private View viewServiceStatus;

  private View viewInstallStatus;

  private View viewUserPrivacy;

  private View viewUserPrivacy2;

  private View viewSafetyCenter;

  private View viewCreditSetting;

  private View viewPlateCheck;

  private View viewFingerPrintStatus;

  /**
   * Uses the window's decor view as the search root, so every bound id must already be in the
   * activity's view hierarchy when this runs, or binding fails.
   */
  public SettingActivity_ViewBinding(SettingActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Utils.findRequiredView throws IllegalStateException naming the field if an id is absent, and
   * castView throws if the view has another type, so removing or retyping any of these views in
   * the layout fails here at startup rather than later with a null.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    // Reused as scratch for each lookup; each value is copied into its field before the next
    // lookup overwrites it.
    View view;
    view =
        Utils.findRequiredView(
            source, R.id.rl_address_setting, "field 'rlAddressSetting' and method 'onViewClicked'");
    target.rlAddressSetting = Utils.castView(view, R.id.rl_address_setting, "field 'rlAddressSetting'", RelativeLayout.class);
    viewAddressSetting = view;
    // Every listener in this constructor forwards to the same target.onViewClicked with the
    // clicked view, so the activity has to tell them apart by the view's id. The debouncing base
    // class filters out rapid repeated clicks before doClick runs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.rl_platform_agreement, "field 'rlPlatformAgreement' and method 'onViewClicked'");
    target.rlPlatformAgreement = Utils.castView(view, R.id.rl_platform_agreement, "field 'rlPlatformAgreement'", RelativeLayout.class);
    viewPlatformAgreement = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.rl_platform_agreement2, "field 'rlPlatformAgreement2' and method 'onViewClicked'");
    target.rlPlatformAgreement2 = Utils.castView(view, R.id.rl_platform_agreement2, "field 'rlPlatformAgreement2'", RelativeLayout.class);
    viewPlatformAgreement2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.rl_about_obvirel, "field 'rlAboutObvirel' and method 'onViewClicked'");
    target.rlAboutObvirel = Utils.castView(view, R.id.rl_about_obvirel, "field 'rlAboutObvirel'", RelativeLayout.class);
    viewAboutObvirel = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Bound without a listener and not kept in a view field, so unbind only nulls the activity's
    // field for it.
    target.tvVersion = Utils.findRequiredViewAsType(source, R.id.tv_version, "field 'tvVersion'", TextView.class);
    view =
        Utils.findRequiredView(
            source, R.id.rl_check_update, "field 'rlCheckUpdate' and method 'onViewClicked'");
    target.rlCheckUpdate = Utils.castView(view, R.id.rl_check_update, "field 'rlCheckUpdate'", RelativeLayout.class);
    viewCheckUpdate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.rl_logout, "field 'rlLogout' and method 'onViewClicked'");
    target.rlLogout = Utils.castView(view, R.id.rl_logout, "field 'rlLogout'", RelativeLayout.class);
    viewLogout = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.rl_service_disturb, "field 'mRlServiceDisturb' and method 'onViewClicked'");
    target.mRlServiceDisturb = Utils.castView(view, R.id.rl_service_disturb, "field 'mRlServiceDisturb'", RelativeLayout.class);
    viewServiceDisturb = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // castView requires the view at this id to be a SwitchButton; a switch's clicks go through the
    // same onViewClicked as the rows.
    view =
        Utils.findRequiredView(
            source, R.id.sb_setting_service_status, "field 'mSbServiceStatus' and method 'onViewClicked'");
    target.mSbServiceStatus = Utils.castView(view, R.id.sb_setting_service_status, "field 'mSbServiceStatus'", SwitchButton.class);
    viewServiceStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.sb_setting_install_status, "field 'mSbInstallStatus' and method 'onViewClicked'");
    target.mSbInstallStatus = Utils.castView(view, R.id.sb_setting_install_status, "field 'mSbInstallStatus'", SwitchButton.class);
    viewInstallStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // findRequiredViewAsType does lookup and cast in one call; it is used here because this view
    // gets no listener.
    target.mInstallStatus = Utils.findRequiredViewAsType(source, R.id.rl_install_status, "field 'mInstallStatus'", RelativeLayout.class);
    view =
        Utils.findRequiredView(
            source, R.id.rl_user_privacy, "field 'rlUserPrivacy' and method 'onViewClicked'");
    target.rlUserPrivacy = Utils.castView(view, R.id.rl_user_privacy, "field 'rlUserPrivacy'", RelativeLayout.class);
    viewUserPrivacy = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // This id is distinct from rl_user_privacy above, so the layout must contain both views for
    // binding to succeed.
    view =
        Utils.findRequiredView(
            source, R.id.rl_user_privasy, "field 'rlUserPrivacy2' and method 'onViewClicked'");
    target.rlUserPrivacy2 = Utils.castView(view, R.id.rl_user_privasy, "field 'rlUserPrivacy2'", RelativeLayout.class);
    viewUserPrivacy2 = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.rl_safety_center, "field 'rlSafetyCenter' and method 'onViewClicked'");
    target.rlSafetyCenter = Utils.castView(view, R.id.rl_safety_center, "field 'rlSafetyCenter'", RelativeLayout.class);
    viewSafetyCenter = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.rl_credit_setting, "field 'rlCreditSetting' and method 'onViewClicked'");
    target.rlCreditSetting = Utils.castView(view, R.id.rl_credit_setting, "field 'rlCreditSetting'", RelativeLayout.class);
    viewCreditSetting = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    view =
        Utils.findRequiredView(
            source, R.id.rl_plate_check, "field 'rlPlateCheck' and method 'onViewClicked'");
    target.rlPlateCheck = Utils.castView(view, R.id.rl_plate_check, "field 'rlPlateCheck'", RelativeLayout.class);
    viewPlateCheck = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Field only, with no listener; of the views bound around here, only the SwitchButton below
    // forwards clicks.
    target.rlFingerPrint = Utils.findRequiredViewAsType(source, R.id.rl_finger_print, "field 'rlFingerPrint'", RelativeLayout.class);
    view =
        Utils.findRequiredView(
            source, R.id.sb_setting_finger_print, "field 'mSbFingerPrintStatus' and method 'onViewClicked'");
    target.mSbFingerPrintStatus = Utils.castView(view, R.id.sb_setting_finger_print, "field 'mSbFingerPrintStatus'", SwitchButton.class);
    viewFingerPrintStatus = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    // Local copy keeps access to the activity's fields after this.target is cleared below.
    SettingActivity target = this.target;
    // A binding can be undone only once; calling unbind again throws.
    if (target == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    // Cleared first, so the binding counts as undone before any fields are touched.
    this.target = null;

    // Once these are null, any activity code that reads these view fields after unbind sees null.
    target.rlAddressSetting = null;
    target.rlPlatformAgreement = null;
    target.rlPlatformAgreement2 = null;
    target.rlAboutObvirel = null;
    target.tvVersion = null;
    target.rlCheckUpdate = null;
    target.rlLogout = null;
    target.mRlServiceDisturb = null;
    target.mSbServiceStatus = null;
    target.mSbInstallStatus = null;
    target.mInstallStatus = null;
    target.rlUserPrivacy = null;
    target.rlUserPrivacy2 = null;
    target.rlSafetyCenter = null;
    target.rlCreditSetting = null;
    target.rlPlateCheck = null;
    target.rlFingerPrint = null;
    target.mSbFingerPrintStatus = null;

    // Each anonymous listener holds the final target parameter, so removing listeners stops the
    // views from keeping the activity reachable; the references here are then dropped.
    viewAddressSetting.setOnClickListener(null);
    viewAddressSetting = null;
    viewPlatformAgreement.setOnClickListener(null);
    viewPlatformAgreement = null;
    viewPlatformAgreement2.setOnClickListener(null);
    viewPlatformAgreement2 = null;
    viewAboutObvirel.setOnClickListener(null);
    viewAboutObvirel = null;
    viewCheckUpdate.setOnClickListener(null);
    viewCheckUpdate = null;
    viewLogout.setOnClickListener(null);
    viewLogout = null;
    viewServiceDisturb.setOnClickListener(null);
    viewServiceDisturb = null;
    viewServiceStatus.setOnClickListener(null);
    viewServiceStatus = null;
    viewInstallStatus.setOnClickListener(null);
    viewInstallStatus = null;
    viewUserPrivacy.setOnClickListener(null);
    viewUserPrivacy = null;
    viewUserPrivacy2.setOnClickListener(null);
    viewUserPrivacy2 = null;
    viewSafetyCenter.setOnClickListener(null);
    viewSafetyCenter = null;
    viewCreditSetting.setOnClickListener(null);
    viewCreditSetting = null;
    viewPlateCheck.setOnClickListener(null);
    viewPlateCheck = null;
    viewFingerPrintStatus.setOnClickListener(null);
    viewFingerPrintStatus = null;
  }
}
