/*
 * View contract whose onSuccess callback receives a list of StockDetailVO entries.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.StockDetailVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IKuCunMingXiView extends IBaseView{
    void onSuccess(List<StockDetailVO> stockDetailVO);
}
