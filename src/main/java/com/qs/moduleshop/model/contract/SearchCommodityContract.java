/*
 * Pairs an empty Model with an empty View that adds nothing to IView.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;

public interface SearchCommodityContract {
    interface Model {

    }

    interface View extends IView {

    }
}
