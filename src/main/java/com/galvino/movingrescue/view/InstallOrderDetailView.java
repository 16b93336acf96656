/*
 * Extends IBaseView with one method receiving a ShangCityOrder, the same signature
 * ITyreOrderDetailView declares.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;
import gov.lanrario.lunzi.bean.ShangCityOrder;

public interface InstallOrderDetailView extends IBaseView {

    void onOrderInfoSuccess(ShangCityOrder data);
}
