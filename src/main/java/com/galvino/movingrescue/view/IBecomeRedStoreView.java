/*
 * View contract whose only callback signals success and carries no data.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IBecomeRedStoreView extends IBaseView {
    void onRedAuditSuccess();
}
