/*
 * Fragment-view contract with one method that delivers a List of SearchMonth entries to the
 * implementation.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.SearchMonth;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

import java.util.List;

public interface IOutStorageRecordView extends IBaseFragmentView {
    void onSearchMonthSuccess(List<SearchMonth> mlist);
}
