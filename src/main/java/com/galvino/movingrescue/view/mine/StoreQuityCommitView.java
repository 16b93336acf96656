/*
 * Base-view contract with one argument-free success signal.
 */
package com.galvino.movingrescue.view.mine;

import gov.lanrario.lunzi.base.classes.IBaseView;

public interface StoreQuityCommitView extends IBaseView{
    void success();
}
