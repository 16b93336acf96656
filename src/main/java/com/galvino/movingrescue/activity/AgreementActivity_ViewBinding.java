/*
 * Binds AgreementActivity's four RelativeLayout rows, its protocol ListView and its empty-state
 * layout from the window's view tree, and nulls them again in unbind. A missing id or a view of
 * the wrong class fails in findRequiredViewAsType with the quoted field description.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class AgreementActivity_ViewBinding implements Unbinder {
  private AgreementActivity target;

  public AgreementActivity_ViewBinding(AgreementActivity target) {
    // Searches from the decor view, so the activity layout must be set first.
    this(target, target.getWindow().getDecorView());
  }

  public AgreementActivity_ViewBinding(AgreementActivity target, View source) {
    this.target = target;

    target.rlAgreementRegister = Utils.findRequiredViewAsType(source, R.id.rl_agreement_register, "field 'rlAgreementRegister'", RelativeLayout.class);
    target.rlAgreementAuthentication = Utils.findRequiredViewAsType(source, R.id.rl_agreement_authentication, "field 'rlAgreementAuthentication'", RelativeLayout.class);
    target.rlAgreementClaim = Utils.findRequiredViewAsType(source, R.id.rl_agreement_claim, "field 'rlAgreementClaim'", RelativeLayout.class);
    target.rlAgreementPickup = Utils.findRequiredViewAsType(source, R.id.rl_agreement_pickup, "field 'rlAgreementPickup'", RelativeLayout.class);
    // The class check runs here, so ll_protocol_list must remain a ListView in the layout or
    // binding fails when the screen opens.
    target.mLlProtocols = Utils.findRequiredViewAsType(source, R.id.ll_protocol_list, "field 'mLlProtocols'", ListView.class);
    target.mNoDataProtocols = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'mNoDataProtocols'", LinearLayout.class);
  }

  @Override
  public void unbind() {
    AgreementActivity target = this.target;
    // A second unbind call throws because target was nulled the first time.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After these assignments the activity's view fields are null, so code running after unbind
    // must not touch them.
    target.rlAgreementRegister = null;
    target.rlAgreementAuthentication = null;
    target.rlAgreementClaim = null;
    target.rlAgreementPickup = null;
    target.mLlProtocols = null;
    target.mNoDataProtocols = null;
  }
}
