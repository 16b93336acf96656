/*
 * A paged, auto-loading stock list driven by a map of request params. An extra integer type given
 * at construction is passed to every MyKunCunViewHolder, so all rows bind in the same mode.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.MyStocksData;
import com.galvino.movingrescue.holder.MyKunCunViewHolder;
import com.galvino.movingrescue.view.IMyKunCunView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

/**
 * Description: 我的库存
 */
public class MyKuCunAdapter extends AutoLoadNextPageBasicAdapter<MyStocksData.MyStockData, IMyKunCunView, Map<String, Object>> {
    /**
     * Fixed at construction; the same value goes to each holder created in initHolder().
     */
    private int mType;

    public MyKuCunAdapter(IMyKunCunView baseView, AutoLoadListener<Map<String, Object>> listener, Map<String, Object> params,int type) {
        super(baseView, listener, params);
        mType = type;
    }

    @Override
    public BasicViewHolder<MyStocksData.MyStockData, IMyKunCunView> initHolder() {
        return new MyKunCunViewHolder(this, mBaseView, mType);
    }
}
