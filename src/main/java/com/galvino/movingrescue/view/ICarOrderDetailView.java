/*
 * View contract for an order detail screen. OrderData arrives for the message lookup, cancel
 * response, affirmance and adapter refresh. Other callbacks carry road fare, insurance policy and
 * service item results. onUpdateRoadFareByOrderId carries no data, and onServiceCar takes a flag
 * on whether to refresh data.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.bean.RoadFareRequest;
import com.galvino.movingrescue.bean.ServiceItemVO;
import com.galvino.movingrescue.bean.insurance.InsurancePloicesBean;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface ICarOrderDetailView extends IBaseView {
    void  onMessageByIdSuccess(OrderData orderData);
    void  onUpdateRoadFareByOrderId();

    void oncancelResponSuccess(OrderData orderData);

    void  onOrderAffirmanceSuccess(OrderData orderData);

    void onAdapterNotifi(OrderData orderData);

    void onGetRoadFareByOrderIdSuccess(RoadFareRequest fareRequest);

    void onPoliciesInfo(InsurancePloicesBean vo);

    void onShowServiceItem(OrderData orderData, List<ServiceItemVO> serviceItemVOList);

    void  onServiceCar(boolean isRefershData);
}
