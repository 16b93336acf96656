/*
 * Callbacks a fleet-settings view receives: a list of Items and a GetMotorcadeBean, on top of
 * IBaseView.
 */
package com.galvino.movingrescue.util;

import com.galvino.movingrescue.bean.GetMotorcadeBean;
import com.galvino.movingrescue.bean.Items;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IFleetSettingView extends IBaseView {
    void onIteamsSuccess(List<Items> list);

    void onMotorcadeSuccess(GetMotorcadeBean getMotorcadeBean);
}
