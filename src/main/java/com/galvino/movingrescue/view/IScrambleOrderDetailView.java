package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.HomeOrderData;

import gov.lanrario.lunzi.base.classes.IBaseView;

/**
 * 可抢单的详情
 */

public interface IScrambleOrderDetailView extends IBaseView {
    /**
     * @param homeOrderData 回调抢单列表
     */
    void onWaitingByIdSuccess(HomeOrderData homeOrderData);

    /**
     * 抢单回调
     */
    void onOrderReceiveSuccess();

}
