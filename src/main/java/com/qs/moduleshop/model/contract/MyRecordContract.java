/*
 * Pairs an empty Model with a View that receives a list of MyRecordGroupData and an argument-free
 * deleteSuccess signal.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.MyRecordGroupData;

import java.util.List;

public interface MyRecordContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(List<MyRecordGroupData> list);

        void deleteSuccess();
    }
}
