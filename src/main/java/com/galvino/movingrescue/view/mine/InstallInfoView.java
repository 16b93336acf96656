/*
 * Callbacks for a car tyre install screen: it receives the loaded tyre result, each photo after
 * upload or deletion, and the signal that carrier mounting has finished.
 */
package com.galvino.movingrescue.view.mine;

import com.galvino.movingrescue.bean.mine.VtisCarTyreResult;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface InstallInfoView extends IBaseView {

    void getSueessTyreInfo(VtisCarTyreResult data);

    void upLoadImageSuccessful(VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean picture);

    void deleteImageSuccessful(VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean photosBean);

    void finishMountCarrierSuccess();
}
