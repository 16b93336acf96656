/*
 * Assigns each of RefundDetailActivity's seventeen view fields from a root view by id, checking
 * each view's type, and clears them all on unbind. No listeners are attached here; the activity
 * sets its own click handlers once the detail data has loaded.
 */
package com.qs.moduleshop.ui.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.qs.moduleshop.R;

public class RefundDetailActivity_ViewBinding implements Unbinder {
    private RefundDetailActivity target;

    /**
     * Binds against the decor view, so the content view must already be set or every required
     * lookup fails.
     */
    public RefundDetailActivity_ViewBinding(RefundDetailActivity target) {
        this(target, target.getWindow().getDecorView());
    }

    /**
     * Each lookup throws if the id is absent from source or the view is not of the stated type, so
     * binding fails at once on a layout mismatch rather than later with a null field.
     */
    public RefundDetailActivity_ViewBinding(RefundDetailActivity target, View source) {
        this.target = target;

        target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
        target.tvReason = Utils.findRequiredViewAsType(source, R.id.tv_reason, "field 'tvReason'", TextView.class);
        target.tvMoney = Utils.findRequiredViewAsType(source, R.id.tv_money, "field 'tvMoney'", TextView.class);
        target.tvNumber = Utils.findRequiredViewAsType(source, R.id.tv_number, "field 'tvNumber'", TextView.class);
        target.tvMsg = Utils.findRequiredViewAsType(source, R.id.tv_msg, "field 'tvMsg'", TextView.class);
        target.tvTime = Utils.findRequiredViewAsType(source, R.id.tv_time, "field 'tvTime'", TextView.class);
        target.tvCode = Utils.findRequiredViewAsType(source, R.id.tv_code, "field 'tvCode'", TextView.class);
        target.ivState = Utils.findRequiredViewAsType(source, R.id.iv_img, "field 'ivState'", ImageView.class);
        target.tvStatues = Utils.findRequiredViewAsType(source, R.id.tv_statues, "field 'tvStatues'", TextView.class);
        target.tvSure = Utils.findRequiredViewAsType(source, R.id.tv_sure, "field 'tvSure'", TextView.class);
        target.tvContact = Utils.findRequiredViewAsType(source, R.id.tv_contact_seller, "field 'tvContact'", TextView.class);
        // The two tracking fields are bound as EditText because the activity enables, disables and
        // reads them as input.
        target.tvExpressCode = Utils.findRequiredViewAsType(source, R.id.tv_express_code, "field 'tvExpressCode'", EditText.class);
        target.tvExpressCompany = Utils.findRequiredViewAsType(source, R.id.tv_express_company, "field 'tvExpressCompany'", EditText.class);
        target.tvShopMsg = Utils.findRequiredViewAsType(source, R.id.tv_shop_msg, "field 'tvShopMsg'", TextView.class);
        target.layoutBack = Utils.findRequiredViewAsType(source, R.id.layout_shop_feed_back, "field 'layoutBack'", ConstraintLayout.class);
        target.layoutExpress = Utils.findRequiredViewAsType(source, R.id.layout_express, "field 'layoutExpress'", ConstraintLayout.class);
        // The RecyclerView is bound like any other view; its adapter is attached later by the
        // activity.
        target.recyclerView = Utils.findRequiredViewAsType(source, R.id.rv_list, "field 'recyclerView'", RecyclerView.class);
    }

    @Override
    public void unbind() {
        RefundDetailActivity target = this.target;
        // A second unbind fails here because the first one nulls target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        // Nulling the fields drops the activity's references to the view tree; any code touching
        // these views after unbind will find null.
        target.tvTitle = null;
        target.tvReason = null;
        target.tvMoney = null;
        target.tvNumber = null;
        target.tvMsg = null;
        target.tvTime = null;
        target.tvCode = null;
        target.ivState = null;
        target.tvStatues = null;
        target.tvSure = null;
        target.tvContact = null;
        target.tvExpressCode = null;
        target.tvExpressCompany = null;
        target.tvShopMsg = null;
        target.layoutBack = null;
        target.layoutExpress = null;
        target.recyclerView = null;
    }
}
