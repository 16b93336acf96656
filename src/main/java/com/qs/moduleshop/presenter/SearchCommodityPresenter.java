/*
 * Holds only the context for a SearchCommodityContract view; it adds no requests or behavior
 * beyond BasePresenter.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.contract.SearchCommodityContract;

public class SearchCommodityPresenter extends BasePresenter<SearchCommodityContract.View> {

    private Context mContext;

    public SearchCommodityPresenter(Context context) {
        this.mContext = context;
    }

}
