/*
 * Extends the fragment base IBaseFragmentView rather than IBaseView. It repeats the three result
 * methods of ITyreActivityView with the same signatures and adds banner, coupon and refresh
 * methods.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.AllBrandData;
import com.galvino.movingrescue.bean.AllPropData;
import com.galvino.movingrescue.bean.GoodIndexData;
import com.qs.moduleshop.model.bean.CouponPopupData;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

import java.util.List;

public interface ITyreView extends IBaseFragmentView {

    void onTyreDataSuccess(GoodIndexData data);

    void onBanner(List<GoodIndexData.AdsBean> beanList);

    void getCouponSuccess(List<CouponPopupData> couponPopupData);

    void getGoodsCategoryAndBrandSuccess(List<AllBrandData> data);

    /**
     * The only method here with no arguments, so it carries no data at all.
     */
    void onSwipeRefresh();

    void getGoodsAllPropSuccess(List<AllPropData> data);
}
