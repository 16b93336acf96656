/*
 * Connects a FleetManagementDriversActivity to its layout with ButterKnife. The constructor finds
 * the search box, the list and three header or edit rows by id and assigns them to the activity's
 * fields, and unbind() clears the same five fields.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetManagementDriversActivity_ViewBinding implements Unbinder {

    private FleetManagementDriversActivity target;

    public FleetManagementDriversActivity_ViewBinding(FleetManagementDriversActivity target) {
        // Uses the window's decor view as the search root, so the content view must already be
        // set.
        this(target, target.getWindow().getDecorView());
    }

    public FleetManagementDriversActivity_ViewBinding(FleetManagementDriversActivity target, View source) {
        this.target = target;

        // Each lookup fails if the id is absent from the view tree or the view has another type;
        // the quoted text names the field in that failure.
        target.etFleetManagementDrivers = Utils.findRequiredViewAsType(source, R.id.et_fleet_management_drivers, "field 'etFleetManagementDrivers'", EditText.class);
        target.lvFleetManagementDrivers = Utils.findRequiredViewAsType(source, R.id.lv_fleet_management_drivers, "field 'lvFleetManagementDrivers'", ListView.class);
        target.llFleetDriversEdit = Utils.findRequiredViewAsType(source, R.id.ll_fleet_drivers_edit, "field 'llFleetDriversEdit'", LinearLayout.class);
       target.llFleetDriversHeader = Utils.findRequiredViewAsType(source, R.id.ll_fleet_drivers_header, "field 'llFleetDriversHeader'", LinearLayout.class);
        target.llFleetPlatformDriversHeader = Utils.findRequiredViewAsType(source, R.id.ll_fleet_platform_drivers_header, "field 'llFleetPlatformDriversHeader'", LinearLayout.class);

    }

    @Override
    public void unbind() {
        FleetManagementDriversActivity target = this.target;
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        // Cleared before the fields so that a repeated unbind() hits the exception above.
        this.target = null;

        target.etFleetManagementDrivers = null;
        target.lvFleetManagementDrivers = null;
        target.llFleetDriversEdit = null;
        target.llFleetDriversHeader = null;
        target.llFleetPlatformDriversHeader = null;


    }
}
