/*
 * Binds IBasePresenter to IWaitBoudPayHistoryListView and adds no requests or state of its own.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.view.IWaitBoudPayHistoryListView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

public class WaitBoudPayHistoryListPresenter extends IBasePresenter<IWaitBoudPayHistoryListView> {

    public WaitBoudPayHistoryListPresenter(IWaitBoudPayHistoryListView iBaseActivityView) {
        super(iBaseActivityView);
    }
}
