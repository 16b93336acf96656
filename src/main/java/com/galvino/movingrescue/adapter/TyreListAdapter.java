/*
 * Lists TyreData items by plugging TyreViewHolder into the project's auto-paging basic adapter.
 * The view, load listener and selectAll value are passed to it unchanged.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.TyreData;
import com.galvino.movingrescue.holder.TyreViewHolder;
import com.galvino.movingrescue.view.ITyreView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

public class TyreListAdapter extends AutoLoadNextPageBasicAdapter<TyreData, ITyreView, Object> {
    public TyreListAdapter(ITyreView baseView, AutoLoadNextPageBasicAdapter.AutoLoadListener<Object> autoLoadListener, Object selectAll) {
        super(baseView, autoLoadListener, selectAll);
    }

    @Override
    public BasicViewHolder<TyreData, ITyreView> initHolder() {
        // Creates a fresh holder on each call, given this adapter and the inherited mBaseView.
        return new TyreViewHolder(this,mBaseView);
    }
}
