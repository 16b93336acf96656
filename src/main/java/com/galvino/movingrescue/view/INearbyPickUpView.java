/*
 * View contract with a callback that receives a list of NearRedStoreData and a parameterless
 * add-success callback.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.NearRedStoreData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface INearbyPickUpView extends IBaseView{
    void getNearbyPickUpPointSuccessful(List<NearRedStoreData> nearRedStoreData);

    void addPickUpPointSuccessful();
}
