/*
 * Presenter bound to the storage-record view that adds nothing to the base presenter.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IStorageRecordView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class StorageRecordPresenter extends IBasePresenter<IStorageRecordView> {
    public StorageRecordPresenter(IStorageRecordView view) {
        super(view);
    }
}
