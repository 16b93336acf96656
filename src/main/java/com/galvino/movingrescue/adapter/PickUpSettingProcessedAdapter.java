/*
 * Feeds processed pick-up setting records to an auto-loading paged list whose load parameter is a
 * single Boolean, passed along with the view and listener to the base class. Each row is held by a
 * PickUpSettingProcessedListHolder built from this adapter and the base view.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.PickUpSettingDetail;
import com.galvino.movingrescue.holder.PickUpSettingProcessedListHolder;
import com.galvino.movingrescue.view.IPickUpSettingProcessedFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class PickUpSettingProcessedAdapter extends AutoLoadNextPageBasicAdapter<PickUpSettingDetail, IPickUpSettingProcessedFragmentView, Boolean> {
    public PickUpSettingProcessedAdapter(IPickUpSettingProcessedFragmentView baseView, AutoLoadListener<Boolean> autoLoadListener, Boolean params) {
        super(baseView, autoLoadListener, params);
    }

    @Override
    public BasicViewHolder<PickUpSettingDetail, IPickUpSettingProcessedFragmentView> initHolder() {
        return new PickUpSettingProcessedListHolder(this, mBaseView);
    }
}
