/*
 * View contract with one callback delivering a single ModifyRecordDetailData to the implementer.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.ModifyRecordDetailData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IModifyRecordDetailView extends IBaseView{
    void onUserinfoSuccess(ModifyRecordDetailData modifyRecordDetailData);
}
