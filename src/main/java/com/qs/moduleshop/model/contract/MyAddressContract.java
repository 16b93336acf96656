/*
 * Pairs an empty Model with a View that receives MyAddressBean, and delete or set-default results
 * given as an int position.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.MyAddressBean;

public interface MyAddressContract {
    interface Model {

    }

    interface View extends IView {
        void loadDataSuccess(MyAddressBean data);

        void deleteSuccess(int position);

        void setDefaultSuccess(int position);
    }
}
