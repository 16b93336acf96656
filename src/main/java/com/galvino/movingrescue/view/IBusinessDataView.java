/*
 * View contract handed a DeadlineData result through its single callback.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.DeadlineData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IBusinessDataView extends IBaseView {
    void onBusinessDataDeadline(DeadlineData deadlineData);
}
