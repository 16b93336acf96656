/*
 * Extends IBaseView with callbacks for a car form: service-item lists in two forms, a file string,
 * and ServiceCarParams after create or update.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.bean.ServiceItemsData;
import com.galvino.movingrescue.bean.mine.setting.ListServicesItemsResult;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IStoreCarAddView extends IBaseView {
    void onServiceItems(List<ServiceItemsData> serviceItemsData);

    void onFileUpload(String file);

    void onServiceCarSuccess(ServiceCarParams data);

    /**
     * Both results pass the ServiceCarParams object itself rather than an id.
     */
    void onUpdateStoreCarSuccess(ServiceCarParams data);

    void getListServicesItemsSuccess(List<ListServicesItemsResult> dataBeans);

}
