/*
 * Shows mall categories as rows, each with its name and a horizontal strip of products drawn by
 * MainShopChildAdapter. Tapping a product opens CommodityDetailActivity with the product id. It
 * also records an event that carries the product serialized to JSON with Gson.
 */
package com.qs.moduleshop.ui.adapter;

import android.content.Intent;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.google.gson.Gson;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.IndexShopListBean;
import com.qs.moduleshop.ui.activity.CommodityDetailActivity;

import gov.lanrario.lunzi.util.SingleLogUtil;

import java.util.List;

public class MainShopAdapter extends BaseQuickAdapter<IndexShopListBean.ProductCategorysBean, BaseViewHolder> {

    public MainShopAdapter(List<IndexShopListBean.ProductCategorysBean> data) {
        super(R.layout.item_shop_list, data);
    }

    @Override
    protected void convert(BaseViewHolder holder, IndexShopListBean.ProductCategorysBean bean) {

        holder.setText(R.id.tv_name, bean.getName());

        MainShopChildAdapter dapter = new MainShopChildAdapter(bean.getProductList());
        RecyclerView recyclerView = holder.getView(R.id.rv_list);

        LinearLayoutManager manager = new LinearLayoutManager(mContext);
        manager.setOrientation(LinearLayoutManager.HORIZONTAL);
        // The position indexes this category's product list, the same list given to the child
        // adapter, so get(position) returns the tapped product.
        dapter.setOnItemClickListener((adapter, view, position) -> {

            Intent intent = new Intent(mContext, CommodityDetailActivity.class);
            intent.putExtra("id", bean.getProductList().get(position).getId());
            mContext.startActivity(intent);
            // The event is logged after the detail screen is started, and its payload is the whole
            // product bean as JSON.
            SingleLogUtil.getInstance().onEvent(mContext, true, "MainShopChildAdapter", null, new String[]{"点击商品查看详情", new Gson().toJson(bean.getProductList().get(position))});
        });
        // The layout manager and adapter are replaced on every bind, so the strip's scroll
        // position resets when a row is recycled.
        recyclerView.setLayoutManager(manager);
        recyclerView.setAdapter(dapter);
    }
}
