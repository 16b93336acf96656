/*
 * Queries the rebate balance and submits a rebate withdrawal for a fragment view. sendBalance
 * reads the balance with fixed owner and source flags. sendWithdrawalApply sends the card, amount,
 * password, region and an optional bank branch as one parameter map. Both show a loading toast on
 * subscribe and dismiss it when a response arrives, and the Callback given to the constructor is
 * used only when reporting withdrawal errors through PayResponBodyUtil.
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
import com.galvino.movingrescue.view.IFanLiTiXianFragmentView;

import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class FanLiTiXianFragmentPresenter extends IBaseFragmentPresenter<IFanLiTiXianFragmentView> {
    /**
     * Passed along to PayResponBodyUtil when the withdrawal request fails.
     */
    private Callback mCallback;

    public FanLiTiXianFragmentPresenter(IFanLiTiXianFragmentView mView, Callback mCallback) {
        super(mView);
        this.mCallback = mCallback;
    }

    /**
     * 查询反利
     */
    public void sendBalance() {
        Observer<CommPojo<BalanceData>> observer = new Observer<CommPojo<BalanceData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommPojo<BalanceData> pojo) {
                // The dialog is dismissed before the null checks, so it closes even when nothing
                // reaches the view.
                mView.dismissLoadingDialog();
                if (pojo != null) {
                    if (pojo.getData() != null) {
                        if (mView != null) {
                            mView.onBalanceSuccess(pojo.getData());
                        }

                    }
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
        Map<String, Object> mapParam = new HashMap<>();
        // Fixed query flags: ownerFlag true and source "withdrawal".
        mapParam.put("ownerFlag", true);
        mapParam.put("source", "withdrawal");
        TaurusPayApi pluginApi = new TaurusPayApi(this, mapParam, observer).build();
        pluginApi.asynRequest();
    }

    /**
     * 反利提现申请
     */
    public void sendWithdrawalApply(String bankCard, String money, String password, int provinceId, String province, int cityId, String city, int countyId, String county, BankBranch mBankBranch) {
        // Money and card number go through as the given strings, and the county arguments are sent
        // under the district keys.
        Map<String, Object> mapParam = new HashMap<>();
        mapParam.put("bankNo", bankCard);
        mapParam.put("money", money);
        mapParam.put("password", password);
        // The withdrawal type is fixed, so callers cannot choose it.
        mapParam.put("withdrawalType", "RETURN_WITHDRAWAL");
        mapParam.put("provinceId", provinceId);
        mapParam.put("province", province);
        mapParam.put("cityId", cityId);
        mapParam.put("city", city);
        mapParam.put("districtId", countyId);
        mapParam.put("district", county);
        // Branch name and number are sent only when a branch was chosen; otherwise both keys are
        // absent from the map.
        if (mBankBranch != null) {
            mapParam.put("bankBranchName", mBankBranch.getBankBranchName());
            mapParam.put("bankBranchNo", mBankBranch.getBankBranchNo());
        }
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommPojo<String> pojo) {
                mView.dismissLoadingDialog();
                // A response that arrives but is not successful shows its message as an error
                // toast, after nullStrToEmpty is applied to it.
                if (pojo.isSuccess()) {
                    mView.onWithdrawalApplySuccess(pojo.getData());
                } else {
                    mView.showErrorToast(LanrarioStringUtils.nullStrToEmpty(pojo.getMessage()));
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                // Unlike the balance query, errors here go through the payment error helper
                // together with mCallback.
                PayResponBodyUtil.showErrorMessage(mView, e,mCallback);
            }

            @Override
            public void onComplete() {
            }
        };
        WithdrawalApplyApi withdrawalApplyApi = new WithdrawalApplyApi(this, mapParam, observer).build();
        withdrawalApplyApi.asynRequest();
    }
}
