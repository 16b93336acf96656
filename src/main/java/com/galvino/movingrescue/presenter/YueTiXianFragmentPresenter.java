/*
 * Handles the balance withdrawal fragment: fetching balance data with source withdrawal, and
 * submitting a withdrawal to a bank card. sendBalance and sendWithdrawalApply each build a
 * parameter map and an RxJava observer, then start the matching API request asynchronously.
 * Withdrawal errors go to PayResponBodyUtil together with the callback given to the constructor,
 * while balance errors use ResponBodyUtil.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.TaurusPayApi;
import com.galvino.movingrescue.api.WithdrawalApplyApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.bean.BankBranch;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.PayResponBodyUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IYueTiXianFragmentView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class YueTiXianFragmentPresenter extends IBaseFragmentPresenter<IYueTiXianFragmentView> {
    /**
     * Callback handed to PayResponBodyUtil when a withdrawal request errors; it is set once, in
     * the constructor.
     */
    private Callback mCallback;

    public YueTiXianFragmentPresenter(IYueTiXianFragmentView mView, Callback cb) {
        super(mView);
        mCallback = cb;
    }

    public void sendBalance() {
        Observer observer = new Observer<CommPojo<BalanceData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<BalanceData> balanceDataPojo) {
                // The view hears nothing when the reply, its data or the view is null. No loading
                // indicator is used for this request.
                if (balanceDataPojo != null && balanceDataPojo.getData() != null  && mView != null) {
                    mView.onBalanceSuccess(balanceDataPojo.getData());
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
        Map<String, Object> map = new HashMap<>();
        map.put("ownerFlag", true);
        map.put("source","withdrawal");
        TaurusPayApi configApi = new TaurusPayApi(this, map, observer);
        configApi.build().asynRequest();
    }


    /**
     * Sends every argument in the request map, with withdrawalType fixed to WITHDRAWAL. The branch
     * name and number are added only when bankBranch is non-null; otherwise those keys are absent.
     */
    public void sendWithdrawalApply(String bankCard, String money, String password, int provinceId, String province,int cityId, String city, int districtId, String district, BankBranch bankBranch) {
        Map<String, Object> map = new HashMap<>();
        map.put("bankNo",bankCard);
        map.put("money", money);
        map.put("password", password);
        map.put("withdrawalType", "WITHDRAWAL");
        map.put("provinceId", provinceId);
        map.put("province", province);
        map.put("cityId", cityId);
        map.put("city", city);
        map.put("districtId", districtId);
        map.put("district", district);
        if (bankBranch != null){
            map.put("bankBranchName", bankBranch.getBankBranchName());
            map.put("bankBranchNo", bankBranch.getBankBranchNo());
        }

        Observer observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                // A reply that arrives but does not report success is shown as an error toast,
                // with its message passed through nullStrToEmpty first.
                if (commPojo.isSuccess()){
                    mView.onWithdrawalApplySuccess(commPojo.getData());
                }else {
                    mView.showErrorToast(LanrarioStringUtils.nullStrToEmpty(commPojo.getMessage()));
                }

            }

            @Override
            public void onError(Throwable e) {
               // Errors from this request go to PayResponBodyUtil.showErrorMessage with the view
               // and mCallback.
               PayResponBodyUtil.showErrorMessage(mView, e, mCallback);
            }

            @Override
            public void onComplete() {
            }
        };
        WithdrawalApplyApi configApi = new WithdrawalApplyApi(this, map, observer);
        configApi.build().asynRequest();
    }

}
