/*
 * Sends payment requests for an enterprise payment screen and reports the results to an
 * IEnterprisePayView: a transaction notification with automatic retries, an enterprise payment,
 * and a credit repayment. Each method builds an RxJava Observer, hands it to an API object built
 * around this presenter, and starts the request with asynRequest, so results arrive in the
 * observer callbacks. The counter mCountApi is shared between two of them. The notification retry
 * loop raises it, and both the notification and enterprise-payment observers show the loading
 * toast only while it is zero, so a retry in progress does not stack a second toast.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CreditRepaymentApi;
import com.galvino.movingrescue.api.EnterPrisePayApi;
import com.galvino.movingrescue.api.NotifyTransApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.EnterprisePayRequest;
import com.galvino.movingrescue.bean.OrderPayResultData;
import com.galvino.movingrescue.util.PayResponBodyUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IEnterprisePayView;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.bean.EnterprisePayResultData;
import com.qs.moduleshop.model.http.HttpModule;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class EnterprisePayPresenter extends IBasePresenter<IEnterprisePayView> {
    /**
     * Number of notification retries already made in the current sequence, where 0 means no
     * sequence is running. It is reset to 0 on success, on giving up and on error.
     */
    private int mCountApi = 0;
    /**
     * Server interface obtained from the HttpModule singleton for the application in the
     * constructor.
     */
    private Api mApi;

    public EnterprisePayPresenter(IEnterprisePayView mView) {
        super(mView);
        mApi = HttpModule.getInstance(App.mApplication).getServer();
    }

    /**
     * 请求通知交易接口
     */
    public void sendnotifyTrans(boolean isOnresume,String sn,
                                String transCode,
                                boolean isKuaiJie) {
        // A non-success response is retried. With the counter starting at 0, failures raise it to
        // 1, 2 and 3 and each time reissue the same call, and the fourth failure resets it and
        // reports false. At most four requests go out per sequence. isOnresume and isKuaiJie are
        // passed through unchanged to onNotifyTransSuccess.
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // Only the first attempt shows the toast, because retries enter with the counter
                // above 0.
                if (mCountApi == 0) {
                    mView.showLoadingToast();
                }
            }

            @Override
            public void onNext(@NonNull CommPojo<String> response) {
                if (response.isSuccess()) {
                    mView.dismissLoadingDialog();
                    mCountApi = 0;
                    mView.onNotifyTransSuccess(isOnresume,isKuaiJie,true);
                } else {
                    try {
                        if (mCountApi < 3) {
                            mCountApi++;
                            // The thread only posts the retry to the activity's UI thread, so the
                            // repeated request is started from the main thread.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    mView.getRxAppCompatActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendnotifyTrans(isOnresume,sn, transCode, isKuaiJie);
                                        }
                                    });
                                }
                            }.start();
                        } else {
                            // Gives up after three retries and clears the counter first, so a
                            // later call starts a fresh sequence with its own loading toast.
                            mCountApi = 0;
                            mView.dismissLoadingDialog();
                            mView.onNotifyTransSuccess(isOnresume,isKuaiJie,false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                PayResponBodyUtil.showErrorMessage(mView, e);
                // Clearing the counter ends the retry sequence on a transport error; otherwise the
                // next call would enter with a non-zero count and show no loading toast.
                mCountApi = 0;
            }

            @Override
            public void onComplete() {

            }
        };
        NotifyTransApi notifyTransApi = new NotifyTransApi(this,sn,
                transCode,
                observer).build();
        notifyTransApi.asynRequest();
    }

    /**
     * 企业付款接口
     *
     * @param transNo
     * @param mobile
     * @param memo
     */
    public void enterprisePay(String transNo, String mobile, String memo) {
        // Only the transaction code is fixed below; memo, mobile and transaction number come
        // straight from the caller.
        EnterprisePayRequest request = new EnterprisePayRequest();
        request.setMemo(memo);
        request.setMobile(mobile);
        request.setTransNo(transNo);
        request.setTransCode("trans10001");
        Observer<CommPojo<EnterprisePayResultData>> observer = new Observer<CommPojo<EnterprisePayResultData>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {

                // Skips the toast while a notification retry sequence is running, since that
                // sequence already shows one.
                if (mCountApi == 0) {
                    mView.showLoadingToast();
                }
            }

            @Override
            public void onNext(@NonNull CommPojo<EnterprisePayResultData> response) {
                // Unlike the notification observer, this one makes no isSuccess check, so the view
                // receives getData as it is.
                mView.dismissLoadingDialog();
                mView.onEnterprisePay(response.getData());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                mView.dismissLoadingDialog();
                // Errors are shown as a toast on the view's context, using the throwable's
                // message.
                ToastUtils.showToast(mView.getContext(), e.getMessage());
            }

            @Override
            public void onComplete() {

            }
        };
        EnterPrisePayApi enterPrisePayApi = new EnterPrisePayApi(this, request, observer).build();
        enterPrisePayApi.asynRequest();
    }

    /**
     * 信用还款
     */
    public void creditRepayment(String pluginId,
                                String orderNo,
                                Double money,
                                String description) {
        // No loading toast. onError shows the error message through the view.
        Observer<CommPojo<OrderPayResultData>> observer = new Observer<CommPojo<OrderPayResultData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }
            @Override
            public void onNext(@NonNull CommPojo<OrderPayResultData> pojo) {
                // pluginId is captured from the method's arguments and passed back with the
                // result.
                mView.onCreditPaySuccess(pojo.getData(), pluginId);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {


            }
        };
        // The sixth constructor argument is null. The request carries the plugin, order, amount
        // and description given by the caller.
        CreditRepaymentApi creditRepaymentApi = new CreditRepaymentApi(this, pluginId, orderNo, money, description, null, observer).build();

        creditRepaymentApi.asynRequest();
    }
}
