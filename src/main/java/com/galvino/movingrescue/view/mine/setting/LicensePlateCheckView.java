/*
 * Callbacks for three licence plate steps (check, submit and bind), each with a success method and
 * an argument-free failure method; check and bind return LicensePlateData, submit returns a
 * string.
 */
package com.galvino.movingrescue.view.mine.setting;

import com.galvino.movingrescue.bean.LicensePlateData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface LicensePlateCheckView extends IBaseView{
    void onLicensePlateCheck(LicensePlateData data);

    void onLicensePlateCheckFailed();

    void onLicensePlateSubmit(String tell);

    void onLicensePlateSubmitFailed();

    void onLicensePlateBind(LicensePlateData data);

    void onLicensePlateBindFailed();
}
