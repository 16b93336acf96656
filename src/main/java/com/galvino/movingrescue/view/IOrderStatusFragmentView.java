package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.bean.ServiceItemVO;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

import java.util.List;

/**
 * 订单状态的UI界面接口
 */
public interface IOrderStatusFragmentView extends IBaseFragmentView {
    /**
     * 加载页面数据
     */
    void onSwipeRefresh();

    /**
     * 点击取消按钮
     * @param orderData  取消订单的data
     */
    void onClickCancel(OrderData orderData);

    /**
     * 跳转详情
     * @param orderData
     */

    void onAdapterNotifi(OrderData orderData);
    /**
     * 接收订单的接口回调
     * @param orderData
     */
    void onOrderReceiveSuccess(OrderData orderData);

    /**
     * 取消订单接口回调
     * @param orderData
     */
    void oncancelResponSuccess(OrderData orderData);

    /**
     * 确认到付收款的回调
     * @param orderData
     */
    void onOrderAffirmanceSuccess(OrderData orderData);

    /**
     * 确认收款回调
     * @param orderData
     */
    void onClickComfirmReceiveDan(OrderData orderData);

    /**
     * 拨打电话
     * @param phoneNum
     * @param position
     */
    void  onStartPhone(String phoneNum,int position);

    /**
     * 返回接受聊天列表
     * @param orderData
     */
    void onWorkMessageSuccess(OrderData orderData);

    /**
     * 点击接受订单之后，在出现的popupwindow选择的接口回调
     * @param orderData
     */
    void onReceiveAssignationSuccess(OrderData orderData);

    /**
     * 修改服务项目
     * @param orderData
     * @param position
     */
    void onClickUpdateService(OrderData orderData,int position,int pos);

    /**
     * 点击接受订单时弹出的popupwindow所调用的方法
     * @param orderData
     */
    void onClickReceiveAssignationPop(OrderData orderData);

    /**
     * 展示服务项目名称在不同的服务项目点击之后的操作
     * @param orderData
     * @param serviceItemVOS
     */
    void onShowServiceItem(OrderData orderData, List<ServiceItemVO> serviceItemVOS);

    /**
     * 跳转到聊天界面时的回调函数
     * @param orderData
     */
    void onClickWorkMessageFragment(OrderData orderData);
}
