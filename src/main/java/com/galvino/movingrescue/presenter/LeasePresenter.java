/*
 * Loads the lease home screen's data: the navigation button setup and the rental to-do list. Each
 * comes from one asynchronous request, and its result goes straight to the view. Neither request
 * shows a loading indicator, and the two are independent, so they can be started in either order.
 */
package com.galvino.movingrescue.presenter;

import android.util.Log;

import com.galvino.movingrescue.api.HomeButtonControlApi;
import com.galvino.movingrescue.api.RentToDoListApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.HomeButtonControlData;
import com.galvino.movingrescue.bean.RentTodoListData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ILeaseView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class LeasePresenter extends IBaseFragmentPresenter<ILeaseView> {

    public LeasePresenter(ILeaseView iView) {
        super(iView);
    }

    public void getLeaseNavigationIcons() {
        Observer<CommPojo<HomeButtonControlData>> observer = new Observer<CommPojo<HomeButtonControlData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<HomeButtonControlData> pojo) {
                mView.onLeaseNavigationSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                // A navigation failure is only written to the log; the view receives no callback
                // for it.
                Log.e("xx", String.valueOf(e.getMessage()));
            }

            @Override
            public void onComplete() {
            }
        };
        new HomeButtonControlApi(this, observer).build().asynRequest();
    }

    public void getLeaseTodoList() {
        Observer<CommListPojo<RentTodoListData>> observer = new Observer<CommListPojo<RentTodoListData>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommListPojo<RentTodoListData> pojo) {
                mView.onLoadLeaseTodoListSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                // Errors go only to the shared handler. RxJava does not call onComplete after
                // onError, so in that case the view never receives onLoadLeaseTodoComplete.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
                // Runs after a successful list load, once onNext has delivered the data.
                mView.onLoadLeaseTodoComplete();
            }
        };
        new RentToDoListApi(this, observer).build().asynRequest();
    }
}
