/*
 * Fragment view contract that receives BusinessDataOrderData through one success callback,
 * building on IBaseFragmentView.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.BusinessDataOrderData;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IBusinessDataOrderView extends IBaseFragmentView {
    void onBusinessDataOrderSuccess(BusinessDataOrderData businessDataOrderData);
}
