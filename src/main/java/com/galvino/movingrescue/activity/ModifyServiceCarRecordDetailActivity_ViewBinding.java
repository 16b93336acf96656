/*
 * Connects each of the detail activity's twenty annotated view fields to its layout id through
 * ButterKnife, and sets all twenty back to null on unbind. The activity's code uses these fields
 * without null checks, so they are only usable between construction of this binding and its
 * unbind.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ModifyServiceCarRecordDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind; it also serves as the guard against a second unbind.
   */
  private ModifyServiceCarRecordDetailActivity target;

  public ModifyServiceCarRecordDetailActivity_ViewBinding(
      ModifyServiceCarRecordDetailActivity target) {
    // Uses the window's decor view as the search root, which covers the whole activity content.
    this(target, target.getWindow().getDecorView());
  }

  public ModifyServiceCarRecordDetailActivity_ViewBinding(
      ModifyServiceCarRecordDetailActivity target, View source) {
    this.target = target;

    // Each lookup fails with its quoted field description when the id is absent or has another
    // view class. A layout change that drops or retypes one of these views therefore fails here.
    target.mRlContent = Utils.findRequiredViewAsType(source, R.id.rl_content, "field 'mRlContent'", RelativeLayout.class);
    target.mIvAuditstatus = Utils.findRequiredViewAsType(source, R.id.iv_auditstatus, "field 'mIvAuditstatus'", ImageView.class);
    target.mTvAuditstatus = Utils.findRequiredViewAsType(source, R.id.tv_auditstatus, "field 'mTvAuditstatus'", TextView.class);
    target.mTvAuditstatusReason = Utils.findRequiredViewAsType(source, R.id.tv_auditstatus_reason, "field 'mTvAuditstatusReason'", TextView.class);
    target.mTvCarno = Utils.findRequiredViewAsType(source, R.id.tv_carno, "field 'mTvCarno'", TextView.class);
    target.mTvCarModel = Utils.findRequiredViewAsType(source, R.id.tv_car_model, "field 'mTvCarModel'", TextView.class);
    // The field and id names differ here: mTvName is bound to tv_username.
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_username, "field 'mTvName'", TextView.class);
    target.mTvContactPhone = Utils.findRequiredViewAsType(source, R.id.tv_contact_phone, "field 'mTvContactPhone'", TextView.class);
    target.mIvCarpositive = Utils.findRequiredViewAsType(source, R.id.iv_carpositive, "field 'mIvCarpositive'", ImageView.class);
    target.mIvCarback = Utils.findRequiredViewAsType(source, R.id.iv_carback, "field 'mIvCarback'", ImageView.class);
    // This id is written iv_drivingLicensepositive, with mixed case, while its sibling
    // iv_drivinglicenseback is all lower case. Each must match the layout exactly.
    target.mIvDrivingLicensePositive = Utils.findRequiredViewAsType(source, R.id.iv_drivingLicensepositive, "field 'mIvDrivingLicensePositive'", ImageView.class);
    target.mIvDrivingLicenseBack = Utils.findRequiredViewAsType(source, R.id.iv_drivinglicenseback, "field 'mIvDrivingLicenseBack'", ImageView.class);
    target.mIvIdCardPositive = Utils.findRequiredViewAsType(source, R.id.iv_idcardpositive, "field 'mIvIdCardPositive'", ImageView.class);
    target.mIvIdCardBack = Utils.findRequiredViewAsType(source, R.id.iv_idcardback, "field 'mIvIdCardBack'", ImageView.class);
    target.mTvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'mTvAddress'", TextView.class);
    target.mTvDistance = Utils.findRequiredViewAsType(source, R.id.tv_distance, "field 'mTvDistance'", TextView.class);
    target.mTvInvitePhone = Utils.findRequiredViewAsType(source, R.id.tv_invite_phone, "field 'mTvInvitePhone'", TextView.class);
    target.mTvServicestr = Utils.findRequiredViewAsType(source, R.id.tv_servicestr, "field 'mTvServicestr'", TextView.class);
    target.llAuditstatusReason = Utils.findRequiredViewAsType(source, R.id.ll_auditstatus_reason, "field 'llAuditstatusReason'", LinearLayout.class);
    // tvContactId is bound to tv_contact_id, and the activity fills it with the ID card number.
    target.tvContactId = Utils.findRequiredViewAsType(source, R.id.tv_contact_id, "field 'tvContactId'", TextView.class);
  }

  @Override
  public void unbind() {
    ModifyServiceCarRecordDetailActivity target = this.target;
    // Throws on a second call because the first call already cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // target is cleared before the fields, so the guard above trips on any later call.
    this.target = null;

    // From here on the activity's view fields are null and must not be used.
    target.mRlContent = null;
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
    target.llAuditstatusReason = null;
    target.tvContactId = null;
  }
}
