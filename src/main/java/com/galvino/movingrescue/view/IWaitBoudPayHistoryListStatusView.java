/*
 * Fragment view with a method receiving a BigDecimal amount and a no-argument onRefresh.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

import java.math.BigDecimal;

public interface IWaitBoudPayHistoryListStatusView extends IBaseFragmentView {

    /**
     * BigDecimal keeps the amount exact, with no binary floating-point rounding.
     */
    void onSuccess(BigDecimal amount);

    void onRefresh();
}
