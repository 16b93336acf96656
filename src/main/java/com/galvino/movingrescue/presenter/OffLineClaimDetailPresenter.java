/*
 * Loads an offline claim's details and submits a tracking number for it. getClaimDetail requests
 * ClaimDetailApi by claimId and forwards the data only when present. commitTrackingNumber sends
 * claimsSn and expNo to CommitTrackingApi and always calls commitTrackSuccessful, with either the
 * returned string or null. Both show a loading toast on subscribe, dismiss it first thing in
 * onNext, and route errors to ResponBodyUtil.handleError.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.ClaimDetailApi;
import com.galvino.movingrescue.api.CommitTrackingApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.ClaimInfoData;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IOffLineClaimDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class OffLineClaimDetailPresenter extends IBasePresenter<IOffLineClaimDetailView> {

    public OffLineClaimDetailPresenter(IOffLineClaimDetailView view) {

        super(view);
    }

    public void getClaimDetail(int claimId) {

        Observer<CommPojo<ClaimInfoData>> observer = new Observer<CommPojo<ClaimInfoData>>() {

            @Override
            public void onSubscribe(Disposable d) {

                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ClaimInfoData> pojo) {

                mView.dismissLoadingDialog();
                // Missing data leaves the view without any success call, unlike
                // commitTrackingNumber, which reports success either way.
                if (pojo != null && pojo.getData() != null) {

                    mView.getClaimDetailSuccessful(pojo.getData());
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

        new ClaimDetailApi(this, claimId, observer).build().asynRequest();
    }

    /**
     * claimsSn and expNo are passed to CommitTrackingApi in that order.
     */
    public void commitTrackingNumber(String claimsSn, String expNo) {

        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

            @Override
            public void onSubscribe(Disposable d) {

                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> pojo) {

                mView.dismissLoadingDialog();
                // Both branches report success, and a null argument means the reply carried no
                // data, so the view callback has to accept null.
                if (pojo != null && pojo.getData() != null) {

                    mView.commitTrackSuccessful(pojo.getData());

                } else {

                    mView.commitTrackSuccessful(null);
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

        new CommitTrackingApi(this, claimsSn, expNo, observer).build().asynRequest();
    }
}
