/*
 * Fetches one claim's details and submits a tracking number for a claim, reporting to an
 * IClaimDetailView. Both requests show a loading toast when subscribed, dismiss it when a response
 * arrives, and pass errors to ResponBodyUtil.handleError. The detail request takes the claim id as
 * an int, while the tracking submission takes it as a String.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ClaimDetailApi;
import com.galvino.movingrescue.api.CommitTrackingApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ClaimInfoData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IClaimDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class ClaimDetailPresenter extends IBasePresenter<IClaimDetailView> {


    public ClaimDetailPresenter(IClaimDetailView pView) {
        super(pView);
    }


    /**
     * 获取理赔单详情
     *
     * @param claimId
     */
    public void getClaimDetail(int claimId) {
        Observer<CommPojo<ClaimInfoData>> observer = new Observer<CommPojo<ClaimInfoData>>() {

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ClaimInfoData> pojo) {
                mView.dismissLoadingDialog();

                // A response without data only dismisses the loading toast; the view gets no
                // detail callback.
                if (pojo != null && pojo.getData() != null) {
                    mView.getClaimDetailSuccessful(pojo.getData());
                }

            }

        };
        new ClaimDetailApi(this, claimId, observer).build().asynRequest();
    }

    /**
     * 上传追踪单号
     *
     * @param claimId        ClaimId
     * @param trackingNumber 追踪单号
     */
    public void commitTrackingNumber(String claimId, String trackingNumber) {
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> pojo) {
                mView.dismissLoadingDialog();
                // Null data is still reported as success, so the view's commitTrackSuccessful must
                // accept null.
                if (pojo != null && pojo.getData() != null) {
                    mView.commitTrackSuccessful(pojo.getData());
                } else {
                    mView.commitTrackSuccessful(null);
                }
            }

        };
        new CommitTrackingApi(this, claimId, trackingNumber, observer).build().asynRequest();
    }
}
