/*
 * Fragment view contract that receives BusinessServicesOrderData through a single success
 * callback, building on IBaseFragmentView.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.BusinessServicesOrderData;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IBusinessDataServiceOrderView extends IBaseFragmentView {
    void onBusinessServiceDataOrderSuccess(BusinessServicesOrderData businessServicesOrderData);
}
