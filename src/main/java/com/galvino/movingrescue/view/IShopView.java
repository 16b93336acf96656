/*
 * Fragment-view contract that receives a ShangCityStatusNum together with the position it belongs
 * to.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.ShangCityStatusNum;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IShopView extends IBaseFragmentView {
    void onOrderNumSuccess(ShangCityStatusNum shangCityStatusNum, int position);
}
