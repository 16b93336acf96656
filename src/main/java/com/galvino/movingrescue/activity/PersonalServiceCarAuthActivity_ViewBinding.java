/*
 * Connects each view field of PersonalServiceCarAuthActivity to the view with the matching id, and
 * clears those fields again later. The one-argument constructor searches the activity's window
 * decor view; the two-argument one searches any given root and sets all twenty-two fields at once.
 * unbind nulls the same fields and the stored target, so it may run only once per instance, and
 * the fields must not be used after it.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class PersonalServiceCarAuthActivity_ViewBinding implements Unbinder {
  /**
   * The bound activity, set in the constructor and nulled by unbind, which uses its null state to
   * detect a second call.
   */
  private PersonalServiceCarAuthActivity target;

  public PersonalServiceCarAuthActivity_ViewBinding(PersonalServiceCarAuthActivity target) {
    // Uses the decor view as the root, so every view in the activity's layout can be found.
    this(target, target.getWindow().getDecorView());
  }

  public PersonalServiceCarAuthActivity_ViewBinding(PersonalServiceCarAuthActivity target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is missing under source or the view is not of the
    // given class, and the quoted field name appears in that error. Fields are filled in this
    // order, so a failure leaves the later fields unset.
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mBtnModifyImmediately = Utils.findRequiredViewAsType(source, R.id.btn_modifi, "field 'mBtnModifyImmediately'", Button.class);
    target.mIvAuditstatus = Utils.findRequiredViewAsType(source, R.id.iv_auditstatus, "field 'mIvAuditstatus'", ImageView.class);
    target.mTvAuditstatus = Utils.findRequiredViewAsType(source, R.id.tv_auditstatus, "field 'mTvAuditstatus'", TextView.class);
    target.mTvAuditstatusReason = Utils.findRequiredViewAsType(source, R.id.tv_auditstatus_reason, "field 'mTvAuditstatusReason'", TextView.class);
    target.mTvCarno = Utils.findRequiredViewAsType(source, R.id.tv_carno, "field 'mTvCarno'", TextView.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'mTvCarModel'", TextView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvName'", TextView.class);
    target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", TextView.class);
    target.mIvCarpositive = Utils.findRequiredViewAsType(source, R.id.iv_carpositive, "field 'mIvCarpositive'", ImageView.class);
    target.mIvCarback = Utils.findRequiredViewAsType(source, R.id.iv_carback, "field 'mIvCarback'", ImageView.class);
    target.mIvDrivingLicensePositive = Utils.findRequiredViewAsType(source, R.id.iv_drivingLicensepositive, "field 'mIvDrivingLicensePositive'", ImageView.class);
    target.mIvDrivingLicenseBack = Utils.findRequiredViewAsType(source, R.id.iv_drivinglicenseback, "field 'mIvDrivingLicenseBack'", ImageView.class);
    target.mIvIdCardPositive = Utils.findRequiredViewAsType(source, R.id.iv_idcardpositive, "field 'mIvIdCardPositive'", ImageView.class);
    target.mIvIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_idcardback, "field 'mIvIdCardBack'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvInvitePhone = Utils.findRequiredViewAsType(source, R.id.tv_invite_phone, "field 'mTvInvitePhone'", TextView.class);
    target.mTvServicestr = Utils.findRequiredViewAsType(source, R.id.tv_servicestr, "field 'mTvServicestr'", TextView.class);
    target.mTvModify = Utils.findRequiredViewAsType(source, R.id.tv_modify_information, "field 'mTvModify'", TextView.class);
    target.mTvModifyRecord = Utils.findRequiredViewAsType(source, R.id.tv_modify_record, "field 'mTvModifyRecord'", TextView.class);
    target.tvContactId = Utils.findRequiredViewAsType(source, R.id.tv_contact_id, "field 'tvContactId'", TextView.class);
  }

  @Override
  public void unbind() {
    PersonalServiceCarAuthActivity target = this.target;
    // A second unbind fails here instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields are nulled, so the binding counts as released even
    // though the local copy is still used below.
    this.target = null;

    // Dropping the view references lets the activity's views be collected; code that touches these
    // fields afterwards gets null.
    target.mRlContent = null;
    target.mBtnModifyImmediately = null;
    target.mIvAuditstatus = null;
    target.mTvAuditstatus = null;
    target.mTvAuditstatusReason = null;
    target.mTvCarno = null;
    target.mTvCarModel = null;
    target.mTvName = null;
    target.mTvContactPhone = null;
    target.mIvCarpositive = null;
    target.mIvCarback = null;
    target.mIvDrivingLicensePositive = null;
    target.mIvDrivingLicenseBack = null;
    target.mIvIdCardPositive = null;
    target.mIvIdCardBack = null;
    target.mTvAddress = null;
    target.mTvDistance = null;
    target.mTvInvitePhone = null;
    target.mTvServicestr = null;
    target.mTvModify = null;
    target.mTvModifyRecord = null;
    target.tvContactId = null;
  }
}
