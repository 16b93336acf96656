/*
 * Lists services by name, binding only each ServiceListBean's name into an item_service row; no
 * click targets are registered here.
 */
package com.qs.moduleshop.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.ServiceListBean;

import java.util.List;

public class ServiceListAdapter extends BaseQuickAdapter<ServiceListBean, BaseViewHolder> {


    public ServiceListAdapter(List<ServiceListBean> data) {
        super(R.layout.item_service, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, ServiceListBean item) {
        helper.setText(R.id.tv_name,item.getName());
    }
}
