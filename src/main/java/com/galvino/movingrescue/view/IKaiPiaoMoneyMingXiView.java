/*
 * Marker view contract declaring no members of its own on top of IBaseView.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IKaiPiaoMoneyMingXiView extends IBaseView {
}
