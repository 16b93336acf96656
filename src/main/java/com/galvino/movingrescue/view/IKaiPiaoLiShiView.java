/*
 * View contract exposing only a parameterless onRefresh callback.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IKaiPiaoLiShiView extends IBaseView {
    void onRefresh();

}
