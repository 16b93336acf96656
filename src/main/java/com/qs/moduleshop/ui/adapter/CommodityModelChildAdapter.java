/*
 * Renders one specification's entries as selectable text chips. A chosen entry gets the 3f outline
 * and color_3f7d text, and any other gets the 99 pair. The choice is read from each entry's choose
 * flag, which CommodityModelAdapter sets before it calls notifyDataSetChanged.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.CommodityDetailBean;
import com.qs.moduleshop.util.BaseUtilKt;

import java.util.List;

public class CommodityModelChildAdapter extends BaseQuickAdapter<CommodityDetailBean.ProductBean.SpecificationItemsBean.EntriesBeanX, BaseViewHolder> {
    public CommodityModelChildAdapter(List<CommodityDetailBean.ProductBean.SpecificationItemsBean.EntriesBeanX> data) {
        super(R.layout.item_product_model, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityDetailBean.ProductBean.SpecificationItemsBean.EntriesBeanX item) {
        TextView tvText = helper.getView(R.id.tv_text);
        tvText.setText(item.getValue());
        // Both branches set background and text colour, because item views are recycled between
        // chosen and unchosen entries.
        if (item.isChoose()) {
            tvText.setBackgroundResource(R.drawable.shape_line_12_3f);
            tvText.setTextColor(BaseUtilKt.getResourcesColor(mContext, R.color.color_3f7d));
        } else {
            tvText.setBackgroundResource(R.drawable.shape_line_12_99);
            tvText.setTextColor(BaseUtilKt.getResourcesColor(mContext, R.color.color_99));
        }
    }

}
