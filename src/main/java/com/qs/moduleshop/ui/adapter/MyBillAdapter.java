/*
 * Lists saved invoice titles with their tax numbers. The delete and default controls report
 * through child clicks, and the default row's position is passed to MyBillActivity when bound.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.MyBillBean;
import com.qs.moduleshop.ui.activity.MyBillActivity;

import java.util.List;

public class MyBillAdapter extends BaseQuickAdapter<MyBillBean.ListBean, BaseViewHolder> {

    private MyBillActivity myBillActivity;

    public MyBillAdapter(List<MyBillBean.ListBean> data, MyBillActivity myBillActivity) {
        super(R.layout.item_bill, data);
        this.myBillActivity = myBillActivity;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyBillBean.ListBean bean) {
        holder.setText(R.id.tv_name, bean.getInvoiceTitle())
                .setText(R.id.tv_code, "税号：" + bean.getTaxNumber())
                .addOnClickListener(R.id.tv_delete)
                .addOnClickListener(R.id.rb_default);

        CheckBox cb = holder.getView(R.id.rb_default);

        // isDefault 1 marks the default invoice: it is checked, disabled and its position passed
        // to setDefaultItem. Any other value leaves the box unchecked and tappable. Both branches
        // set the box in full because holders are recycled.
        if (bean.getIsDefault() == 1) {
            cb.setChecked(true);
            cb.setEnabled(false);
            myBillActivity.setDefaultItem(holder.getLayoutPosition());
        } else {
            cb.setChecked(false);
            cb.setEnabled(true);
        }
    }
}
