/*
 * View contract with three callbacks: an Integer count, an UpdateData object, and a list of
 * DialogShowBean entries.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.DialogShowBean;
import com.galvino.movingrescue.bean.UpdateData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IMainView extends IBaseView {

    void waitOrderCountsSuccess(Integer data);

    void onUpdateSuccess(UpdateData updateData);

    void onUpdateDialogShow(List<DialogShowBean> data);
}
