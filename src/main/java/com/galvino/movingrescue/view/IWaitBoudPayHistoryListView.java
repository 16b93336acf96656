/*
 * Extends IBaseView and adds no methods, so implementers need only what IBaseView requires.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IWaitBoudPayHistoryListView extends IBaseView {


}
