/*
 * Extends IBaseView with four void methods: a submit flag, a NoEnterStorageStatisticsData list,
 * and add results keyed by position.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IScanInFromOrdersView extends IBaseView {
    void onEnterSubmitSuccess(boolean isSubmit);

    void onWaitScanTyreSuccess(List<NoEnterStorageStatisticsData> list);

    /**
     * Success and failure both carry position, so the implementation can match each result to the
     * same list index.
     */
    void onAddTyreSuccess(String bar_code, CheckCodeData checkCodeData,int position);

    void onAddTyreFail(int position);
}
