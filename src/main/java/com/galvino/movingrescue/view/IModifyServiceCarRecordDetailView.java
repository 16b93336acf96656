/*
 * View contract with one callback that delivers a single ModifyServiceCarRecordDetailData object
 * to the implementer.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.ModifyServiceCarRecordDetailData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IModifyServiceCarRecordDetailView extends IBaseView{
    void getModifyServiceCarRecrodDetailSuccess(ModifyServiceCarRecordDetailData modifyServiceCarRecordDetailData);
}
