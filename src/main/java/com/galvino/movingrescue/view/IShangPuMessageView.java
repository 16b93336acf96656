/*
 * Declares no members, so implementations need satisfy only IBaseView.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IShangPuMessageView extends IBaseView {

}
