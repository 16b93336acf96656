/*
 * View contract pairing a parameterless onRefresh with a callback that receives a list of
 * ModifyRecordData.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.ModifyRecordData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IModifyRecordView extends IBaseView {
    void onRefresh();

    void getModifyRecordSuccess(List<ModifyRecordData> data);
}
