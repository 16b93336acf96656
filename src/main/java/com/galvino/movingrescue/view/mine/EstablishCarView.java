/*
 * Base-view callback signalled when mounting a carrier succeeds.
 */
package com.galvino.movingrescue.view.mine;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface EstablishCarView extends IBaseView {

    void mountCarrierSuccess();
}
