package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;
import gov.lanrario.lunzi.bean.ShangCityOrder;

/**
 * 订单状态的UI界面接口
 */
public interface IShopStatusView extends IBaseFragmentView {
    /**
     * 加载页面数据
     */
    void onSwipeRefresh();

    /**
     * 点击入库的回调
     * @param position
     */
    void onClickRuKunBtn(int position);

    /**
     * 点击取消订单
     * @param order
     */
    void onClickCancelOrder(ShangCityOrder order);

    /**
     * 确定取消
     */
    void onClickCancelSuccess();

    /**
     * 查询物流是否有入库的回调
     */
    void invoiceBySnOnSuccess();

}
