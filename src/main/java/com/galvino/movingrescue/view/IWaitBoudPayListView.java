/*
 * Extends IBaseView with one no-argument onRefresh method that carries no data.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IWaitBoudPayListView extends IBaseView {

    void onRefresh();
}
