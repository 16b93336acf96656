/*
 * Loads a list of DialogShowBean entries through getShowDlgList, which takes no arguments, and
 * hands the CommPojo-wrapped list to the observer via BaseApi.
 */
package com.galvino.movingrescue.api;

import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.DialogShowBean;
import com.galvino.movingrescue.manager.SingleManager;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.contract.FinalBasePresenter;

import io.reactivex.rxjava3.core.Observer;

import java.util.List;

/**
 * 系统升级弹窗+温馨提示
 */
public class DialogApi extends BaseApi<CommPojo<List<DialogShowBean>>>
{
    public DialogApi(FinalBasePresenter presenter,  Observer<CommPojo<List<DialogShowBean>>> observer)
    {
        // This request goes through getNewApiServiceInstance, not the getApiServiceInstance that
        // the other classes here mostly use.
        super(presenter, SingleManager.getNewApiServiceInstance().getShowDlgList(), observer);
    }
}
