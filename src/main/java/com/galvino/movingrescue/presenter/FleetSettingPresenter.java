/*
 * Drives the fleet settings screen through three requests. getMotorcade loads one fleet by id,
 * iteams loads a list of items, and save submits an edited fleet. Each request shows a loading
 * toast on subscribe, dismisses it when a result arrives, and sends errors to the shared
 * ResponBodyUtil handler. A successful save closes the current activity.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.EditMotorcadeApi;
import com.galvino.movingrescue.api.GetMotorcadeApi;
import com.galvino.movingrescue.api.IteamApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.EditMotorcade;
import com.galvino.movingrescue.bean.GetMotorcadeBean;
import com.galvino.movingrescue.bean.Items;
import com.galvino.movingrescue.util.IFleetSettingView;
import com.galvino.movingrescue.util.ResponBodyUtil;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

/**
 *  车队设置Presenter
 *
 **/
public class FleetSettingPresenter extends IBasePresenter<IFleetSettingView> {

    public FleetSettingPresenter(IFleetSettingView view) {
        super(view);
    }
    /**
     * Loads the fleet with the given id and gives its data to the view's onMotorcadeSuccess.
     */
    public void getMotorcade(int id){
        Observer<CommPojo<GetMotorcadeBean>> mObserver = new Observer<CommPojo<GetMotorcadeBean>>() {

            @Override
            public void onSubscribe(final Disposable disposable) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(final CommPojo<GetMotorcadeBean> commPojo) {
                mView.dismissLoadingDialog();
                // Null data skips the view callback, and the loading indicator is still dismissed.
                if (commPojo.getData()!=null) {
                    mView.onMotorcadeSuccess(commPojo.getData());
                }
            }

            @Override
            public void onError(final Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        new GetMotorcadeApi(this, id,mObserver)
                .build()
                .asynRequest();

    }

    /**
     * Loads the item list, for example the choices the settings form offers.
     */
    public void iteams(){
        Observer<CommListPojo<Items>> mObserver = new Observer<CommListPojo<Items>>() {

            @Override
            public void onSubscribe(final Disposable disposable) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(final CommListPojo<Items> commListPojo) {
                mView.dismissLoadingDialog();
                // The list data goes to the view without a null check, so onIteamsSuccess gets
                // whatever the response holds.
                mView.onIteamsSuccess(commListPojo.getData());
            }

            @Override
            public void onError(final Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        new IteamApi(this,mObserver)
                .build()
                .asynRequest();

    }

    /**
     * Submits the edited fleet object as the request body.
     */
    public void save(EditMotorcade motorcade){
        Observer<CommPojo<String>> mObserver = new Observer<CommPojo<String>>() {

            @Override
            public void onSubscribe(final Disposable disposable) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(final CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                // The string payload is ignored; any successful response finishes the activity and
                // returns to the previous screen.
                mView.getRxAppCompatActivity().finish();
            }

            @Override
            public void onError(final Throwable e) {
                // On error, the activity stays open and only the shared handler reacts.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        new EditMotorcadeApi(this,motorcade,mObserver)
                .build()
                .asynRequest();

    }
}
