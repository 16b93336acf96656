/*
 * Extends IBaseView with one method that hands the implementation a PickUpSettingDetail object.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.PickUpSettingDetail;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IPickUpSettingDetailView extends IBaseView {

    void getPickUpDetailSuccessful(PickUpSettingDetail pickUpSettingDetail);
}
