/*
 * Connects BusinessDataInventoryFragment to its inflated layout. The constructor looks up each
 * annotated view in source by id and writes it straight into the fragment's fields, and unbind
 * reverses that. The two detail links also get click listeners that forward to the fragment's
 * onViewClicked. The binding keeps its own references to those two views so that unbind can detach
 * their listeners. The fragment fields are valid only between construction and unbind, and unbind
 * may run only once.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class BusinessDataInventoryFragment_ViewBinding implements Unbinder {
    /**
     * Fragment whose fields this binding fills. unbind sets it to null, which also marks the
     * binding as already released.
     */
    private BusinessDataInventoryFragment target;

    /**
     * Kept apart from the fragment fields because unbind nulls those fields first and still needs
     * these views to remove their click listeners.
     */
    private View viewInDetail;
    private View viewOutDetail;

    public BusinessDataInventoryFragment_ViewBinding(final BusinessDataInventoryFragment target, View source) {
        this.target = target;

        // Reused for the two clickable views, which each need both a field and a listener.
        View view;
        // Looks up the id and casts the view to the given class. The quoted text names the field,
        // so a missing or wrongly typed view fails with a message that points at it instead of
        // leaving the field null.
        target.tvInventoryUnfilled = Utils.findRequiredViewAsType(source, R.id.tv_inventory_unfilled, "field 'tvInventoryUnfilled'", TextView.class);
        target.tvInventoryDelivery = Utils.findRequiredViewAsType(source, R.id.tv_inventory_delivery, "field 'tvInventoryDelivery'", TextView.class);
        target.tvInventoryCurrent = Utils.findRequiredViewAsType(source, R.id.tv_inventory_current, "field 'tvInventoryCurrent'", TextView.class);
        // Found as a plain View first so the same instance can be cast into the field and also
        // given a listener. The description names both the field and onViewClicked, because a
        // missing id would break both.
        view = Utils.findRequiredView(source, R.id.tv_data_inventory_in_detail, "field 'tvDataInventoryInDetail' and method 'onViewClicked'");
        target.tvDataInventoryInDetail = Utils.castView(view, R.id.tv_data_inventory_in_detail, "field 'tvDataInventoryInDetail'", TextView.class);
        viewInDetail = view;
        // DebouncingOnClickListener filters out rapid repeated taps and then calls doClick, which
        // passes the tapped view to onViewClicked. The fragment tells the two links apart by
        // getId, though both lead to the same screen.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvInventoryInDayPercent = Utils.findRequiredViewAsType(source, R.id.tv_inventory_in_day_percent, "field 'tvInventoryInDayPercent'", TextView.class);
        target.tvInventoryDayIn = Utils.findRequiredViewAsType(source, R.id.tv_inventory_day_in, "field 'tvInventoryDayIn'", TextView.class);
        target.tvInventoryInMonthPercent = Utils.findRequiredViewAsType(source, R.id.tv_inventory_in_month_percent, "field 'tvInventoryInMonthPercent'", TextView.class);
        target.tvInventoryMonthIn = Utils.findRequiredViewAsType(source, R.id.tv_inventory_month_in, "field 'tvInventoryMonthIn'", TextView.class);
        target.tvInventoryTotalIn = Utils.findRequiredViewAsType(source, R.id.tv_inventory_total_in, "field 'tvInventoryTotalIn'", TextView.class);
        target.tvInventoryInDayPercentOffline = Utils.findRequiredViewAsType(source, R.id.tv_inventory_in_day_percent_offline, "field 'tvInventoryInDayPercentOffline'", TextView.class);
        target.tvInventoryDayInOffline = Utils.findRequiredViewAsType(source, R.id.tv_inventory_day_in_offline, "field 'tvInventoryDayInOffline'", TextView.class);
        target.tvInventoryInMonthPercentOffline = Utils.findRequiredViewAsType(source, R.id.tv_inventory_in_month_percent_offline, "field 'tvInventoryInMonthPercentOffline'", TextView.class);
        target.tvInventoryMonthInOffline = Utils.findRequiredViewAsType(source, R.id.tv_inventory_month_in_offline, "field 'tvInventoryMonthInOffline'", TextView.class);
        target.tvInventoryTotalInOffline = Utils.findRequiredViewAsType(source, R.id.tv_inventory_total_in_offline, "field 'tvInventoryTotalInOffline'", TextView.class);
        // Same steps as the in-detail link. Each lookup depends only on source and an id, so the
        // order of lookups in the constructor does not matter.
        view = Utils.findRequiredView(source, R.id.tv_data_inventory_out_detail, "field 'tvDataInventoryOutDetail' and method 'onViewClicked'");
        target.tvDataInventoryOutDetail = Utils.castView(view, R.id.tv_data_inventory_out_detail, "field 'tvDataInventoryOutDetail'", TextView.class);
        viewOutDetail = view;
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View clicked) {
                target.onViewClicked(clicked);
            }
        });
        target.tvInventoryOutDayPercent = Utils.findRequiredViewAsType(source, R.id.tv_inventory_out_day_percent, "field 'tvInventoryOutDayPercent'", TextView.class);
        target.tvInventoryDayOut = Utils.findRequiredViewAsType(source, R.id.tv_inventory_day_out, "field 'tvInventoryDayOut'", TextView.class);
        target.tvInventoryOutMonthPercent = Utils.findRequiredViewAsType(source, R.id.tv_inventory_out_month_percent, "field 'tvInventoryOutMonthPercent'", TextView.class);
        target.tvInventoryMonthOut = Utils.findRequiredViewAsType(source, R.id.tv_inventory_month_out, "field 'tvInventoryMonthOut'", TextView.class);
        target.tvInventoryTotalOut = Utils.findRequiredViewAsType(source, R.id.tv_inventory_total_out, "field 'tvInventoryTotalOut'", TextView.class);
        target.tvInventorySaleOutDayPercent = Utils.findRequiredViewAsType(source, R.id.tv_inventory_sale_out_day_percent, "field 'tvInventorySaleOutDayPercent'", TextView.class);
        target.tvInventorySaleOutDay = Utils.findRequiredViewAsType(source, R.id.tv_inventory_sale_out_day, "field 'tvInventorySaleOutDay'", TextView.class);
        target.tvInventorySaleOutMonthPercent = Utils.findRequiredViewAsType(source, R.id.tv_inventory_sale_out_month_percent, "field 'tvInventorySaleOutMonthPercent'", TextView.class);
        target.tvInventorySaleOutMonth = Utils.findRequiredViewAsType(source, R.id.tv_inventory_sale_out_month, "field 'tvInventorySaleOutMonth'", TextView.class);
        target.tvInventorySaleOutTotal = Utils.findRequiredViewAsType(source, R.id.tv_inventory_sale_out_total, "field 'tvInventorySaleOutTotal'", TextView.class);
        target.tvInventoryReturnOutDayPercent = Utils.findRequiredViewAsType(source, R.id.tv_inventory_return_out_day_percent, "field 'tvInventoryReturnOutDayPercent'", TextView.class);
        target.tvInventoryReturnOutDay = Utils.findRequiredViewAsType(source, R.id.tv_inventory_return_out_day, "field 'tvInventoryReturnOutDay'", TextView.class);
        target.tvInventoryReturnOutMonthPercent = Utils.findRequiredViewAsType(source, R.id.tv_inventory_return_out_month_percent, "field 'tvInventoryReturnOutMonthPercent'", TextView.class);
        target.tvInventoryReturnOutMonth = Utils.findRequiredViewAsType(source, R.id.tv_inventory_return_out_month, "field 'tvInventoryReturnOutMonth'", TextView.class);
        target.tvInventoryReturnOutTotal = Utils.findRequiredViewAsType(source, R.id.tv_inventory_return_out_total, "field 'tvInventoryReturnOutTotal'", TextView.class);
        // Looked up as LinearLayout and ScrollView. If the element type changes in the layout,
        // both this class argument and the fragment's field type must change with it.
        target.llNoData = Utils.findRequiredViewAsType(source, R.id.ll_no_data, "field 'llNoData'", LinearLayout.class);
        target.svInventoryMain = Utils.findRequiredViewAsType(source, R.id.sv_inventory_main, "field 'svInventoryMain'", ScrollView.class);
        target.tvDeadline = Utils.findRequiredViewAsType(source, R.id.tv_business_data_inventory_deadline, "field 'tvDeadline'", TextView.class);
    }

    @Override
    public void unbind() {
        BusinessDataInventoryFragment target = this.target;
        // A second call throws instead of quietly succeeding, because the first call already
        // cleared target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");

        // Cleared before the fields, so the guard above still holds if a later step throws.
        this.target = null;

        // Setting every bound field to null drops the fragment's hold on the view tree. Code that
        // touches these fields after unbind gets a NullPointerException.
        target.tvInventoryUnfilled = null;
        target.tvInventoryDelivery = null;
        target.tvInventoryCurrent = null;
        target.tvDataInventoryInDetail = null;
        target.tvInventoryInDayPercent = null;
        target.tvInventoryDayIn = null;
        target.tvInventoryInMonthPercent = null;
        target.tvInventoryMonthIn = null;
        target.tvInventoryTotalIn = null;
        target.tvInventoryInDayPercentOffline = null;
        target.tvInventoryDayInOffline = null;
        target.tvInventoryInMonthPercentOffline = null;
        target.tvInventoryMonthInOffline = null;
        target.tvInventoryTotalInOffline = null;
        target.tvDataInventoryOutDetail = null;
        target.tvInventoryOutDayPercent = null;
        target.tvInventoryDayOut = null;
        target.tvInventoryOutMonthPercent = null;
        target.tvInventoryMonthOut = null;
        target.tvInventoryTotalOut = null;
        target.tvInventorySaleOutDayPercent = null;
        target.tvInventorySaleOutDay = null;
        target.tvInventorySaleOutMonthPercent = null;
        target.tvInventorySaleOutMonth = null;
        target.tvInventorySaleOutTotal = null;
        target.tvInventoryReturnOutDayPercent = null;
        target.tvInventoryReturnOutDay = null;
        target.tvInventoryReturnOutMonthPercent = null;
        target.tvInventoryReturnOutMonth = null;
        target.tvInventoryReturnOutTotal = null;
        target.llNoData = null;
        target.svInventoryMain = null;
        target.tvDeadline = null;

        // The anonymous listeners capture target, so removing them stops the views from holding
        // the fragment. The retained references are then dropped as well.
        viewInDetail.setOnClickListener(null);
        viewInDetail = null;
        viewOutDetail.setOnClickListener(null);
        viewOutDetail = null;
    }
}
