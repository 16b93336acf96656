/*
 * Pairs an empty Model with a View whose one method receives Logistics data.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.Logistics;

public interface LogisticsInfoContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(Logistics data);
    }
}
