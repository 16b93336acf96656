/*
 * Fragment view contract with three callbacks: a list of RentTodoListData, a parameterless
 * completion signal kept separate from that list callback, and a HomeButtonControlData result.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.HomeButtonControlData;
import com.galvino.movingrescue.bean.RentTodoListData;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentView;

import java.util.List;

public interface ILeaseView extends IBaseFragmentView{

    void onLoadLeaseTodoListSuccess(List<RentTodoListData> rentTodoListData);
    void onLoadLeaseTodoComplete();
    void onLeaseNavigationSuccess(HomeButtonControlData homeButtonControlData);

}
