/*
 * View contract that receives the loaded list of ProtocolData through one success callback.
 */
package com.galvino.movingrescue.view;

import com.galvino.movingrescue.bean.ProtocolData;

import gov.lanrario.lunzi.base.classes.IBaseView;

import java.util.List;

public interface IAgreementView extends IBaseView {

    void getProtocolsSuccess(List<ProtocolData> list);

}
