/*
 * Feeds OrderData items to an auto-loading paged list for the order status screen. The view, load
 * listener and parameter map go to the base class unchanged, and each row holder is an
 * OrderListViewHolder built from this adapter and the base view.
 */
package com.galvino.movingrescue.adapter;

import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.holder.OrderListViewHolder;
import com.galvino.movingrescue.view.IOrderStatusFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.holder.BasicViewHolder;

import java.util.Map;

public class OrderListAdapter extends AutoLoadNextPageBasicAdapter<OrderData, IOrderStatusFragmentView, Map<String, Object>> {
    public OrderListAdapter(IOrderStatusFragmentView baseView, AutoLoadListener<Map<String, Object>> autoLoadListener, Map<String, Object> params) {
        super(baseView, autoLoadListener, params);
    }

    @Override
    public BasicViewHolder<OrderData, IOrderStatusFragmentView> initHolder() {
        return new OrderListViewHolder(this, mBaseView);
    }
}
