/*
 * Binds RefundRequestActivity's seven view fields by id under a root view, which by default is the
 * activity window's decor view, and clears them again on unbind. findRequiredViewAsType throws
 * when an id is missing or its view has another type, so the layout and the field types must
 * agree.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class RefundRequestActivity_ViewBinding implements Unbinder {
  private RefundRequestActivity target;

  /**
   * Searches the whole window for the bound views.
   */
  public RefundRequestActivity_ViewBinding(RefundRequestActivity target) {
    this(target, target.getWindow().getDecorView());
  }

  public RefundRequestActivity_ViewBinding(RefundRequestActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvType = Utils.findRequiredViewAsType(source, R.id.tv_choose_type, "field 'tvType'", TextView.class);
    target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_choose_reason, "field 'tvReason'", TextView.class);
    target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
    target.etMsg = Utils.findRequiredViewAsType(source, R.id.et_msg, "field 'etMsg'", EditText.class);
    target.tvSubmit = Utils.findRequiredViewAsType(source, R.id.tv_submit, "field 'tvSubmit'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  /**
   * Unbinding works once: target is cleared first, so a second call throws, and each field is
   * nulled to drop its view reference.
   */
  @Override
  public void unbind() {
    RefundRequestActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvTitle = null;
    target.tvType = null;
    target.tvReason = null;
    target.tvMoney = null;
    target.etMsg = null;
    target.tvSubmit = null;
    target.recyclerView = null;
  }
}
