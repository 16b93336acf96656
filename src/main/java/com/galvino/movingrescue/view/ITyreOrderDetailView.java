/*
 * Extends IBaseView with methods taking a ShangCityOrder and a LotteryBean, plus
 * invoiceBySnOnSuccess, which carries no data.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.LotteryBean;

import gov.lanrario.lunzi.base.classes.IBaseView;
import gov.lanrario.lunzi.bean.ShangCityOrder;

public interface ITyreOrderDetailView extends IBaseView {

    void onOrderInfoSuccess(ShangCityOrder data);

    void invoiceBySnOnSuccess();

    void lotteryTimesSuccess(LotteryBean data);
}
