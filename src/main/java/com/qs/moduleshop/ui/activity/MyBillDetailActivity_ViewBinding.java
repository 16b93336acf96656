/*
 * Fills MyBillDetailActivity's annotated view fields with views looked up by id, and clears them
 * in unbind. The one-argument constructor searches the activity window's decor view, while the
 * two-argument one searches any root it is given. Each assignment uses ButterKnife's
 * findRequiredViewAsType, which fails when a view is missing or has the wrong type, naming the
 * field in its message. That covers the amount and status text views, the two LinearLayout
 * containers and the RecyclerView. unbind clears the stored target before nulling the fields, so
 * only the first call succeeds and a second call throws IllegalStateException.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class MyBillDetailActivity_ViewBinding implements Unbinder {
  /**
   * Non-null from construction until unbind, which treats null as the sign that the bindings are
   * already cleared.
   */
  private MyBillDetailActivity target;

  public MyBillDetailActivity_ViewBinding(MyBillDetailActivity target) {
    // Passes the decor view, so every id is looked up within the whole window content.
    this(target, target.getWindow().getDecorView());
  }

  public MyBillDetailActivity_ViewBinding(MyBillDetailActivity target, View source) {
    this.target = target;

    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
    target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
    target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
    // The id tv_discount_money is bound to the field tvDiscount; the names differ.
    target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscount'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance_pay, "field 'tvBalance'", TextView.class);
    target.tvWithBalance = Utils.findRequiredViewAsType(source, R.id.tv_with_balance_pay, "field 'tvWithBalance'", TextView.class);
    target.tvRequestType = Utils.findRequiredViewAsType(source, R.id.tv_request_type, "field 'tvRequestType'", TextView.class);
    target.tvBillType = Utils.findRequiredViewAsType(source, R.id.tv_bill_type, "field 'tvBillType'", TextView.class);
    target.tvBillTitle = Utils.findRequiredViewAsType(source, R.id.tv_bill_title, "field 'tvBillTitle'", TextView.class);
    target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
    target.tvExpressCode = Utils.findRequiredViewAsType(source, R.id.tv_express_code, "field 'tvExpressCode'", TextView.class);
    target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", TextView.class);
    // The id tv_contact_seller is bound to the field tvContact, the button the activity wires to
    // start a chat.
    target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact_seller, "field 'tvContact'", TextView.class);
    target.groupDiscount = Utils.findRequiredViewAsType(source, R.id.group_discount, "field 'groupDiscount'", LinearLayout.class);
    // The id ll_layout is bound to linearLayout, the container that addInvoiceInfo appends rows
    // to.
    target.linearLayout = Utils.findRequiredViewAsType(source, R.id.ll_layout, "field 'linearLayout'", LinearLayout.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  public void unbind() {
    MyBillDetailActivity target = this.target;
    // Guards against a second unbind by throwing instead of returning quietly.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling each field drops the activity's references to its views.
    target.tvTitle = null;
    target.tvNeedPay = null;
    target.tvOrderMoney = null;
    target.tvFreight = null;
    target.tvDiscount = null;
    target.tvBalance = null;
    target.tvWithBalance = null;
    target.tvRequestType = null;
    target.tvBillType = null;
    target.tvBillTitle = null;
    target.tvShopName = null;
    target.tvExpressCode = null;
    target.tvExpressCompany = null;
    target.tvContact = null;
    target.groupDiscount = null;
    target.linearLayout = null;
    target.recyclerView = null;
  }
}
