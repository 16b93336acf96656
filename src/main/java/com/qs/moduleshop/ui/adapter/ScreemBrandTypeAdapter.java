/*
 * Draws brand-type filter chips. Each chip is a text view whose background and text color switch
 * between a highlighted style and a plain style according to the item's choose flag.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.BrandTypeData;
import com.qs.moduleshop.util.BaseUtilKt;

import java.util.List;

public class ScreemBrandTypeAdapter extends BaseQuickAdapter<BrandTypeData.ListBean, BaseViewHolder> {


    public ScreemBrandTypeAdapter(List<BrandTypeData.ListBean> data) {
        super(R.layout.item_text, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, BrandTypeData.ListBean item) {

        TextView tvName = helper.getView(R.id.tv_name);
        // Both branches set the background and the color because views are reused, so a chip
        // highlighted for an earlier item would otherwise stay highlighted.
        if (item.isChoose()) {
            tvName.setBackgroundResource(R.drawable.shape_line_4_e6_bg_fff9);
            tvName.setTextColor(BaseUtilKt.getResourcesColor(mContext, R.color.color_ffa4));

        } else {
            tvName.setBackgroundResource(R.drawable.shape_f7_4);
            tvName.setTextColor(BaseUtilKt.getResourcesColor(mContext, R.color.color_33));

        }
        tvName.setText(item.getName());

    }
}
