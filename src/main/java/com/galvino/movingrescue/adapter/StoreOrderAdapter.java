package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.MotorcadeStoreOrderVO;
import com.galvino.movingrescue.holder.StoreOrderListViewHolder;
import com.galvino.movingrescue.view.IStoreOrderManagerView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

/**
 * Paged store-order list. The map extra is handed to the base adapter.
 */
public class StoreOrderAdapter extends AutoLoadNextPageBasicAdapter<MotorcadeStoreOrderVO, IStoreOrderManagerView, Map<String, Object>> {

    public StoreOrderAdapter(IStoreOrderManagerView baseView, AutoLoadListener<Map<String, Object>> autoLoadListener, Map<String, Object> stringObjectMap) {
        super(baseView, autoLoadListener, stringObjectMap);
    }

    @Override
    public BasicViewHolder<MotorcadeStoreOrderVO, IStoreOrderManagerView> initHolder() {
            // One holder per row, built from this adapter and the page view.
            return new StoreOrderListViewHolder(this,mBaseView);
    }


}
