/*
 * A CheckQualityAssuranceVO arrives on success, while the failure method carries no detail.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CheckQualityAssuranceVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface ISweepCodeView extends IBaseView {
    void onCheckQualityAssuranceBySnSuccess(CheckQualityAssuranceVO data);

    void onCheckQualityAssuranceBySnFail();
}
