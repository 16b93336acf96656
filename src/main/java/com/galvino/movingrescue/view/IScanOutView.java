/*
 * Extends IBaseView with scan-out results keyed by position, where success also carries the bar
 * code and CheckCodeData, plus a pending-statistics list.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IScanOutView extends IBaseView {
    void onScanOutSuccess(String bar_code, CheckCodeData checkCodeData,int position);

    void onScanOutFail(int position);

    void onWaitScanTyreSuccess(List<NoEnterStorageStatisticsData> list);
}
