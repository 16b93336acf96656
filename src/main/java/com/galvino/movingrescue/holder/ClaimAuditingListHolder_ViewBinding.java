/*
 * Binds the eleven views of a ClaimAuditingListHolder row into its fields by resource id and nulls
 * them on unbind. Each lookup must find a view of the field's type. unbind clears the holder
 * reference first, so calling it twice throws.
 */
package com.galvino.movingrescue.holder;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class ClaimAuditingListHolder_ViewBinding implements Unbinder {
  /**
   * The holder being filled. Once unbind sets it to null, any further unbind call fails.
   */
  private ClaimAuditingListHolder target;

  public ClaimAuditingListHolder_ViewBinding(ClaimAuditingListHolder target, View source) {
    this.target = target;

    // Each lookup is required: a missing id or a mismatched view type makes ButterKnife throw,
    // naming the quoted field, so item_claim must contain all eleven ids.
    target.tvClaimTime = Utils.findRequiredViewAsType(source, R.id.tv_claim_time, "field 'tvClaimTime'", TextView.class);
    target.tvClaimStatus = Utils.findRequiredViewAsType(source, R.id.tv_claim_status, "field 'tvClaimStatus'", TextView.class);
    target.tvClaimNumber = Utils.findRequiredViewAsType(source, R.id.tv_claim_number, "field 'tvClaimNumber'", TextView.class);
    target.tvClaimWarrantyNumber = Utils.findRequiredViewAsType(source, R.id.tv_claim_warranty_number, "field 'tvClaimWarrantyNumber'", TextView.class);
    target.tvClaimReceiver = Utils.findRequiredViewAsType(source, R.id.tv_claim_receiver, "field 'tvClaimReceiver'", TextView.class);
    target.tvClaimInsurant = Utils.findRequiredViewAsType(source, R.id.tv_claim_insurant, "field 'tvClaimInsurant'", TextView.class);
    target.tvClaimAdd = Utils.findRequiredViewAsType(source, R.id.tv_claim_add, "field 'tvClaimAdd'", TextView.class);
    target.tvClaimCheckDetail = Utils.findRequiredViewAsType(source, R.id.tv_claim_check_detail, "field 'tvClaimCheckDetail'", TextView.class);
    target.tvClaimAddInformation = Utils.findRequiredViewAsType(source, R.id.tv_claim_add_information, "field 'tvClaimAddInformation'", TextView.class);
    target.llClaimAudited = Utils.findRequiredViewAsType(source, R.id.ll_claim_audited, "field 'llClaimAudited'", LinearLayout.class);
    target.tvMode = Utils.findRequiredViewAsType(source, R.id.tv_mode, "field 'tvMode'", TextView.class);
  }

  @Override
  public void unbind() {
    ClaimAuditingListHolder target = this.target;
    // Repeated unbinding throws here rather than touching a holder that has already been cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvClaimTime = null;
    target.tvClaimStatus = null;
    target.tvClaimNumber = null;
    target.tvClaimWarrantyNumber = null;
    target.tvClaimReceiver = null;
    target.tvClaimInsurant = null;
    target.tvClaimAdd = null;
    target.tvClaimCheckDetail = null;
    target.tvClaimAddInformation = null;
    target.llClaimAudited = null;
    target.tvMode = null;
  }
}
