/*
 * Extends IBaseView with a single method receiving a list of WarehouseDeliveryProgressData. No
 * separate failure method is declared here.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.WarehouseDeliveryProgressData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IWarehouseDeliveryProgressView extends IBaseView {

    void getWarehouseDeliveryProgressSuccessful(List<WarehouseDeliveryProgressData> data);
}
