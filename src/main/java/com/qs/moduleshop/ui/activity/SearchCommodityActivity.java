/*
 * Bare screen that creates a SearchCommodityPresenter and inflates activity_search_commodity, with
 * no views bound.
 */
package com.qs.moduleshop.ui.activity;

import com.qs.moduleshop.R;
import com.qs.moduleshop.base.IActivity;
import com.qs.moduleshop.model.contract.SearchCommodityContract;
import com.qs.moduleshop.presenter.SearchCommodityPresenter;

public class SearchCommodityActivity extends IActivity<SearchCommodityPresenter> implements SearchCommodityContract.View {

    @Override
    public void initPresenter() {
        mPresenter = new SearchCommodityPresenter(this);
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_search_commodity;
    }

    /**
     * Nothing runs after the layout loads, so the presenter is never called from here.
     */
    @Override
    public void initData() {

    }
}
