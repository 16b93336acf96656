/*
 * View contract with five callbacks that carry AreaData and Items lists, an image URL string, an
 * Integer id, or nothing at all, as updateFleetSuccessful does.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.bean.Items;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IFleetApplyToAddView extends IBaseView{
    void getAreaDataSuccessful(List<AreaData> areaData);
    void onIteamsSuccess(List<Items> items);
    void upLoadImageSuccessful(String url);

    void addFleetSuccessful(Integer id);
    void updateFleetSuccessful();
}
