/*
 * A paged, auto-loading list of a store's customer orders. View, listener and a map of request
 * params go to AutoLoadNextPageBasicAdapter, and rows are bound by MyCustomerViewHolder.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.StoreCustomerOrderVOList;
import com.galvino.movingrescue.holder.MyCustomerViewHolder;
import com.galvino.movingrescue.view.IMyCustomerView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

/**
 * Description: 我的客户
 */
public class MyCustomerAdapter extends AutoLoadNextPageBasicAdapter<StoreCustomerOrderVOList.StoreCustomerOrderVO, IMyCustomerView, Map<String, Object>> {

    public MyCustomerAdapter(IMyCustomerView baseView, AutoLoadListener<Map<String, Object>> listener, Map<String, Object> params) {
        super(baseView, listener, params);
    }

    @Override
    public BasicViewHolder<StoreCustomerOrderVOList.StoreCustomerOrderVO, IMyCustomerView> initHolder() {
        // Each row holder is built with this adapter and the base view kept by the superclass.
        return new MyCustomerViewHolder(this, mBaseView);
    }
}
