/*
 * Pairs an empty Model with a View whose one method receives MyDataBean.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.MyDataBean;

public interface MyContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(MyDataBean data);
    }
}
