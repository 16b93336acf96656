/*
 * Paged list adapter for FleetManagementDriversData rows. The view, auto-load listener and
 * String-keyed parameter map go straight to AutoLoadNextPageBasicAdapter, and each row is bound by
 * a FleetManagementDriversHolder.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.FleetManagementDriversData;
import com.galvino.movingrescue.holder.FleetManagementDriversHolder;
import com.galvino.movingrescue.view.IFleetManagementDriversView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

public class FleetManagementDriversAdapter extends AutoLoadNextPageBasicAdapter<FleetManagementDriversData, IFleetManagementDriversView, Map<String, Object>> {

    public FleetManagementDriversAdapter(IFleetManagementDriversView view, AutoLoadListener<Map<String, Object>> listener, Map<String, Object> param) {
        super(view, listener, param);
    }

    @Override
    public BasicViewHolder<FleetManagementDriversData, IFleetManagementDriversView> initHolder() {
        // The holder is built with this adapter and the inherited mBaseView, so it can work with
        // both the list and its screen.
        return new FleetManagementDriversHolder(this, mBaseView);
    }
}
