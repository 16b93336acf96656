/*
 * Extends IBaseView with three methods: a success method carrying a code string, CheckCodeData and
 * a quantity, a failure method carrying an int code, and a list method.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface InstallScanView extends IBaseView {

    void onScanOutSuccess(String code, CheckCodeData data,int quantity);

    /**
     * Gets no message text, unlike OrderScanOutView's failure method, so the implementer must
     * interpret the int code itself.
     */
    void onScanOutFail(int code);

    void onWaitScanTyreSuccess(List<NoEnterStorageStatisticsData> datas);
}
