/*
 * Declares only a View, with no Model, whose one method receives a list of nested InvalidCardList
 * items.
 */
package com.qs.moduleshop.model.contract;

import com.qs.moduleshop.base.IView;
import com.qs.moduleshop.model.bean.InvalidCardListRes;

import java.util.List;

public interface ShiXiaoCouponContrat {
    interface View extends IView {
        void onInvalidCardListSuccesss(List<InvalidCardListRes.InvalidCardList> data);
    }
}
