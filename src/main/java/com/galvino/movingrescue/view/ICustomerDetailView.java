/*
 * View contract for customer details. It receives store customer order detail entries, a
 * TireInfoVO list for serials, and a refresh hook with no data.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.StoreCustomerOrderDetailVO;
import com.galvino.movingrescue.bean.TireInfoVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface ICustomerDetailView extends IBaseView {
    void onStoreCustomerDetai(List<StoreCustomerOrderDetailVO> storeCustomerOrderDetailVOList);
    void onDetailSerial(List<TireInfoVO> storeCustomerOrderDetailVOList);

    void onRefreshListener();
}
