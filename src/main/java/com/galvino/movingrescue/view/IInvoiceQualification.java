/*
 * Marker view contract with no members beyond those of IBaseView.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IInvoiceQualification extends IBaseView{
}
