/*
 * A paged, auto-loading list of StoreRightsVO entries for an IMyEquityView. Paging and params are
 * handled by AutoLoadNextPageBasicAdapter, and each row is bound by a MyEquityListViewHolder.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.StoreRightsVO;
import com.galvino.movingrescue.holder.MyEquityListViewHolder;
import com.galvino.movingrescue.view.IMyEquityView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

/**
 * Description: 我的权益
 */
public class MyEquityAdapter extends AutoLoadNextPageBasicAdapter<StoreRightsVO, IMyEquityView, Object> {


    public MyEquityAdapter(IMyEquityView baseView, AutoLoadListener<Object> listener, Object params) {
        super(baseView, listener, params);
    }

    @Override
    public BasicViewHolder<StoreRightsVO, IMyEquityView> initHolder() {
        return new MyEquityListViewHolder(this, mBaseView);
    }

}
