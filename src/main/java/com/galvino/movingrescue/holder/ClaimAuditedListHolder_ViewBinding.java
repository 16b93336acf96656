/*
 * Binds the sixteen views of a ClaimAuditedListHolder row into its fields by resource id, and
 * clears them on unbind. The constructor looks up each view under the source view and casts it to
 * its field's type. unbind drops the holder reference before nulling the same sixteen fields, so a
 * binding can be cleared once and a second call throws.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ClaimAuditedListHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. A null value means unbind has already run.
   */
  private ClaimAuditedListHolder target;

  public ClaimAuditedListHolder_ViewBinding(ClaimAuditedListHolder target, View source) {
    this.target = target;

    // Each lookup is required. If the id is missing from the inflated layout, or the view has
    // another type, ButterKnife throws and names the quoted field in the message.
    target.tvClaimTime = Utils.findRequiredViewAsType(source, R.id.tv_claim_time, "field 'tvClaimTime'", TextView.class);
    target.tvClaimStatus = Utils.findRequiredViewAsType(source, R.id.tv_claim_status, "field 'tvClaimStatus'", TextView.class);
    target.tvClaimNumber = Utils.findRequiredViewAsType(source, R.id.tv_claim_number, "field 'tvClaimNumber'", TextView.class);
    target.tvClaimWarrantyNumber = Utils.findRequiredViewAsType(source, R.id.tv_claim_warranty_number, "field 'tvClaimWarrantyNumber'", TextView.class);
    target.tvClaimReceiver = Utils.findRequiredViewAsType(source, R.id.tv_claim_receiver, "field 'tvClaimReceiver'", TextView.class);
    target.tvClaimInsurant = Utils.findRequiredViewAsType(source, R.id.tv_claim_insurant, "field 'tvClaimInsurant'", TextView.class);
    target.tvClaimAdd = Utils.findRequiredViewAsType(source, R.id.tv_claim_add, "field 'tvClaimAdd'", TextView.class);
    target.tvClaimType = Utils.findRequiredViewAsType(source, R.id.tv_claim_type, "field 'tvClaimType'", TextView.class);
    target.tvClaimCheckDetail = Utils.findRequiredViewAsType(source, R.id.tv_claim_check_detail, "field 'tvClaimCheckDetail'", TextView.class);
    target.tvClaimAddInformation = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_information, "field 'tvClaimAddInformation'", TextView.class);
    // The row container must be a LinearLayout, because the holder attaches the whole-row click to
    // this field.
    target.llClaimAudited = Utils.findRequiredViewAsType(source, R.id.ll_claim_audited, "field 'llClaimAudited'", LinearLayout.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
    // The three tracking layouts and tv_claim_add_express_num are required too, so item_claim must
    // contain them or binding fails for every row.
    target.llTrackingLayout1 = Utils.findRequiredViewAsType(source, R.id.tracking_layout1, "field 'llTrackingLayout1'", LinearLayout.class);
    target.llTrackingLayout2 = Utils.findRequiredViewAsType(source, R.id.tracking_layout2, "field 'llTrackingLayout2'", LinearLayout.class);
    target.llTrackingLayout3 = Utils.findRequiredViewAsType(source, R.id.tracking_layout3, "field 'llTrackingLayout3'", LinearLayout.class);
    target.tvExpressNum = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_express_num, "field 'tvExpressNum'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimAuditedListHolder target = this.target;
    // Repeated unbinding throws here rather than nulling the fields of a holder that has already
    // been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // The fields are nulled in the same order they were bound; each one is listed in both places,
    // so a field added to the holder needs a line in both.
    target.tvClaimTime = null;
    target.tvClaimStatus = null;
    target.tvClaimNumber = null;
    target.tvClaimWarrantyNumber = null;
    target.tvClaimReceiver = null;
    target.tvClaimInsurant = null;
    target.tvClaimAdd = null;
    target.tvClaimType = null;
    target.tvClaimCheckDetail = null;
    target.tvClaimAddInformation = null;
    target.llClaimAudited = null;
    target.tvMode = null;
    target.llTrackingLayout1 = null;
    target.llTrackingLayout2 = null;
    target.llTrackingLayout3 = null;
    target.tvExpressNum = null;
  }
}
