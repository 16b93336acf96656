/*
 * Callback a screen implements to receive the list of policy URL entries once they load.
 */
package com.galvino.movingrescue.view.insurance;

import com.galvino.movingrescue.bean.insurance.PolicyUrlsBean;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface LifeAccidentView extends IBaseView{

    void onPoliceUrlsListSuccess(List<PolicyUrlsBean> list);
}
