/*
 * Feeds pending pick-up setting records to an auto-loading paged list whose load parameter is a
 * single Boolean, passed along with the view and listener to the base class. Each row is held by a
 * PickUpSettingPendingListHolder built from this adapter and the base view.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.holder.PickUpSettingPendingListHolder;
import com.galvino.movingrescue.view.IPickUpSettingPendingFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class PickUpSettingPendingAdapter extends AutoLoadNextPageBasicAdapter<PickUpSettingDetail, IPickUpSettingPendingFragmentView, Boolean> {
    public PickUpSettingPendingAdapter(IPickUpSettingPendingFragmentView baseView, AutoLoadListener<Boolean> autoLoadListener, Boolean params) {
        super(baseView, autoLoadListener, params);
    }

    @Override
    public BasicViewHolder<PickUpSettingDetail, IPickUpSettingPendingFragmentView> initHolder() {
        return new PickUpSettingPendingListHolder(this, mBaseView);
    }
}
