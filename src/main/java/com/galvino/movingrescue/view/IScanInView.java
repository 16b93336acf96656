/*
 * Matches IScanInFromOrdersView, except that onEnterSubmitSuccess takes no flag; the other three
 * methods share its signatures.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.CheckCodeData;
import com.galvino.movingrescue.bean.NoEnterStorageStatisticsData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IScanInView extends IBaseView {
    void onEnterSubmitSuccess();

    void onWaitScanTyreSuccess(List<NoEnterStorageStatisticsData> list);

    /**
     * position ties each add result to one list index.
     */
    void onAddTyreSuccess(String bar_code, CheckCodeData checkCodeData,int position);

    void onAddTyreFail(int position);
}
