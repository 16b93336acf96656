/*
 * Ties an IRecordVideoView to the base presenter; the constructor only passes the view to the
 * superclass.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IRecordVideoView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class RecordVideoPresenter extends IBasePresenter<IRecordVideoView> {

    public RecordVideoPresenter(IRecordVideoView view) {
        super(view);
    }
}
