/*
 * Connects the views of a LeaseFragment's inflated layout to the fragment's fields, and later
 * disconnects them. The constructor looks up each view by id inside the given root view and
 * assigns it to the matching field of the target. unbind sets every one of those fields back to
 * null and drops the stored target. The calls must come in that order: construct once, then unbind
 * once, because a second unbind throws.
 */
package com.galvino.movingrescue.fragment;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.view.DKDragView;
import com.galvino.movingrescue.view.customerview.gridview.NoScrollGridView;

import gov.lanrario.lunzi.util.MarqueeView;
import gov.lanrario.lunzi.view.RefreshImmediatelySwipeToRefreshLayout;

public class LeaseFragment_ViewBinding implements Unbinder {
    /**
     * Set only between construction and unbind; null afterwards means the bindings are cleared,
     * and that is what unbind checks.
     */
    private LeaseFragment target;

    public LeaseFragment_ViewBinding(LeaseFragment target, View source) {
        this.target = target;

        // Each lookup uses ButterKnife's Utils.findRequiredViewAsType, which throws
        // IllegalStateException naming the quoted field if the id is missing from source or the
        // view is not of the given class. So a layout edit that drops or retypes one of these ids
        // fails here, at bind time, rather than later with a null field.
        target.gvLeaseNavigation = Utils.findRequiredViewAsType(source, R.id.gv_lease_navigation, "field 'gvLeaseNavigation'", NoScrollGridView.class);
        target.ivLeaseWaitOrder = Utils.findRequiredViewAsType(source, R.id.iv_lease_wait_order, "field 'ivLeaseWaitOrder'", ImageView.class);
        target.mvLeaseWaitOrder0 = Utils.findRequiredViewAsType(source, R.id.mv_lease_wait_order0, "field 'mvLeaseWaitOrder0'", MarqueeView.class);
        target.mvLeaseWaitOrder1 = Utils.findRequiredViewAsType(source, R.id.mv_lease_wait_order1, "field 'mvLeaseWaitOrder1'", MarqueeView.class);
        target.rlLeaseWaitOrders = Utils.findRequiredViewAsType(source, R.id.rl_lease_wait_orders, "field 'rlLeaseWaitOrders'", RelativeLayout.class);
        target.swipeContainer1 = Utils.findRequiredViewAsType(source, R.id.swipe_container1, "field 'swipeContainer1'", RefreshImmediatelySwipeToRefreshLayout.class);
        // The id here is dv_Lease_phone2 while the field is ivLeasePhone2 of type DKDragView; the
        // id, the field type and the layout must stay in step when any of them changes.
        target.ivLeasePhone2 = Utils.findRequiredViewAsType(source, R.id.dv_Lease_phone2, "field 'ivLeasePhone2'", DKDragView.class);
        target.llLeaseQuick = Utils.findRequiredViewAsType(source, R.id.ll_lease_quick, "field 'llLeaseQuick'", LinearLayout.class);
        target.gvLeaseQuick = Utils.findRequiredViewAsType(source, R.id.gv_lease_quick, "field 'gvLeaseQuick'", NoScrollGridView.class);
        // Field names and ids differ in places: llRentTop reads ll_lease_top and leaseTitle reads
        // tv_lease_headline, so search by id, not by field name, when editing the layout.
        target.llRentTop = Utils.findRequiredViewAsType(source, R.id.ll_lease_top, "field 'llRentTop'", LinearLayout.class);
        target.leasePolling = Utils.findRequiredViewAsType(source, R.id.ll_lease_polling, "field 'leasePolling'", LinearLayout.class);
        target.leaseSubscribe = Utils.findRequiredViewAsType(source, R.id.ll_lease_subscribe, "field 'leaseSubscribe'", LinearLayout.class);
        target.leaseMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_lease_maintenance, "field 'leaseMaintenance'", LinearLayout.class);
        target.leaseNoMaintenance = Utils.findRequiredViewAsType(source, R.id.ll_lease_no_maintenance, "field 'leaseNoMaintenance'", LinearLayout.class);
        target.leaseTitle = Utils.findRequiredViewAsType(source, R.id.tv_lease_headline, "field 'leaseTitle'", TextView.class);
        target.svLease = Utils.findRequiredViewAsType(source, R.id.sv_lease, "field 'svLease'", ScrollView.class);
        target.ivHomeMessage = Utils.findRequiredViewAsType(source, R.id.iv_home_message, "field 'ivHomeMessage'", ImageView.class);
        target.tvHomeMessageCount = Utils.findRequiredViewAsType(source, R.id.tv_home_message_count, "field 'tvHomeMessageCount'", TextView.class);
        target.rlHomeMessage = Utils.findRequiredViewAsType(source, R.id.rl_home_message, "field 'rlHomeMessage'", RelativeLayout.class);
    }

    @Override
    public void unbind() {
        // Copied to a local so the fields can still be cleared after this.target is set to null.
        LeaseFragment target = this.target;
        // A second unbind finds target already null and throws, so each binding must be unbound
        // exactly once.
        if(target == null) {
            throw new IllegalStateException("Bindings already cleared.");
        } else {
            // Cleared first so any later unbind fails fast; the view fields are then nulled so the
            // fragment keeps no views once its layout is gone.
            this.target = null;
            target.gvLeaseNavigation = null;
            target.ivLeaseWaitOrder = null;
            target.mvLeaseWaitOrder0 = null;
            target.mvLeaseWaitOrder1 = null;
            target.rlLeaseWaitOrders = null;
            target.swipeContainer1 = null;
            target.ivLeasePhone2 = null;
            target.llLeaseQuick = null;
            target.gvLeaseQuick = null;
            target.llRentTop = null;
            target.leasePolling = null;
            target.leaseSubscribe = null;
            target.leaseMaintenance = null;
            target.leaseNoMaintenance = null;
            target.leaseTitle = null;
            target.svLease = null;
            target.ivHomeMessage = null;
            target.tvHomeMessageCount = null;
            target.rlHomeMessage = null;
        }
    }
}
