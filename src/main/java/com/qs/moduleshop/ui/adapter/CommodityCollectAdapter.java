/*
 * Binds a collected-product row: name, price, image and a buy label styled by the item's status
 * flag. It also sets a checkbox whose visibility and checked state come from the item's choose and
 * check flags.
 */
package com.qs.moduleshop.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.CommodityBean;
import com.qs.moduleshop.util.BaseUtilKt;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class CommodityCollectAdapter extends BaseQuickAdapter<CommodityBean, BaseViewHolder> {
    public CommodityCollectAdapter(List<CommodityBean> data) {
        super(R.layout.item_commodity_delete, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, CommodityBean item) {
        helper.setText(R.id.tv_title, item.getName())
                .setText(R.id.tv_price, "￥" + item.getPrice());
        ImageView ivImg = helper.getView(R.id.iv_img);
        GlideImageLoader.loadImage(mContext, item.getTheml(), ivImg);

        TextView tvBuy=helper.getView(R.id.tv_buy);

        // A true status gives the label the 3f outline and color_3f7d text, otherwise the 99 pair.
        // Both branches set both values, so a recycled row never keeps the previous item's style.
        if (item.isStatus()) {
            tvBuy.setBackgroundResource(R.drawable.shape_line_0_3f);
            tvBuy.setTextColor(BaseUtilKt.getResourcesColor(mContext,R.color.color_3f7d));
        } else {
            tvBuy.setBackgroundResource(R.drawable.shape_line_0_99);
            tvBuy.setTextColor(BaseUtilKt.getResourcesColor(mContext,R.color.color_99));
        }
        CheckBox cbChoose = helper.getView(R.id.cb_choose);
        // isChoose decides only whether the box is shown, and isCheck sets its state on its own,
        // so a hidden box can still be checked. Both are set on every bind because views are
        // recycled.
        cbChoose.setVisibility(item.isChoose() ? View.VISIBLE : View.GONE);
        cbChoose.setChecked(item.isCheck());
    }
}
