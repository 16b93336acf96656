/*
 * Extends IBaseView with six void methods that pass an implementation service-item lists in two
 * bean forms, a file string, car modification data, or bare add and update notices.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.ModifyCarInfoData;
import com.galvino.movingrescue.bean.ServiceItemsData;
import com.galvino.movingrescue.bean.mine.setting.ListServicesItemsResult;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IPersonalServiceCarAddView extends IBaseView {

    void onServiceItems(List<ServiceItemsData> serviceItemsData);

    void onFileUpload(String file);

    void onAddServiceCarSuccess();

    void getListServicesItemsSuccess(List<ListServicesItemsResult> dataBeans);

    void getModifyCarInfoSuccess(ModifyCarInfoData modifyCarInfoData);

    void onUpdateServiceCarSuccess();
}
