/*
 * Fetches a list of PickerAppDefectsPositionVO entries: the boolean flag and tire-type string go
 * straight to defectsByType, and BaseApi gets that request along with the presenter and observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.manager.SingleManager;
import com.obvirel.pickerview.PickerAppDefectsPositionVO;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

/**
 * 机务系统——瑕疵图——扎钉
 */
public class DefectsByTypeApi extends BaseApi<CommListPojo<PickerAppDefectsPositionVO>>
{
    public DefectsByTypeApi(FinalBasePresenter presenter,boolean type,String tireTypes, Observer<CommListPojo<PickerAppDefectsPositionVO>> observer)
    {
        // tireTypes is passed on as given, and nothing here checks it for null or empty.
        super(presenter, SingleManager.getApiServiceInstance().defectsByType(type,tireTypes), observer);
    }
}
