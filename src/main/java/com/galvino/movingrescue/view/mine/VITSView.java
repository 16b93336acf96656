/*
 * Callback that passes the implementing view a company name on success.
 */
package com.galvino.movingrescue.view.mine;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface VITSView extends IBaseView{

    void success(String companyName);
}
