/*
 * View contract told, with no data, that a card removal succeeded.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IBankDetailView extends IBaseView {

    void onCardRemoveSuccess();
}
