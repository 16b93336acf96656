/*
 * Extends IBaseView with three void methods: two argumentless notices and one that receives the
 * list of OrderItem entries.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.OrderItem;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IPingJiaView extends IBaseView {
    // 提交评价成功后在小程序或者app中
    void onAddEvaluatedForMiniAndAPPSuccess();

    // 获取要评论的数据源
    void onToEvaluatedPageSuccess(List<OrderItem> orderItems);

    // 提交评价成功后在 h5网页和web年回调
    void onToAddEvaluatedPSuccess();

}
