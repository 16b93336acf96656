/*
 * View contract with two parameterless success callbacks and one that receives a list of
 * MyPolicyRebateDetailData entries.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.MyPolicyRebateDetailData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IMyPolicyView extends IBaseView{
    void addPolicyPlanSuccess();

    void quitPolicyPlanSuccess();

    void checkPolicyRebateDetailSuccess(List<MyPolicyRebateDetailData> myPolicyRebateDetailData);
}
