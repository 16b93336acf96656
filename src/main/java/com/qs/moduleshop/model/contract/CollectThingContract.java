/*
 * Pairs an empty Model with a View that receives a list of CommodityBean entries and a
 * deleteSuccess signal that takes no arguments.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.CommodityBean;

import java.util.List;

public interface CollectThingContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(List<CommodityBean> list);
        void deleteSuccess();
    }
}
