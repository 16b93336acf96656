/*
 * View contract with a single callback that receives the list of ModifyServiceCarRecordData
 * entries.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.ModifyServiceCarRecordData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IModifyServiceCarRecordView extends IBaseView{
    void getModifyServiceCarRecordSuccess(List<ModifyServiceCarRecordData> modifyServiceCarRecordDatas);
}
