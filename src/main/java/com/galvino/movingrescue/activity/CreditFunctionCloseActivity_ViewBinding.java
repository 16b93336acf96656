/*
 * Connects CreditFunctionCloseActivity's protocol row field and its onViewClicked handler to the
 * layout. The protocol row is both stored in a field and given a listener, while the close row
 * only gets a listener. As a result, unbind has one field to clear but two listeners to remove.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.RelativeLayout;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class CreditFunctionCloseActivity_ViewBinding implements Unbinder {
  private CreditFunctionCloseActivity target;

  private View viewProtocol;
  private View viewCloseFunction;

  public CreditFunctionCloseActivity_ViewBinding(CreditFunctionCloseActivity target) {
    // Searches the window's decor view, so the content view must be set before this runs.
    this(target, target.getWindow().getDecorView());
  }

  public CreditFunctionCloseActivity_ViewBinding(final CreditFunctionCloseActivity target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.rl_credit_protocol, "field 'rlCreditProtocol' and method 'onViewClicked'");
    target.rlCreditProtocol = Utils.castView(view, R.id.rl_credit_protocol, "field 'rlCreditProtocol'", RelativeLayout.class);
    viewProtocol = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
    // Only a listener is bound here, but a missing close row still throws at bind time.
    view = Utils.findRequiredView(source, R.id.rl_close_credit_function, "method 'onViewClicked'");
    viewCloseFunction = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.onViewClicked(v);
      }
    });
  }

  @Override
  public void unbind() {
    CreditFunctionCloseActivity target = this.target;
    // Rejects a second unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rlCreditProtocol = null;

    viewProtocol.setOnClickListener(null);
    viewProtocol = null;
    viewCloseFunction.setOnClickListener(null);
    viewCloseFunction = null;
  }
}
