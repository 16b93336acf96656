/*
 * Declares the one view callback that receives loaded commodity category data; the Model side
 * declares no methods.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.CommodityFirstType;

/**
 * 功能描述: 商品分类契约类
 **/
public interface ShopTypeContract {

    interface Model {
    }

    interface View extends IView {
        void loadDataSuccess(CommodityFirstType commodityList);
    }
}
