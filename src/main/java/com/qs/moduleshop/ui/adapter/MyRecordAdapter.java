/*
 * Binds a sectioned purchase-record list where each MyRecordGroupData is either a header showing a
 * group title or an item wrapping a CommodityRecordBean in its t field. BaseSectionQuickAdapter
 * picks the header or item layout for each entry and calls convertHead or convert. Both rows drive
 * their checkbox from two flags: the choose flag decides whether the box is shown, and the check
 * flag decides its ticked state.
 */
package com.qs.moduleshop.ui.adapter;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseSectionQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.CommodityRecordBean;
import com.qs.moduleshop.model.bean.MyRecordGroupData;
import com.qs.moduleshop.util.BaseUtilKt;
import com.qs.moduleshop.util.GlideImageLoader;

import java.util.List;

public class MyRecordAdapter extends BaseSectionQuickAdapter<MyRecordGroupData, BaseViewHolder> {

    public MyRecordAdapter(List<MyRecordGroupData> data) {
        // The first layout is used for item rows and the second for header rows; swapping them
        // would bind header data into the commodity layout.
        super(R.layout.item_commodity_delete, R.layout.head_my_record, data);
    }

    @Override
    protected void convertHead(BaseViewHolder helper, MyRecordGroupData item) {
        helper.setText(R.id.tv_time, item.getTitle());
        CheckBox cbChoose = helper.getView(R.id.cb_choose);
        // GONE collapses the checkbox's space, so the title sits flush when selection is off.
        // Setting visibility in both directions matters because the holder may be recycled from a
        // row that showed it.
        cbChoose.setVisibility(item.isChoose() ? View.VISIBLE : View.GONE);
        cbChoose.setChecked(item.isCheck());
    }

    @Override
    protected void convert(BaseViewHolder helper, MyRecordGroupData item) {
        // For item entries the record lives in t; header entries go through convertHead instead,
        // so t is only read here.
        CommodityRecordBean record = item.t;
        helper.setText(R.id.tv_title, record.getProductName())
                .setText(R.id.tv_price, "￥" + record.getProductPrice());
        GlideImageLoader.loadImage(mContext, record.getThumbnail(), (ImageView) helper.getView(R.id.iv_img));
        TextView tvBuy = helper.getView(R.id.tv_buy);
        // Active products get the 3f7d border and text colour, and inactive ones get the 99 grey
        // pair. Both properties are set in each branch so a recycled view never keeps the other
        // state's look.
        if (record.isProductIsactive()) {
            tvBuy.setBackgroundResource(R.drawable.shape_line_0_3f);
            tvBuy.setTextColor(BaseUtilKt.getResourcesColor(mContext, R.color.color_3f7d));
        } else {
            tvBuy.setBackgroundResource(R.drawable.shape_line_0_99);
            tvBuy.setTextColor(BaseUtilKt.getResourcesColor(mContext, R.color.color_99));
        }
        CheckBox cbChoose = helper.getView(R.id.cb_choose);
        // Selection flags here come from the record itself, not from the group wrapper as in the
        // header.
        cbChoose.setVisibility(record.isChoose() ? View.VISIBLE : View.GONE);
        cbChoose.setChecked(record.isCheck());
    }
}
