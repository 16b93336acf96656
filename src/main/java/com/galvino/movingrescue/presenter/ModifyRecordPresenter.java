/*
 * Fetches the list of modification records and shows it in the view, with a loading toast while
 * the request is pending and ResponBodyUtil.handleError on failure.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ModifyRecordApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ModifyRecordData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IModifyRecordView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ModifyRecordPresenter extends IBasePresenter<IModifyRecordView> {

    public ModifyRecordPresenter(IModifyRecordView mView) {
        super(mView);
    }

    public void getModifyRecord(){

        Observer<CommListPojo<ModifyRecordData>> observer = new Observer<CommListPojo<ModifyRecordData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<ModifyRecordData> modifyRecordDataCommListPojo) {
                mView.dismissLoadingDialog();
                // The loading indicator is dismissed on every response, but the view only receives
                // the list when it has at least one entry. An empty list leaves whatever the view
                // showed before. The unbraced if governs only the next statement.
                if(modifyRecordDataCommListPojo!=null&&modifyRecordDataCommListPojo.getData().size()>0)
                mView.getModifyRecordSuccess(modifyRecordDataCommListPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };

        // The request class gets only the presenter and the observer, so no parameters come from
        // this class.
        new ModifyRecordApi(this,observer).build().asynRequest();
    }


}
