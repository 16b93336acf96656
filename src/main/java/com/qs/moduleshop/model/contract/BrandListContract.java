/*
 * Pairs an empty Model with a View that has two result methods: one for a first page of
 * BrandGroupData lists plus a total record count, and one for an appended page.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.BrandGroupData;

import java.util.List;

public interface BrandListContract {
    interface Model {
    }

    interface View extends IView {
        /**
         * Only this first-load method carries totalRecordSize; loadMoreDataSuccess receives just
         * the next list.
         */
        void loadDataSuccess(List<BrandGroupData> data,int totalRecordSize);

        void loadMoreDataSuccess(List<BrandGroupData> data);
    }
}
