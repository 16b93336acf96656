/*
 * Paged list adapter for FleetManagementPlatFormOrdersData rows. The constructor passes the view,
 * the listener and the parameter map to AutoLoadNextPageBasicAdapter, and this class only chooses
 * the row holder.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.FleetManagementPlatFormOrdersData;
import com.galvino.movingrescue.holder.FleetManagementPlatformOrdersHolder;
import com.galvino.movingrescue.view.IFleetManagementPlatFormOrdersView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

public class FleetManagementPlatformOrdersAdapter extends AutoLoadNextPageBasicAdapter<FleetManagementPlatFormOrdersData, IFleetManagementPlatFormOrdersView, Map<String, Object>> {

    public FleetManagementPlatformOrdersAdapter(IFleetManagementPlatFormOrdersView view, AutoLoadListener<Map<String, Object>> listener, Map<String, Object> param) {
        super(view, listener, param);
    }

    @Override
    public BasicViewHolder<FleetManagementPlatFormOrdersData, IFleetManagementPlatFormOrdersView> initHolder() {
        // Each row holder is a FleetManagementPlatformOrdersHolder that gets this adapter and the
        // inherited mBaseView, the same holder-building pattern as the other fleet management
        // adapters.
        return new FleetManagementPlatformOrdersHolder(this, mBaseView);
    }
}
