/*
 * Fragment view contract that receives BusinessDataInventoryData through one success callback,
 * building on IBaseFragmentView.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.BusinessDataInventoryData;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

public interface IBusinessDataInventoryView extends IBaseFragmentView {
    void onBusinessDataInventorySuccess(BusinessDataInventoryData businessDataInventoryData);
}
