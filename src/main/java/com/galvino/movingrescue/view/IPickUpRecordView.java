/*
 * Extends IBaseView with just one argumentless method, onRefresh.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IPickUpRecordView extends IBaseView {

    void onRefresh();
}
