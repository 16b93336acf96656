/*
 * Extends IBaseView with order-detail callbacks: road-fare fetch and update, OrderData after
 * messaging, receiving, completing, affirming or refreshing, a service-item list, cancellation,
 * insurance policy info, and a service-car flag.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.bean.RoadFareRequest;
import com.galvino.movingrescue.bean.ServiceItemVO;
import com.galvino.movingrescue.bean.insurance.InsurancePloicesBean;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

/**
 * Several methods share names with IOrderStatusFragmentView, but oncancelResponSuccess here takes
 * no OrderData.
 */
public interface IStoreOrderDetailView extends IBaseView {
    /**
     * 获取路费成功后回调
     * @param data
     */
    void onGetRoadFareByOrderIdSuccess(RoadFareRequest data);

    /**
     * 更新路费成功后回调
     */
    void onUpdateRoadFareByOrderId();

    /**
     * Receives an OrderData and returns nothing, so the implementation must keep whatever it needs
     * from that object.
     */
    void onMessageByIdSuccess(OrderData orderData);

    /**
     * 接受订单的回调
     * @param data
     */
    void onReceiveAssignationSuccess(OrderData data);
    /**
     * 完成的回调
     * @param data
     */
    void onWorkMessageSuccess(OrderData data);

    /**
     * 展示服务项目名称在各个服务项目点击跳转的操作
     * @param orderData
     * @param serviceItemVOS
     */
    void onShowServiceItem(OrderData orderData, List<ServiceItemVO> serviceItemVOS);

    /**
     * 确认到付的回调
     * @param orderData
     */
    void onOrderAffirmanceSuccess(OrderData orderData);

    /**
     * 订单更新后刷新
     */
    void onAdapterNotifi(OrderData orderData);

    /**
     * 取消订单的接口回调
     */
    void oncancelResponSuccess();

    /**
     * 邮箱扫修理工lable查品牌型号回调
     * @param policies
     */
    void onPoliciesInfo(InsurancePloicesBean policies);

    /**
     * Receives a single boolean, and the implementation decides what to show when it is false.
     */
    void onServiceCar(boolean isServiceCar);
}
