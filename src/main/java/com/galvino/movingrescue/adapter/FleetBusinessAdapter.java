/*
 * Backs a paginated fleet business list that uses FleetAuditLoggingData rows. The constructor
 * forwards the view, auto-load listener and extra data to the superclass. initHolder returns a
 * FleetBusinessHolder bound to this adapter and the view.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.FleetAuditLoggingData;
import com.galvino.movingrescue.holder.FleetBusinessHolder;
import com.galvino.movingrescue.view.IFleetBusinessView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class FleetBusinessAdapter  extends AutoLoadNextPageBasicAdapter<FleetAuditLoggingData, IFleetBusinessView, Object> {

    public FleetBusinessAdapter(IFleetBusinessView baseView, AutoLoadListener<Object> autoLoadListener, Object data) {
        super(baseView, autoLoadListener, data);
    }

    @Override
    public BasicViewHolder<FleetAuditLoggingData, IFleetBusinessView> initHolder() {
        return new FleetBusinessHolder(this, mBaseView);
    }

}
