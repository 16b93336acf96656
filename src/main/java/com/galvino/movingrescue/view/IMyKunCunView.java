/*
 * View contract with onRefresh, a completion callback carrying an int error code, and an
 * InOutRecordData callback.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.InOutRecordData;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IMyKunCunView extends IBaseView {
    void onRefresh();

	void onRequestComplete(int errCode);

	void onBrandAndSpecComplete(InOutRecordData data);
}
