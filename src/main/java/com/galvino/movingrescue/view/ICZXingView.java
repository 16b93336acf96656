/*
 * View contract for lookups by serial number. Both lookups, quality assurance and in/out storage,
 * have a success callback carrying its result object and a failure callback with no data.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CheckInAndOutVO;
import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface ICZXingView extends IBaseView {
    void  onCheckQualityAssuranceBySnSuccess(CheckQualityAssuranceVO checkQualityAssuranceVO);
    void  onCheckQualityAssuranceBySnFail();
    void onCheckInAndOutStorageBySnSuccess(CheckInAndOutVO checkInAndOutVO);
    void onCheckInAndOutStorageBySnFail();
}
