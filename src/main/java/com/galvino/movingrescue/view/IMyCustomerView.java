/*
 * View contract declaring three parameterless callbacks and nothing else.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IMyCustomerView extends IBaseView {
    void onRefreshListener();

    void onFooterNum();

    void onSwipeRefreshStop();
}
