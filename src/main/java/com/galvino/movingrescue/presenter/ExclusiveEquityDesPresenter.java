/*
 * Drives an exclusive-rights description screen with three independent requests: the rights
 * detail, the list of rights items, and a pass action for the current store. Each one builds an
 * Observer, wraps it in its API object with this presenter and starts it with asynRequest. Results
 * go to the IExclusiveEquityDesView and errors to ResponBodyUtil.handleError. None of them shows a
 * loading toast and they share no state, so they can be called in any order.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.api.ListRightsItemApi;
import com.galvino.movingrescue.api.RightsDetailApi;
import com.galvino.movingrescue.api.RightsPassApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.RightsDetailVO;
import com.galvino.movingrescue.bean.RightsItemVO;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IExclusiveEquityDesView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class ExclusiveEquityDesPresenter extends IBasePresenter<IExclusiveEquityDesView> {
    public ExclusiveEquityDesPresenter (IExclusiveEquityDesView mView) { super(mView);}

    /**
     * 获取权益详情
     */
    public void sendRightsDetail(){
        Observer<CommPojo<RightsDetailVO>> observer = new Observer<CommPojo<RightsDetailVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(@NonNull CommPojo<RightsDetailVO> pojo) {
                // A response with null data produces no callback, and the view is left as it was.
                if (pojo.getData()!=null){
                    mView.onRightsDetail(pojo.getData());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        RightsDetailApi rightsdetailApi=new RightsDetailApi(this,observer).build();
        rightsdetailApi.asynRequest();
    }

    /**
     * 获取权益项目
     */
    public void sendListRightsItemApi(){
        Observer<CommListPojo<RightsItemVO>> observer = new Observer<CommListPojo<RightsItemVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(@NonNull CommListPojo<RightsItemVO> pojo) {
                // Uses the same null guard as the detail request, so an empty but non-null list is
                // still passed on.
                if (pojo.getData()!=null){
                    mView.onListRightsItem(pojo.getData());
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };
        ListRightsItemApi listRightsItemApi=new ListRightsItemApi(this,observer).build();
        listRightsItemApi.asynRequest();
    }

    /**
     * 点击通过
     */
    public void sendRightsPassApi(){
        // The store id is added only when the application holds index data; otherwise the request
        // is sent with an empty map.
        Map<String, Object> mapParam = new HashMap<>();
        if (MyApplication.myApplication.getMoonIndexData()!=null){
            mapParam.put("storeId", MyApplication.myApplication.getMoonIndexData().getId());
        }
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(@NonNull CommPojo<String> pojo) {
                // Any response is treated as a pass, because neither the success flag nor the data
                // is read.
                mView.onRightsPass();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // After the common error handling, a failure whose string form contains "HTTP 406"
                // also triggers onRightsError, so the view gets both the general handling and this
                // specific callback. The match is on text, so it depends on how the throwable
                // formats itself.
                if (e.toString().contains("HTTP 406")){
                    mView.onRightsError();
                }
            }

            @Override
            public void onComplete() {
            }
        };
        RightsPassApi rightsPassApi=new RightsPassApi(this,mapParam,observer).build();
        rightsPassApi.asynRequest();
    }
}
