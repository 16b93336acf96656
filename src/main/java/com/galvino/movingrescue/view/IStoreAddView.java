/*
 * Extends IBaseView with store-editing callbacks: service-item lists in two bean forms,
 * ServiceCarParams paired with a position or action int, add and update results carrying a store
 * id and two booleans, a file string, and store modification data.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.bean.ModifyStoreInfoData;
import com.galvino.movingrescue.bean.ServiceItemsData;
import com.galvino.movingrescue.bean.mine.setting.ListServicesItemsResult;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IStoreAddView extends IBaseView {
    void onServiceItemsSuccess(List<ServiceItemsData> data);

    void onClickServiceCarItem(int position, ServiceCarParams data);

    /**
     * The add and update results share one signature, so a single handler can serve both.
     */
    void onAddStoreSuccess(int storeId, boolean isWxPhote, boolean isWxServiceCar);

    void onUpdateStoreSuccess(int storeId, boolean isWxPhote, boolean isWxServiceCar);

    void onDeleteStoreServiceCar(int action, ServiceCarParams data);

    void onDeleteStoreServiceCarSuccess(int action);

    void onFileUpload(String file);

    void getModifyStoreInfoSuccess(ModifyStoreInfoData modifyStoreInfoData);

    void getListServicesItemsSuccess(List<ListServicesItemsResult> dataBeans);
}
