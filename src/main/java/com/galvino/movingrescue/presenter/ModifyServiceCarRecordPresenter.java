/*
 * Fetches the list of service-car modification records and passes it to the view when it is
 * non-empty. A loading toast is shown while the request is pending, and failures go to
 * ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ModifyServiceCarRecordApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.ModifyServiceCarRecordData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IModifyServiceCarRecordView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ModifyServiceCarRecordPresenter extends IBasePresenter<IModifyServiceCarRecordView> {

    public ModifyServiceCarRecordPresenter(IModifyServiceCarRecordView mView) {
        super(mView);
    }

    public void getModifyServiceCarRecord(){

        Observer<CommListPojo<ModifyServiceCarRecordData>> observer = new Observer<CommListPojo<ModifyServiceCarRecordData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<ModifyServiceCarRecordData> modifyServiceCarRecordDataCommListPojo) {
                // The dismissal happens on every response before the list check, so an empty or
                // absent result still clears the loading indicator.
                mView.dismissLoadingDialog();
                // The view is only updated for a non-empty list. An empty or absent list leaves it
                // unchanged.
                if(modifyServiceCarRecordDataCommListPojo!=null&&modifyServiceCarRecordDataCommListPojo.getData()!=null&&modifyServiceCarRecordDataCommListPojo.getData().size()>0)
                mView.getModifyServiceCarRecordSuccess(modifyServiceCarRecordDataCommListPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                // This observer dismisses nothing on error; the shared handler receives the view
                // and the throwable.
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {

            }
        };

        // The request class gets only the presenter and the observer, so no parameters come from
        // this class.
        new ModifyServiceCarRecordApi(this,observer).build().asynRequest();
    }

}
