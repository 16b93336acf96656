/*
 * View contract whose one onSuccess callback receives a RegionFeeData response.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.RegionFeeData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IJiJiaRuleView extends IBaseView{
    void onSuccess(RegionFeeData response);
}
