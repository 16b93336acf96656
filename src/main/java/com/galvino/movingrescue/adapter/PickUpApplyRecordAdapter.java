/*
 * Feeds pick-up application progress records to an auto-loading paged list. The view, listener and
 * untyped parameter object go to the base class unchanged, and each row holder is a
 * PickUpRecordViewHolder created from this adapter and the base view.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.PickUpApplyProgressData;
import com.galvino.movingrescue.holder.PickUpRecordViewHolder;
import com.galvino.movingrescue.view.IPickUpRecordView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class PickUpApplyRecordAdapter extends AutoLoadNextPageBasicAdapter<PickUpApplyProgressData, IPickUpRecordView, Object> {
    public PickUpApplyRecordAdapter(IPickUpRecordView baseView, AutoLoadListener<Object> autoLoadListener, Object params) {
        super(baseView, autoLoadListener, params);
    }

    @Override
    public BasicViewHolder<PickUpApplyProgressData, IPickUpRecordView> initHolder() {
        return new PickUpRecordViewHolder(this, mBaseView);
    }
}
