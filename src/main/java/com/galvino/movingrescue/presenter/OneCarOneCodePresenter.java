/*
 * Checks a scanned code's binding state and binds a code to the current service car, passing each
 * response to the view. Both methods build a request object from an API class with this presenter
 * and an RxJava observer, then fire it asynchronously. Only the data part of each response wrapper
 * reaches the view, and errors go to ResponBodyUtil.handleError. bind reads the car id from the
 * application-wide singleton when it is called.
 */
package com.galvino.movingrescue.presenter;

import android.util.ArrayMap;

import com.galvino.movingrescue.api.OneBindApi;
import com.galvino.movingrescue.api.OneBindCheckApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.OneBindCheckData;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IOneBindView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.Map;

public class OneCarOneCodePresenter extends IBaseFragmentPresenter<IOneBindView> {


    public OneCarOneCodePresenter(IOneBindView mView) {
        super(mView);
    }


    /**
     * codeType is forwarded unchanged; on error the view shows the failure.
     */
    public void checkBind(String code, int codeType) {
        // onSubscribe and onComplete are empty, so this check shows no loading indicator.
        Observer observer = new Observer<CommPojo<OneBindCheckData>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull CommPojo<OneBindCheckData> result) {
                // Only getData() of the wrapper is passed on to checkBindSuccess.
                mView.checkBindSuccess(result.getData());
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        OneBindCheckApi oneBindCheckApi = new OneBindCheckApi(this, code, codeType, observer);
        oneBindCheckApi.build().asynRequest();

    }


    public void bind(String code) {
        // The request parameters are a map with two keys: the scanned code and the service car id.
        Map<String, Object> params = new ArrayMap<>();
        params.put("code", code);
        // getMoonIndexData() must return a non-null object here, because the id is read from it
        // before any request is made.
        params.put("serviceCarId", SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getId());

        Observer observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(@io.reactivex.rxjava3.annotations.NonNull Disposable d) {

            }

            @Override
            public void onNext(@io.reactivex.rxjava3.annotations.NonNull CommPojo<String> result) {
                // The string payload from the server is handed to bindCodeWithCar unchanged.
                mView.bindCodeWithCar(result.getData());
            }

            @Override
            public void onError(@io.reactivex.rxjava3.annotations.NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        // As with checkBind, an error is shown by the view, and only a result from onNext is
        // delivered.
        OneBindApi oneBindCheckApi = new OneBindApi(this, params, observer);
        oneBindCheckApi.build().asynRequest();
    }
}
