/*
 * Callback that hands the implementing view the fetched DisturbConfigResult settings.
 */
package com.galvino.movingrescue.view.mine.setting;

import com.galvino.movingrescue.bean.mine.setting.DisturbConfigResult;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface InfosDisturbView extends IBaseView{
    void disturbGetConfigSuccess(DisturbConfigResult disturbConfigResult);
}
