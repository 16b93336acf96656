/*
 * Declares the single view callback that delivers a loaded list of service entries; the Model side
 * is empty.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.ServiceListBean;

import java.util.List;

public interface YUNXINContract {

    interface Model {
    }

    interface View extends IView {
        void loadDataSuccess(List<ServiceListBean> serviceList);
    }
}
