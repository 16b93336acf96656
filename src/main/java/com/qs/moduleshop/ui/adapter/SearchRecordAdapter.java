/*
 * Lists saved search strings, one per item_search_record row, writing each string unchanged into
 * the name view.
 */
package com.qs.moduleshop.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.qs.moduleshop.R;

import java.util.List;

public class SearchRecordAdapter extends BaseQuickAdapter<String, BaseViewHolder> {


    public SearchRecordAdapter(List<String> data) {
        super(R.layout.item_search_record, data);
    }


    @Override
    protected void convert(BaseViewHolder helper, String item) {

        helper.setText(R.id.tv_name, item);
    }
}
