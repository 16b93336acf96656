/*
 * Backs the paginated fleet audit log list. The constructor forwards the view, auto-load listener
 * and extra data to the superclass. initHolder returns a FleetAuditLoggingHolder, bound to this
 * adapter and the view, for FleetAuditLoggingData rows.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.holder.FleetAuditLoggingHolder;
import com.galvino.movingrescue.view.IFleetAuditLoggingView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class FleetAuditLoggingAdapter extends AutoLoadNextPageBasicAdapter<FleetAuditLoggingData, IFleetAuditLoggingView, Object> {

    public FleetAuditLoggingAdapter(IFleetAuditLoggingView baseView, AutoLoadListener<Object> autoLoadListener, Object data) {
        super(baseView, autoLoadListener, data);
    }

    @Override
    public BasicViewHolder<FleetAuditLoggingData, IFleetAuditLoggingView> initHolder() {
        return new FleetAuditLoggingHolder(this, mBaseView);
    }

}
