/*
 * Callbacks that tell a tyre-binding screen the outcome of each step. The steps are tyre
 * registration (with the tyre number when continuing), unloading, tyre-number checks, terminal
 * binding, monitor changes, loading tyre data, fetching a picture string and tyre info updates.
 * Only successes are reported, one method per step.
 */
package com.galvino.movingrescue.view.mine;

import com.galvino.movingrescue.bean.mine.VtisCarTyreResult;
import com.galvino.movingrescue.bean.mine.VtisTyreInfoResult;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface TyreBindingView extends IBaseView{
    void tyreRegisterSuccess();


    void tyreRegisterContinueSuccess(String tyreNo);

    void tyreUnloadSuccess();

    void checkTyreNoSuccess(VtisTyreInfoResult data);

    void bindingTerminalSuccess();

    void deleteMonitorsSuccess();

    void monitorsSuccess();

    void getSueessTyreInfo(VtisCarTyreResult data);

    void disbandmntTerminalSuccess();

    void unBindingTyreTpmsSuccess();

    void getPicuterSuccess(String picture);

    void upTyreInfoSuccess();
}
