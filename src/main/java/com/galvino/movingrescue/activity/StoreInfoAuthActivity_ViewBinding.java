/*
 * Binds the views of a store-information screen into fields of a StoreInfoAuthActivity and clears
 * those fields again. Either constructor looks up every field by id under a root view. Every
 * lookup is required, so a missing id, or a view that is not of the requested class, makes the
 * constructor throw an exception that names the field. unbind() may be called once, after a
 * completed construction, to set all those fields back to null.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

import gov.lanrario.lunzi.view.AddViewsLinearLayout;

public class StoreInfoAuthActivity_ViewBinding implements Unbinder {
  /**
   * Kept only so unbind() can reach the activity; it is set to null there, and that null is how a
   * second unbind() is detected.
   */
  private StoreInfoAuthActivity target;

  /**
   * Searches the activity's whole window from its decor view, so the layout must already be
   * inflated into the window (for example after setContentView) or the first required lookup
   * throws.
   */
  public StoreInfoAuthActivity_ViewBinding(StoreInfoAuthActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  /**
   * Lets the caller choose the root view; every id below must be found somewhere beneath source.
   */
  public StoreInfoAuthActivity_ViewBinding(StoreInfoAuthActivity target, View source) {
    this.target = target;

    // Each lookup writes straight into a field of the activity, so those fields cannot be private;
    // the quoted text is used only in the exception message when the view is absent or of another
    // class.
    target.mBtnModifi = Utils.findRequiredViewAsType(source, R.id.btn_modifi, "field 'mBtnModifi'", Button.class);
    target.mIvAuditstatus = Utils.findRequiredViewAsType(source, R.id.iv_auditstatus, "field 'mIvAuditstatus'", ImageView.class);
    target.mTvAuditstatus = Utils.findRequiredViewAsType(source, R.id.tv_auditstatus, "field 'mTvAuditstatus'", TextView.class);
    target.mTvAuditstatusReason = Utils.findRequiredViewAsType(source, R.id.tv_auditstatus_reason, "field 'mTvAuditstatusReason'", TextView.class);
    target.mTvStoreName = Utils.findRequiredViewAsType(source, R.id.tv_store_name, "field 'mTvStoreName'", TextView.class);
    target.mTvUsername = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvUsername'", TextView.class);
    target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", TextView.class);
    target.mIvIdcardpositive = Utils.findRequiredViewAsType(source, R.id.iv_idcardpositive, "field 'mIvIdcardpositive'", ImageView.class);
    target.mIvIdcardback = Utils.findRequiredViewAsType(source, R.id.iv_idcardback, "field 'mIvIdcardback'", ImageView.class);
    target.mIvPhoto = Utils.findRequiredViewAsType(source, R.id.iv_photo, "field 'mIvPhoto'", ImageView.class);
    target.mTvStoreAddress = Utils.findRequiredViewAsType(source, R.id.tv_store_address, "field 'mTvStoreAddress'", TextView.class);
    target.mTvInvitePhone = Utils.findRequiredViewAsType(source, R.id.tv_invite_phone, "field 'mTvInvitePhone'", TextView.class);
    // The found view must be an AddViewsLinearLayout or a subclass of it, otherwise the cast check
    // throws.
    target.mLlServiceCarList = Utils.findRequiredViewAsType(source, R.id.ll_service_car_list, "field 'mLlServiceCarList'", AddViewsLinearLayout.class);
    target.mScrollView = Utils.findRequiredViewAsType(source, R.id.scrollView, "field 'mScrollView'", ScrollView.class);
    target.mLyContent = Utils.findRequiredViewAsType(source, R.id.ly_content, "field 'mLyContent'", LinearLayout.class);
    target.mLyCars = Utils.findRequiredViewAsType(source, R.id.ly_cars, "field 'mLyCars'", LinearLayout.class);
    target.mTvServiceStr = Utils.findRequiredViewAsType(source, R.id.tv_store_serviceStr, "field 'mTvServiceStr'", TextView.class);
    target.mTvMofify = Utils.findRequiredViewAsType(source, R.id.tv_modify_information1, "field 'mTvMofify'", TextView.class);
    target.mIvBusinessLicense = Utils.findRequiredViewAsType(source, R.id.iv_businessLicense, "field 'mIvBusinessLicense'", ImageView.class);
    target.mLyBusinessLicense = Utils.findRequiredViewAsType(source, R.id.ly_businessLicense, "field 'mLyBusinessLicense'", LinearLayout.class);
    target.mTvModifyRecord = Utils.findRequiredViewAsType(source, R.id.tv_modify_record, "field 'mTvModifyRecord'", TextView.class);
  }

  @Override
  public void unbind() {
    StoreInfoAuthActivity target = this.target;
    // A second call throws instead of doing nothing, so unbinding twice shows up as an error.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields are nulled; the local copy above is what the lines below work on.
    this.target = null;

    // Nulls exactly the fields assigned in the constructor; a field added there needs a matching
    // line here, or the activity keeps holding that view after unbinding.
    target.mBtnModifi = null;
    target.mIvAuditstatus = null;
    target.mTvAuditstatus = null;
    target.mTvAuditstatusReason = null;
    target.mTvStoreName = null;
    target.mTvUsername = null;
    target.mTvContactPhone = null;
    target.mIvIdcardpositive = null;
    target.mIvIdcardback = null;
    target.mIvPhoto = null;
    target.mTvStoreAddress = null;
    target.mTvInvitePhone = null;
    target.mLlServiceCarList = null;
    target.mScrollView = null;
    target.mLyContent = null;
    target.mLyCars = null;
    target.mTvServiceStr = null;
    target.mTvMofify = null;
    target.mIvBusinessLicense = null;
    target.mLyBusinessLicense = null;
    target.mTvModifyRecord = null;
  }
}
