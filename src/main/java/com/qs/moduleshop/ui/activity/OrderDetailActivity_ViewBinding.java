/*
 * Wires OrderDetailActivity's view fields to views in a given root and routes seven clickable
 * views to the activity's single onClick handler. The constructor looks up each view by id, casts
 * it to the field's declared type and assigns it to the activity, keeping a private reference to
 * each clickable view. unbind later nulls the activity fields and detaches those listeners. One
 * instance binds once and can be unbound only once, and every lookup is required, so the layout
 * must already be in place when the constructor runs.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class OrderDetailActivity_ViewBinding implements Unbinder {
    /**
     * Activity being bound; unbind sets it to null, which is how a second unbind is detected.
     */
    private OrderDetailActivity target;

    /**
     * Clickable views kept only so unbind can remove their listeners; each is assigned in the
     * constructor together with its listener.
     */
    private View view15cb;
    private View view155b;
    private View view15bc;
    private View view1569;
    private View view158d;
    private View view157b;
    private View view156b;

    /**
     * Binds against the window's decor view, so the activity's content view must already be set or
     * the required lookups fail.
     */
    public OrderDetailActivity_ViewBinding(OrderDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Any view missing from source, or of the wrong type, makes its required lookup throw, so the
     * layout must contain every id used here.
     */
    public OrderDetailActivity_ViewBinding(final OrderDetailActivity target, View source) {
        this.target = target;

        View view;
        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvLogistics = Utils.findRequiredViewAsType(source, R.id.tv_see_logistics_info, "field 'tvLogistics'", TextView.class);
        target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_user_name, "field 'tvName'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_state, "field 'ivState'", TextView.class);
        target.tvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone, "field 'tvPhone'", TextView.class);
        target.tvAddress = Utils.findRequiredViewAsType(source, R.id.tv_address, "field 'tvAddress'", TextView.class);
        target.tvNeedPay = Utils.findRequiredViewAsType(source, R.id.tv_need_pay, "field 'tvNeedPay'", TextView.class);
        target.tvOrderState = Utils.findRequiredViewAsType(source, R.id.tv_order_type, "field 'tvOrderState'", TextView.class);
        target.tvOrderMoney = Utils.findRequiredViewAsType(source, R.id.tv_order_money, "field 'tvOrderMoney'", TextView.class);
        target.tvFreight = Utils.findRequiredViewAsType(source, R.id.tv_freight, "field 'tvFreight'", TextView.class);
        target.tvDiscount = Utils.findRequiredViewAsType(source, R.id.tv_discount_money, "field 'tvDiscount'", TextView.class);
        target.tvNeedPayText = Utils.findRequiredViewAsType(source, R.id.tv_need_pay_text, "field 'tvNeedPayText'", TextView.class);
        target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance_pay, "field 'tvBalance'", TextView.class);
        target.tvWithBalance = Utils.findRequiredViewAsType(source, R.id.tv_with_balance_pay, "field 'tvWithBalance'", TextView.class);
        // Clickable views are fetched untyped first so the same View can be cast into the activity
        // field and also carry the listener; the description string names both uses for the error
        // message if the id is absent.
        view = Utils.findRequiredView(source, R.id.tv_refund_type, "field 'tvRefund' and method 'onClick'");
        target.tvRefund = Utils.castView(view, R.id.tv_refund_type, "field 'tvRefund'", TextView.class);
        // Stored so unbind can clear this listener; otherwise the listener, which captures the
        // activity, would stay attached to the view.
        view15cb = view;
        // The debouncing listener drops repeated taps that arrive in quick succession, so a fast
        // double tap on a button reaches onClick once.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                // Every bound click funnels into the same onClick, which has to tell the buttons
                // apart by the view it receives, for example by its id.
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_cancel, "field 'tvCancel' and method 'onClick'");
        target.tvCancel = Utils.castView(view, R.id.tv_cancel, "field 'tvCancel'", TextView.class);
        view155b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_pay, "field 'tvPay' and method 'onClick'");
        target.tvPay = Utils.castView(view, R.id.tv_pay, "field 'tvPay'", TextView.class);
        view15bc = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.tvShopName = Utils.findRequiredViewAsType(source, R.id.tv_shop_name, "field 'tvShopName'", TextView.class);
        view = Utils.findRequiredView(source, R.id.tv_confirm, "field 'tvConfirm' and method 'onClick'");
        target.tvConfirm = Utils.castView(view, R.id.tv_confirm, "field 'tvConfirm'", TextView.class);
        view1569 = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_invoice, "field 'tvInvoice' and method 'onClick'");
        target.tvInvoice = Utils.castView(view, R.id.tv_invoice, "field 'tvInvoice'", TextView.class);
        view158d = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        view = Utils.findRequiredView(source, R.id.tv_evaluation, "field 'tvEvaluation' and method 'onClick'");
        target.tvEvaluation = Utils.castView(view, R.id.tv_evaluation, "field 'tvEvaluation'", TextView.class);
        view157b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
        target.frameLayout = Utils.findRequiredViewAsType(source, R.id.layout_bottom, "field 'frameLayout'", ConstraintLayout.class);
        target.llMsg = Utils.findRequiredViewAsType(source, R.id.ll_order_info, "field 'llMsg'", LinearLayout.class);
        target.groupDiscount = Utils.findRequiredViewAsType(source, R.id.group_discount, "field 'groupDiscount'", LinearLayout.class);
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
        target.orderTitleFlag = Utils.findRequiredViewAsType(source, R.id.tv_order_title_flag, "field 'orderTitleFlag'", TextView.class);
        target.tv_platform_money = Utils.findRequiredViewAsType(source, R.id.tv_platform_money, "field 'tv_platform_money'", TextView.class);
        // This view is bound for its click only; the activity keeps no field for it, so the
        // reference stored here is the only handle unbind has.
        view = Utils.findRequiredView(source, R.id.tv_contact_seller, "method 'onClick'");
        view156b = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View p0) {
                target.onClick(p0);
            }
        });
    }

    /**
     * Clears the activity's view fields and then the listeners, so neither the views nor the
     * anonymous listeners that capture the activity are reached through this binding afterwards.
     */
    @Override
    public void unbind() {
        OrderDetailActivity target = this.target;
        // Unbinding twice is an error: the first call nulls target, so any later call stops here.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.tvTitle = null;
        target.tvLogistics = null;
        target.tvName = null;
        target.ivState = null;
        target.tvPhone = null;
        target.tvAddress = null;
        target.tvNeedPay = null;
        target.tvOrderState = null;
        target.tvOrderMoney = null;
        target.tvFreight = null;
        target.tvDiscount = null;
        target.tvNeedPayText = null;
        target.tvBalance = null;
        target.tvWithBalance = null;
        target.tvRefund = null;
        target.tvCancel = null;
        target.tvPay = null;
        target.tvShopName = null;
        target.tvConfirm = null;
        target.tvInvoice = null;
        target.tvEvaluation = null;
        target.frameLayout = null;
        target.llMsg = null;
        target.groupDiscount = null;
        target.recyclerView = null;
        target.orderTitleFlag = null;
        target.tv_platform_money = null;

        // Each stored view gets a null listener and then the stored reference is dropped, in the
        // same order the constructor bound them.
        view15cb.setOnClickListener(null);
        view15cb = null;
        view155b.setOnClickListener(null);
        view155b = null;
        view15bc.setOnClickListener(null);
        view15bc = null;
        view1569.setOnClickListener(null);
        view1569 = null;
        view158d.setOnClickListener(null);
        view158d = null;
        view157b.setOnClickListener(null);
        view157b = null;
        view156b.setOnClickListener(null);
        view156b = null;
    }
}
