/*
 * Lists saved shipping addresses with name, phone and area name followed by the street address.
 * The checkbox, edit and delete controls report through the base adapter's child-click listener,
 * which the owner handles.
 */
package com.qs.moduleshop.ui.adapter;

import android.widget.CheckBox;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;
import com.qs.moduleshop.model.bean.MyAddressBean;
import com.qs.moduleshop.ui.activity.MyAddressActivity;

import java.util.List;

public class MyAddressAdapter extends BaseQuickAdapter<MyAddressBean.ListBean, BaseViewHolder> {

    /**
     * Told the position of the default address whenever that row is bound.
     */
    private MyAddressActivity activity;

    public MyAddressAdapter(List<MyAddressBean.ListBean> data, MyAddressActivity activity) {
        super(R.layout.item_address, data);
        this.activity = activity;
    }

    @Override
    protected void convert(BaseViewHolder holder, MyAddressBean.ListBean bean) {
        holder.setText(R.id.tv_name, bean.getPeopleName())
                .setText(R.id.tv_phone, bean.getPhone())
                .setText(R.id.tv_address, bean.getAreaName() + bean.getAddress())
                .addOnClickListener(R.id.cb_choose)
                .addOnClickListener(R.id.tv_change)
                .addOnClickListener(R.id.tv_delete);

        CheckBox cb = holder.getView(R.id.cb_choose);

        // The default address is shown checked and disabled so it cannot be unchecked, and its
        // position goes to the activity. The activity learns the default only when that row is
        // bound. Other rows are reset explicitly because holders are recycled.
        if (bean.isdefault()) {
            cb.setChecked(true);
            cb.setEnabled(false);
            activity.setDefaultItem(holder.getLayoutPosition());
        } else {
            cb.setChecked(false);
            cb.setEnabled(true);
        }
    }
}
