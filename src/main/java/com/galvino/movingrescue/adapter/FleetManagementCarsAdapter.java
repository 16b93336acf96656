/*
 * Paged list adapter for FleetManagementCarsData rows. The constructor passes the view, the
 * auto-load listener and the parameter map to AutoLoadNextPageBasicAdapter, and every row holder
 * is a FleetManagementCarsHolder.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.FleetManagementCarsData;
import com.galvino.movingrescue.holder.FleetManagementCarsHolder;
import com.galvino.movingrescue.view.IFleetManagementCarsView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

public class FleetManagementCarsAdapter extends AutoLoadNextPageBasicAdapter<FleetManagementCarsData, IFleetManagementCarsView, Map<String, Object>> {

    public FleetManagementCarsAdapter(IFleetManagementCarsView view, AutoLoadListener<Map<String, Object>> listener, Map<String, Object> param) {
        super(view, listener, param);
    }

    @Override
    public BasicViewHolder<FleetManagementCarsData, IFleetManagementCarsView> initHolder() {
        // The holder gets this adapter and the inherited mBaseView, so a row can reach both the
        // list and the screen.
        return new FleetManagementCarsHolder(this, mBaseView);
    }
}
