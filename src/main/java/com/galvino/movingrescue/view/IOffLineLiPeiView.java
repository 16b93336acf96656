/*
 * View contract with a callback receiving AddClaimsResultVO and another receiving a file URL
 * string.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.AddClaimsResultVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IOffLineLiPeiView extends IBaseView{
    void onAddClaimsSuccess(AddClaimsResultVO addClaimsResultVO);

    void onFileUpload(String fileUrl);
}
