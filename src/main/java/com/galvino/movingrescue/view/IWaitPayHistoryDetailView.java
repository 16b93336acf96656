/*
 * Extends IBaseView with one method receiving an OrderSecurityDetailVO, the same type
 * IWaitBoudPayDetailView receives.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.OrderSecurityDetailVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IWaitPayHistoryDetailView extends IBaseView {

    void onDetailSuccess(OrderSecurityDetailVO data);
}
