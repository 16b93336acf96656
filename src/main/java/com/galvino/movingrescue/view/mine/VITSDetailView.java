/*
 * Callbacks for a detail screen: the loaded detail result, the carrier entry that was deleted, the
 * list position of a reply, and finished mounting.
 */
package com.galvino.movingrescue.view.mine;

import com.galvino.movingrescue.bean.mine.VtisDetailResult;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface VITSDetailView extends IBaseView{

    void getDetailSuccess(VtisDetailResult data);

    void deleteCarrierSuccess(VtisDetailResult.OrderCarrierInfoVOSBean orderCarrierInfoVOSBean);

    void replySueecss(int position);

    void finishMountSuccess();
}
