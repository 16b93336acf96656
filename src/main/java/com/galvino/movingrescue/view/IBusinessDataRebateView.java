/*
 * Fragment view contract that receives BusinessDataRebateData through one success callback,
 * building on IBaseFragmentView.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.BusinessDataRebateData;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IBusinessDataRebateView extends IBaseFragmentView {
    void onBusinessDataRebateSuccess(BusinessDataRebateData businessDataRebateData);
}
