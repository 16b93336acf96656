/*
 * View contract exposing just a parameterless onRefresh callback to implementers.
 */
package com.galvino.movingrescue.view;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface IFleetBusinessView extends IBaseView{
    void onRefresh();
}
