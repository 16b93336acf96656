/*
 * Success callbacks for the "my pickup point" screen. They deliver the pickup point's settings and
 * a list of service prices. Three confirmations carry no data: dredgePickUpPointSuccessful,
 * dredgePickupSuccessful and changePickUpApplyStatusSuccessful.
 */
package com.galvino.movingrescue.view.customerview;

import com.galvino.movingrescue.bean.PickUpServicePriceData;
import com.galvino.movingrescue.bean.PickUpSettingDetail;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

/**
 * View contract of the "my pickup point" screen.
 */
public interface IMinePickUpView extends IBaseView {

    void getMinePickUpPointDataSuccessful(PickUpSettingDetail detail);

    void getPickUpServicesPricesSuccessful(List<PickUpServicePriceData> prices);

    void dredgePickUpPointSuccessful();

    void dredgePickupSuccessful();

    void changePickUpApplyStatusSuccessful();
}
