package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

/**
 * Claim page  in MVP that deals with the view layer operations.
 */
public interface IClaimView extends IBaseView{

}
