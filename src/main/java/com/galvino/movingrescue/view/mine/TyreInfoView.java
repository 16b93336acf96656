/*
 * Callbacks that give a tyre-info screen the tyre's data, the full tyre parameter set, and
 * confirmation that a tyre info update succeeded.
 */
package com.galvino.movingrescue.view.mine;

import com.galvino.movingrescue.bean.mine.VtisTyreAllParmsResult;
import com.galvino.movingrescue.bean.mine.VtisTyreInfoResult;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface TyreInfoView extends IBaseView {

    void success(VtisTyreInfoResult data);

    void getTyreAllParms(VtisTyreAllParmsResult data);

    void upTyreInfoSuccess();
}
