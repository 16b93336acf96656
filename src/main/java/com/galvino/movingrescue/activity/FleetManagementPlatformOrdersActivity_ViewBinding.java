/*
 * Connects a FleetManagementPlatformOrdersActivity to its layout with ButterKnife. The constructor
 * resolves the search box, list, header row and edit row by id into the activity's fields, and
 * unbind() nulls the same four fields and drops the target.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetManagementPlatformOrdersActivity_ViewBinding implements Unbinder {

    private FleetManagementPlatformOrdersActivity target;

    public FleetManagementPlatformOrdersActivity_ViewBinding(FleetManagementPlatformOrdersActivity target) {
        // Searches from the window's decor view, which holds the content the activity's layout
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public FleetManagementPlatformOrdersActivity_ViewBinding(FleetManagementPlatformOrdersActivity target, View source) {
        this.target = target;

        // A missing id or a view of another class makes the lookup fail, with the quoted field
        // name in the error.
        target.etFleetManagementPlatformOrders = Utils.findRequiredViewAsType(source, R.id.et_fleet_management_platform_orders, "field 'etFleetManagementPlatformOrders'", EditText.class);
        target.lvFleetManagementPlatformOrders = Utils.findRequiredViewAsType(source, R.id.lv_fleet_management_platform_orders, "field 'lvFleetManagementPlatformOrders'", ListView.class);
        target.llPlatformOrderHeader = Utils.findRequiredViewAsType(source, R.id.ll_platform_order_header, "field 'llPlatformOrderHeader'", LinearLayout.class);
        target.llFleetPlatformEdit = Utils.findRequiredViewAsType(source, R.id.ll_fleet_platform_edit, "field 'llFleetPlatformEdit'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FleetManagementPlatformOrdersActivity target = this.target;
        // Only the first unbind() succeeds; later calls throw.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etFleetManagementPlatformOrders = null;
        target.lvFleetManagementPlatformOrders = null;
        target.llPlatformOrderHeader = null;
        target.llFleetPlatformEdit = null;
    }
}
