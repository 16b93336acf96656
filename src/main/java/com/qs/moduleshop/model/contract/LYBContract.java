/*
 * Pairs an empty Model with a View whose one method receives ActivityList data.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.ActivityList;

public interface LYBContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(ActivityList data);
    }
}
