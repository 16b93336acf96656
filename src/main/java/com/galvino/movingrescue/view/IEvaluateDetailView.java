/*
 * View contract with a single callback that delivers one ItemEvaluatedVO to the implementer.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.ItemEvaluatedVO;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IEvaluateDetailView extends IBaseView{
    void getEvaluateDetailSuccess(ItemEvaluatedVO itemEvaluatedBean);
}
