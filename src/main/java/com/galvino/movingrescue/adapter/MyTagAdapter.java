/*
 * Shows service items as tags in a flow layout. For each item it inflates a small view and sets
 * the text to the item's name.
 */
package com.galvino.movingrescue.adapter;

import android.view.View;
import android.widget.TextView;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.bean.ServiceItemsData;
import com.zhy.view.flowlayout.FlowLayout;
import com.zhy.view.flowlayout.TagAdapter;

import java.util.List;

public class MyTagAdapter extends TagAdapter<ServiceItemsData> {

    public MyTagAdapter(List<ServiceItemsData> datas) {
        super(datas);
    }

    @Override
    public View getView(FlowLayout parent, int position, ServiceItemsData data) {
        // A new view is inflated on every call, with no recycling, and the item's name is put in
        // its text view.
        View view = View.inflate(parent.getContext(), R.layout.item_serviceitems, null);
        TextView tv_username = (TextView) view.findViewById(R.id.tv_username);
        tv_username.setText(data.getName());
        return view;
    }
}
