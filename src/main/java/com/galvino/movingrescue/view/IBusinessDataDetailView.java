/*
 * View contract with two success callbacks, one delivering inventory detail data and one
 * delivering order detail data, so one view can show either kind of detail.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.BusinessDataInventoryDetailData;
import com.galvino.movingrescue.bean.BusinessDataOrderDetailData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IBusinessDataDetailView extends IBaseView {
    void onBusinessInventoryDateDetailSuccess(BusinessDataInventoryDetailData businessDataInventoryDetailData);
    void onBusinessOrderDateDetailSuccess(BusinessDataOrderDetailData businessDataOrderDetailData);
}
