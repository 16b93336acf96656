/*
 * Fragment view contract with one callback that hands the implementer a list of SearchMonth
 * results.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.SearchMonth;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

import java.util.List;

public interface IEnterStorageRecordView extends IBaseFragmentView{
    void onSearchMonthSuccess(List<SearchMonth> searchMonth);
}
