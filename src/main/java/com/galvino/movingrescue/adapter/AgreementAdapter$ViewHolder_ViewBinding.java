/*
 * Binds the title text, the row container and the divider of an agreement list row into
 * AgreementAdapter.ViewHolder by resource id. unbind clears these fields again and can be called
 * only once.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class AgreementAdapter$ViewHolder_ViewBinding implements Unbinder {
  private AgreementAdapter.ViewHolder target;

  public AgreementAdapter$ViewHolder_ViewBinding(AgreementAdapter.ViewHolder target, View source) {
    this.target = target;

    target.tvProtocolTitle = Utils.findRequiredViewAsType(source, R.id.tv_protocol_title, "field 'tvProtocolTitle'", TextView.class);
    target.rlProtocol = Utils.findRequiredViewAsType(source, R.id.rl_protocol, "field 'rlProtocol'", RelativeLayout.class);
    // The field is typed as a plain View, so findRequiredView checks only that the id exists, not
    // its class.
    target.vLine = Utils.findRequiredView(source, R.id.v_protocol_line, "field 'vLine'");
  }

  @Override
  public void unbind() {
    AgreementAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvProtocolTitle = null;
    target.rlProtocol = null;
    target.vLine = null;
  }
}
