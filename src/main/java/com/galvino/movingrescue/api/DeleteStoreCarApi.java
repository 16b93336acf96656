/*
 * Deletes one store car: the int id goes unchanged to deleteStoreCar, and BaseApi delivers the
 * CommPojo of String reply to the observer.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

public class DeleteStoreCarApi extends BaseApi<CommPojo<String>>
{
    /**
     * Unlike most classes here, the observer comes before the id in the parameter list.
     */
    public DeleteStoreCarApi(FinalBasePresenter presenter, Observer<CommPojo<String>> observer, int id)
    {
        super(presenter, SingleManager.getApiServiceInstance().deleteStoreCar(id), observer);
    }
}
