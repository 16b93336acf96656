/*
 * Connects a FleetManagementCarsActivity to its layout with ButterKnife. The constructor looks up
 * four required views by id and stores them in the activity's fields, and unbind() later clears
 * them. The binding holds the target only until unbind() runs.
 */
package com.galvino.movingrescue.activity;

import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ListView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.galvino.movingrescue.R;

public class FleetManagementCarsActivity_ViewBinding implements Unbinder {

    private FleetManagementCarsActivity target;

    public FleetManagementCarsActivity_ViewBinding(FleetManagementCarsActivity target) {
        // Searches from the window's decor view, so the activity's layout must already be set when
        // this runs.
        this(target, target.getWindow().getDecorView());
    }

    public FleetManagementCarsActivity_ViewBinding(FleetManagementCarsActivity target, View source) {
        this.target = target;


        target.etFleetManagementCars = Utils.findRequiredViewAsType(source, R.id.et_fleet_management_cars, "field 'etFleetManagementCars'", EditText.class);
        target.lvFleetManagementCars = Utils.findRequiredViewAsType(source, R.id.lv_fleet_management_cars, "field 'lvFleetManagementCars'", ListView.class);
        target.llFleetCarsEdit = Utils.findRequiredViewAsType(source, R.id.ll_fleet_cars_edit, "field 'llFleetCarsEdit'", LinearLayout.class);
        target.llFleetCarsHeader = Utils.findRequiredViewAsType(source, R.id.ll_fleet_cars_header, "field 'llFleetCarsHeader'", LinearLayout.class);
    }

    @Override
    public void unbind() {
        FleetManagementCarsActivity target = this.target;
        // A second unbind() fails here because the first one already nulled target.
        if (target == null) throw new IllegalStateException("Bindings already cleared.");
        this.target = null;

        target.etFleetManagementCars = null;
        target.lvFleetManagementCars = null;
        target.llFleetCarsEdit = null;
        target.llFleetCarsHeader = null;
    }
}
