/*
 * Plugs ClaimAuditedListHolder rows for ClaimData.ListBean items into
 * AutoLoadNextPageBasicAdapter, passing the base view, auto-load listener and Boolean holder
 * parameter to the base class. Each holder built by initHolder receives this adapter, the
 * inherited mBaseView and the tracking callback kept from the constructor.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.ClaimData;
import com.galvino.movingrescue.holder.ClaimAuditedListHolder;
import com.galvino.movingrescue.view.IClaimAuditedFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class ClaimListAuditedAdapter extends AutoLoadNextPageBasicAdapter<ClaimData.ListBean, IClaimAuditedFragmentView, Boolean> {

    ClaimAuditedListHolder.TrackingCallBack mTrackingCallBack;

    public ClaimListAuditedAdapter(IClaimAuditedFragmentView baseView, AutoLoadListener<Boolean> autoLoadListener, Boolean extendHolderParameter, ClaimAuditedListHolder.TrackingCallBack trackingCallBack) {
        super(baseView, autoLoadListener, extendHolderParameter);

        mTrackingCallBack = trackingCallBack;
    }

    @Override
    public BasicViewHolder<ClaimData.ListBean, IClaimAuditedFragmentView> initHolder() {
        return new ClaimAuditedListHolder(this, mBaseView, mTrackingCallBack);
    }
}
