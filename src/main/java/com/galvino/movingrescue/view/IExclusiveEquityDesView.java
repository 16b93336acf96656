/*
 * View contract for RightsDetailVO and RightsItemVO results; two callbacks carry that data, while
 * onRightsError and onRightsPass take no arguments and only signal an outcome.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.RightsDetailVO;
import com.galvino.movingrescue.bean.RightsItemVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IExclusiveEquityDesView extends IBaseView{
    void onRightsDetail(RightsDetailVO rightsDetailVO);

    void onListRightsItem(List<RightsItemVO> rightsItemVOList);

    void onRightsError();

    void onRightsPass();
}
