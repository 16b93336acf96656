/*
 * Renders a sectioned table of product attributes. Header entries show the group title. Content
 * entries show a name and value pair and hide their cl_item block when the value is blank.
 */
package com.qs.moduleshop.ui.adapter;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.CommodityDataGroupData;

import java.util.List;

public class CommodityDataGroupAdapter extends BaseSectionQuickAdapter<CommodityDataGroupData, BaseViewHolder> {

    public CommodityDataGroupAdapter(List<CommodityDataGroupData> dataList) {
        super(R.layout.item_product_data, R.layout.head_brand_list, dataList);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, CommodityDataGroupData item) {
        helper.setText(R.id.tv_title, item.header);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDataGroupData item) {
        // A null value, an empty string or a lone "-" all count as no value.
        if (item.t.getValue() == null || item.t.getValue().isEmpty() || "-".equals(item.t.getValue())) {
            helper.setVisible(R.id.cl_item, false);
        } else {
            // The block is shown again explicitly, because a recycled row may have been hidden for
            // an earlier item.
            helper.setVisible(R.id.cl_item, true);
            // tv_title is also the header's id, but here it refers to the view in
            // item_product_data.
            helper.setText(R.id.tv_title, item.t.getName());
            helper.setText(R.id.tv_name, item.t.getValue());
        }
    }
}
