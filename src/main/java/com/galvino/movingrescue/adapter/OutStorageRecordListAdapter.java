/*
 * Feeds StockIn records to an auto-loading paged list for the out-storage record screen, passing
 * the view, listener and parameter map to the base class. Each row holder is an
 * OutStorageRecordHolder built from this adapter, the base view and the fixed value 2.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.StockInListPage;
import com.galvino.movingrescue.holder.OutStorageRecordHolder;
import com.galvino.movingrescue.view.IOutStorageRecordFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

public class OutStorageRecordListAdapter extends AutoLoadNextPageBasicAdapter<StockInListPage.StockIn,IOutStorageRecordFragmentView, Map<String,Object>> {
    public OutStorageRecordListAdapter(IOutStorageRecordFragmentView baseView, AutoLoadListener autoLoadListener, Map<String, Object> params) {
        super(baseView, autoLoadListener, params);
    }

    @Override
    public BasicViewHolder<StockInListPage.StockIn, IOutStorageRecordFragmentView> initHolder() {
        return new OutStorageRecordHolder(this, mBaseView, 2);
    }
}
