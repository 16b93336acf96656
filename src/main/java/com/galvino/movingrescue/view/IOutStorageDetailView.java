/*
 * Extends IBaseView with six void methods that hand an implementation a storage record, a refresh
 * code string, driver details, or bare notifications.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.DriverInfoData;
import com.galvino.movingrescue.bean.EnterAndOutStorageRecordData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IOutStorageDetailView extends IBaseView {
    void onOutStorageDetailSuccess(EnterAndOutStorageRecordData data);

    void onUpdateMoneySuccess();

    void refreshCodeSuccess(String refreshCode);

    /**
     * The argumentless counterpart to refreshCodeSuccess, so no code or error detail reaches the
     * implementation.
     */
    void refreshCodeFaile();

    void onAddSuccess();

    void onQueryDriverInfoSuccess(DriverInfoData driverInfoData);
}
