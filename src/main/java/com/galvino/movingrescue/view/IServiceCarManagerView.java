/*
 * Extends IBaseView with one method that receives a list of ServiceCarData entries.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.ServiceCarData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IServiceCarManagerView extends IBaseView {

    void onListServiceCarStatisticsSuccess(List<ServiceCarData> data);
}
