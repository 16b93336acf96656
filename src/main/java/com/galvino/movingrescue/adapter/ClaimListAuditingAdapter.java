/*
 * Plugs ClaimAuditingListHolder rows for ClaimData.ListBean items into
 * AutoLoadNextPageBasicAdapter, handing the base view, auto-load listener and Boolean holder
 * parameter to the base class. initHolder builds each holder from this adapter and the inherited
 * mBaseView alone, with no extra callback.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.ClaimData;
import com.galvino.movingrescue.holder.ClaimAuditingListHolder;
import com.galvino.movingrescue.view.IClaimAuditingFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class ClaimListAuditingAdapter extends AutoLoadNextPageBasicAdapter<ClaimData.ListBean, IClaimAuditingFragmentView, Boolean> {

    public ClaimListAuditingAdapter(IClaimAuditingFragmentView baseView, AutoLoadListener<Boolean> autoLoadListener, Boolean extendHolderParameter) {
        super(baseView, autoLoadListener, extendHolderParameter);
    }

    @Override
    public BasicViewHolder<ClaimData.ListBean, IClaimAuditingFragmentView> initHolder() {
        return new ClaimAuditingListHolder(this, mBaseView);
    }
}
