/*
 * View contract with four callbacks: a list of PickerAppDefectsPositionVO together with an int
 * optionFlag, a URL string, an AddClaimsResultVO, and a parameterless failure signal.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.AddClaimsResultVO;
import com.obvirel.pickerview.PickerAppDefectsPositionVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface ILaunchClaimSheet2View extends IBaseView{
    void onDefectsByTypeSuccess(List<PickerAppDefectsPositionVO> pickerAppDefectsPositionVO, int optionFlag);

    void onVoiceUploadSuccess(String mUrl);

    void onAddClaimsSuccess(AddClaimsResultVO addClaimsResultVO);

    void onAddClaimsFailed();
}
