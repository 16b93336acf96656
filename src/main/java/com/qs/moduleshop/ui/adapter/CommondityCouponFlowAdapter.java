/*
 * Adapts a list of strings to a flow-layout tag view. For each tag it inflates
 * item_commodity_coupon and puts the string into the tv_username text view.
 */
package com.qs.moduleshop.ui.adapter;

import android.view.View;
import android.widget.TextView;

import com.qs.moduleshop.R;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class CommondityCouponFlowAdapter extends TagAdapter<String> {

    public CommondityCouponFlowAdapter(List<String> mTagDatas) {
        super(mTagDatas);
    }

    @Override
    public View getView(FlowLayout parent, int position, String s) {
        // TagAdapter.getView receives no view to reuse, so every call inflates a fresh one. The
        // null root applies no parent layout params at inflation.
        View view = View.inflate(parent.getContext(), R.layout.item_commodity_coupon, null);
        TextView textView = view.findViewById(R.id.tv_username);
        textView.setText(s);
        return view;
    }
}
