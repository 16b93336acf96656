/*
 * Shows one row per shipment with the courier, tracking number and item count. Each row nests a
 * four-column grid of product images built from that shipment's URL list.
 */
package com.qs.moduleshop.ui.adapter;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.Logistics;

import java.util.List;

public class LogisticsAdapter extends BaseQuickAdapter<Logistics.LogisticsBean, BaseViewHolder> {

    public LogisticsAdapter(List<Logistics.LogisticsBean> data) {
        super(R.layout.item_logistics, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, Logistics.LogisticsBean item) {
        holder.setText(R.id.tv_express, item.getDeliveryCorp())
                .setText(R.id.tv_express_code,item.getTrackingNo())
                .setText(R.id.tv_all,"共"+item.getProductNum()+"件商品");

        // A new child adapter and layout manager are made on every bind, so a recycled holder
        // never keeps the previous shipment's images.
        LogisticsChildAdapter dapter = new LogisticsChildAdapter(item.getProductUrls());
        RecyclerView recyclerView = holder.getView(R.id.rv_list);
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(4, StaggeredGridLayoutManager.VERTICAL));
        recyclerView.setAdapter(dapter);
    }
}
