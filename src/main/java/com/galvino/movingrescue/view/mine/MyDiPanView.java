/*
 * Callback that hands a StoreBoundarBean to the implementing view on success.
 */
package com.galvino.movingrescue.view.mine;

import com.galvino.movingrescue.bean.StoreBoundarBean;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface MyDiPanView extends IBaseView{
    void success(StoreBoundarBean storeBoundarBean);
}
