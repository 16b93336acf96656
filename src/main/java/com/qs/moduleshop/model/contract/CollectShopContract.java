/*
 * Pairs an empty Model with a View whose only method receives a list of BusinessRecordBean
 * entries.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.BusinessRecordBean;

import java.util.List;

public interface CollectShopContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(List<BusinessRecordBean> list);
    }
}
