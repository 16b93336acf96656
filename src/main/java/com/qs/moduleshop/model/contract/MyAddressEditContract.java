/*
 * Pairs an empty Model with a View that has two argument-free signals, addSuccess and
 * updateSuccess.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;

public interface MyAddressEditContract {
    interface Model {

    }

    interface View extends IView {

        void addSuccess();

        void updateSuccess();
    }
}
