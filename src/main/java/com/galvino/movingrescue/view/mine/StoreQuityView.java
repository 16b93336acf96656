/*
 * Callback that hands a StoreBoundaryPopupBean to the implementing view on success.
 */
package com.galvino.movingrescue.view.mine;

import com.galvino.movingrescue.bean.StoreBoundaryPopupBean;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface StoreQuityView extends IBaseView{
    void success(StoreBoundaryPopupBean storeBoundaryPopupBean);
}
