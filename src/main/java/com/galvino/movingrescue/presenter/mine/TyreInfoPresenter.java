/*
 * Backs the tyre detail screen: it fetches one tyre, sends an edited tyre back as JSON, loads the
 * full parameter set, and checks a tyre number. Each method makes an Observer and a BaseApi, then
 * calls build().asynRequest(). Failures go to ResponBodyUtil.handleError. getTyreInfo and
 * checkTyreNo both report through the view's success method, so the view cannot tell which request
 * produced the data.
 */
package com.galvino.movingrescue.presenter.mine;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.mine.VtisTyreAllParmsResult;
import com.galvino.movingrescue.bean.mine.VtisTyreInfoResult;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.TyreInfoView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

/**
 * 胎压
 *
 */
public class TyreInfoPresenter extends IBasePresenter<TyreInfoView> {
    public TyreInfoPresenter(TyreInfoView mView) {
        super(mView);
    }


    /**
     * 轮胎详情
     *
     * @param tyreNo
     * @param carriernos
     */
    public void getTyreInfo(int tyreNo, int carriernos) {
        Observer<CommPojo<VtisTyreInfoResult>> observer = new Observer<CommPojo<VtisTyreInfoResult>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<VtisTyreInfoResult> commResponse) {
                mView.dismissLoadingDialog();
                // Data goes to the view whenever isSuccess() is true, even if it is null.
                // checkTyreNo below also requires non-null data.
                if (commResponse.isSuccess()) {
                    mView.success(commResponse.getData());
                }
            }

            @Override
            public void onError(Throwable e) {

                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }

        };


        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().getTyreInfoDetail(tyreNo, carriernos),
                observer);
        API.build().asynRequest();
    }

    /**
     * @param tyreInfoResult
     */
    public void upTyreInfo(VtisTyreInfoResult tyreInfoResult) {
        // A null tyre returns before any loading is shown or any request is sent.
        if (tyreInfoResult == null) {
            return;
        }
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> commResponse) {
                mView.dismissLoadingDialog();
                // Only a response where isSuccess() is true counts as success here.
                if (commResponse.isSuccess()) {
                    mView.upTyreInfoSuccess();
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }

        };
        Gson gson = new Gson();
        // Default Gson leaves out null fields, so only the tyre's non-null fields appear in the
        // JSON body.
        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().modifyTyre(
                RequestBody.create(MediaType.parse("application/json"), gson.toJson(tyreInfoResult))), observer);
        API.build().asynRequest();

    }

    public void getTyreAllParams() {
        Observer<CommPojo<VtisTyreAllParmsResult>> observer = new Observer<CommPojo<VtisTyreAllParmsResult>>() {

            // No loading is shown when this request starts, but onNext still calls
            // dismissLoadingDialog.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<VtisTyreAllParmsResult> commResponse) {
                mView.dismissLoadingDialog();
                // isSuccess() is not checked, so a failed response still reaches getTyreAllParms,
                // with whatever data it holds, possibly null.
                mView.getTyreAllParms(commResponse.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }

        };

        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().getTyreAllParams(), observer);
        API.build().asynRequest();
    }

    public void checkTyreNo(String tyreNo) {
        Map<String, Object> map = new HashMap<>();
        map.put("tyreNo", tyreNo);
        Observer<CommPojo<VtisTyreInfoResult>> observer = new Observer<CommPojo<VtisTyreInfoResult>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<VtisTyreInfoResult> commResponse) {
                mView.dismissLoadingDialog();
                // Both success and non-null data are required. Otherwise the loading is hidden and
                // the view gets nothing.
                if (commResponse.isSuccess() && commResponse.getData() != null) {
                    mView.success(commResponse.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }

        };

        BaseApi API = new BaseApi(this, SingleManager.getApiServiceInstance().checkTyreNo(map), observer);
        API.build().asynRequest();
    }
}
