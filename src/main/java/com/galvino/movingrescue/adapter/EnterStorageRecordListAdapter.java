/*
 * Backs the paginated stock-in record list. The constructor forwards the view, auto-load listener
 * and a map of extra data to the superclass. initHolder creates an EnterStorageRecordHolder, bound
 * to this adapter and the view, for StockInListPage.StockIn rows.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.StockInListPage;
import com.galvino.movingrescue.holder.EnterStorageRecordHolder;
import com.galvino.movingrescue.view.IEnterStorageRecordFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

/**
 * @ Description: 进货记录列表适配器
 */
public class EnterStorageRecordListAdapter extends AutoLoadNextPageBasicAdapter<StockInListPage.StockIn, IEnterStorageRecordFragmentView, Map<String, Object>> {


    public EnterStorageRecordListAdapter(IEnterStorageRecordFragmentView baseView, AutoLoadListener autoLoadListener, Map<String, Object> data) {
        super(baseView, autoLoadListener, data);
    }

    @Override
    public BasicViewHolder<StockInListPage.StockIn, IEnterStorageRecordFragmentView> initHolder() {
        return new EnterStorageRecordHolder(this, mBaseView);
    }
}
