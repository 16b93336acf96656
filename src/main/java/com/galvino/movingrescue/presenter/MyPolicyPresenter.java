/*
 * Runs three policy actions for the view: joining a policy plan, leaving one, and fetching a
 * policy's rebate details. Each method creates an Observer that shows a loading toast on
 * subscribe. On the next value it dismisses the toast and calls the matching view success method,
 * and it passes errors to ResponBodyUtil.handleError. Join and leave both send an
 * AddOrDeleteStoreParams and ignore the string payload of the reply. The detail request is keyed
 * only by policyId.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.AddPolicyPlanApi;
import com.galvino.movingrescue.api.MyPolicyRebateDetailApi;
import com.galvino.movingrescue.api.QuitPolicyPlanApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddOrDeleteStoreParams;
import com.galvino.movingrescue.bean.MyPolicyRebateDetailData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IMyPolicyView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class MyPolicyPresenter extends IBasePresenter<IMyPolicyView> {

    public MyPolicyPresenter(IMyPolicyView view) {
        super(view);
    }

    public void addPolicyPlan(AddOrDeleteStoreParams params) {

        // The reply's String payload is never read, so receiving any value counts as success for
        // the view.
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> pojo) {

                mView.dismissLoadingDialog();
                mView.addPolicyPlanSuccess();
            }

            @Override
            public void onError(Throwable e) {

                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        // The caller's params object is handed to AddPolicyPlanApi directly, and nothing is added
        // to it here.
        new AddPolicyPlanApi(this, params, observer).build().asynRequest();
    }

    public void quitPolicyPlan(AddOrDeleteStoreParams params) {

        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> pojo) {

                mView.dismissLoadingDialog();
                mView.quitPolicyPlanSuccess();
            }

            @Override
            public void onError(Throwable e) {

                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        // Same flow as addPolicyPlan; only the API class and the view success callback differ.
        new QuitPolicyPlanApi(this, params, observer).build().asynRequest();
    }

    public void checkPolicyRebateDetail(int policyId) {

        Observer<CommListPojo<MyPolicyRebateDetailData>> observer = new Observer<CommListPojo<MyPolicyRebateDetailData>>() {

            @Override
            public void onSubscribe(Disposable d) {

                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<MyPolicyRebateDetailData> pojo) {

                mView.dismissLoadingDialog();
                // The rebate list reaches the view without a null check, so the callback gets
                // whatever getData() returns.
                mView.checkPolicyRebateDetailSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {

                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        // policyId is the only request input; the observer turns the list reply into one view
        // callback.
        new MyPolicyRebateDetailApi(this, policyId, observer).build().asynRequest();
    }
}
