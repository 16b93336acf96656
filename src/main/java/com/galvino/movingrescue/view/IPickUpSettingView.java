/*
 * Extends IBaseView with an argumentless notice and a method that receives a list of
 * PickUpServicePriceData.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.PickUpServicePriceData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IPickUpSettingView extends IBaseView {

    void dredgePickUpPointSuccessful();
    void getPickUpServicesPricesSuccessful(List<PickUpServicePriceData> pickUpServices);
}
