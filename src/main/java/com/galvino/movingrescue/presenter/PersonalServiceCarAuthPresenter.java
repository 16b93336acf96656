/*
 * Loads the user info through ServiceCarIdApi and passes only its service car section to
 * IPersonalServiceCarAuthView, showing a loading toast while the single request runs and sending
 * failures to ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ServiceCarIdApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.UserInfoData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IPersonalServiceCarAuthView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class PersonalServiceCarAuthPresenter extends IBasePresenter<IPersonalServiceCarAuthView> {

    public PersonalServiceCarAuthPresenter(IPersonalServiceCarAuthView mView) {
        super(mView);
    }

    public void sendUserinfoRequest() {
        Observer<CommPojo<UserInfoData>> observer = new Observer<CommPojo<UserInfoData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<UserInfoData> userinfoDataCommPojo) {
                mView.dismissLoadingDialog();
                // Only the service car part of the user info reaches the view. A reply without
                // data is reported as an error.
                UserInfoData data = userinfoDataCommPojo.getData();
                if (data == null) {
                    // Calling this observer's own onError sends the empty reply down the same
                    // ResponBodyUtil path as a network failure; the return keeps onUserinfoSuccess
                    // from running with null.
                    onError(new IllegalStateException("Empty user info data"));
                    return;
                }
                // getServiceCar may itself be null; it is passed on unchecked.
                mView.onUserinfoSuccess(data.getServiceCar());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new ServiceCarIdApi(this, observer).build().asynRequest();
    }
}
