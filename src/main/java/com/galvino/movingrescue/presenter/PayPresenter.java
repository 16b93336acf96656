/*
 * Runs the payment screen's network calls and passes each result back to the IPayView. Most
 * methods build their request data from the arguments, send it through an API wrapper object or
 * the shared mApi client, and hand the response data to a matching view callback. Most calls show
 * a loading toast when subscribed and dismiss it on success. Errors go to PayResponBodyUtil,
 * ResponBodyUtil or a plain toast. Two fields hold state between calls: mCountApi counts retries
 * of the transfer notification, and mBankNo is set by one creditRepayment overload and read by the
 * other, so that pair must be called in that order.
 */
package com.galvino.movingrescue.presenter;

import android.widget.TextView;

import com.galvino.movingrescue.api.CompanyReceiveApi;
import com.galvino.movingrescue.api.CreditRepaymentApi;
import com.galvino.movingrescue.api.NotifyTransApi;
import com.galvino.movingrescue.api.PayInstallmentOrderInfoIdApi;
import com.galvino.movingrescue.api.PayKuaijieApi;
import com.galvino.movingrescue.api.PayOrderInfoIdApi;
import com.galvino.movingrescue.api.PluginsApi;
import com.galvino.movingrescue.api.SecurityPayApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CompanyReceiveData;
import com.galvino.movingrescue.bean.KuaiJiePayResultData;
import com.galvino.movingrescue.bean.OrderPayResultData;
import com.galvino.movingrescue.bean.PaymentPluginParams;
import com.galvino.movingrescue.bean.Plugin;
import com.galvino.movingrescue.fragment.dialog.ConfirmPayDialogFragment;
import com.galvino.movingrescue.util.PayResponBodyUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IPayView;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.bean.PayString;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.Utils;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import java.util.HashMap;
import java.util.Map;

public class PayPresenter extends IBasePresenter<IPayView> {
    /**
     * Shared by every call to sendnotifyTrans, retries included. It is reset to 0 on success or
     * after the last retry fails, so a new notification sequence starts from zero only after the
     * previous one has finished.
     */
    private int mCountApi = 0; //转账通知的重试次数
    private Api mApi;
    private String mOutTradeNo;
    /**
     * Written only by the five-argument creditRepayment. The four-argument overload reads it, so
     * calling that overload directly sends whatever bank number was stored last, or null if none
     * was stored.
     */
    private String mBankNo;

    public PayPresenter(IPayView view) {
        super(view);
        // Only getOrderInfo and sendMessage use this client directly; the other requests go
        // through their own API wrapper classes.
        mApi = HttpModule.getInstance(App.mApplication).getServer();
    }


    //发送支付订单信息
    public void sendPayOrderInfo(int id, final TextView tvSubmit, final String pluginId, String password, int num, double limitAmount) {
        // Disabling the button blocks a second submit while the request is running. Both onNext
        // and onError enable it again.
        tvSubmit.setEnabled(false);
        Map<String, String> map = new HashMap<>();
        map.put("pluginId", pluginId);
        // A null or empty password is left out of the request rather than sent as an empty value.
        if(password!=null && !password.isEmpty()){
            map.put("password", password);
        }
        // The event is logged before the request is built, so it is recorded even when the request
        // later fails.
        SingleLogUtil.getInstance().onEvent(mView.getRxAppCompatActivity(), true,
                "sendPayOrderInfo", null, null);
        Observer<CommPojo<OrderPayResultData>> observer = new Observer<CommPojo<OrderPayResultData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<OrderPayResultData> pojo) {
                mView.dismissLoadingDialog();
                tvSubmit.setEnabled(true);
                mView.onPayOrderInfoSuccess(pojo.getData(), pluginId);
            }

            @Override
            public void onError(Throwable t) {
                tvSubmit.setEnabled(true);
                PayResponBodyUtil.showErrorMessage(mView, t);
            }

            @Override
            public void onComplete() {

            }
        };
        // The Huabei installment plugin goes to a separate API that takes the installment count
        // and limit amount directly instead of the map. Any other pluginId uses the map with the
        // optional password.
        if("aliPayPluginHuabeiV2".equals(pluginId)) {
            new PayInstallmentOrderInfoIdApi(this, id, pluginId, num, limitAmount, observer).build().asynRequest();
        }else{
            new PayOrderInfoIdApi(this, id, map, observer).build().asynRequest();
        }
    }

    //获取公司账户接口
    public void sendCompanyReceive() {
        Observer<CommPojo<CompanyReceiveData>> observer = new Observer<CommPojo<CompanyReceiveData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CompanyReceiveData> pojo) {
                mView.dismissLoadingDialog();
                mView.onCompanyReceivceSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable t) {
                // Unlike the payment calls, errors here go to ResponBodyUtil.handleError instead
                // of PayResponBodyUtil.showErrorMessage.
                ResponBodyUtil.handleError(mView, t);
            }

            @Override
            public void onComplete() {

            }
        };
        new CompanyReceiveApi(this, observer).build().asynRequest();
    }


    //转账通知，失败时延时重试，最多3次
    public void sendnotifyTrans(final boolean isOnresume, final String outTradeNo, final String transCode,final boolean isKuaiJie) {
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // Retries call this method again with the counter already above zero, so the
                // loading toast appears only once for the whole sequence.
                if (mCountApi == 0) {
                    mView.showLoadingToast();
                }
            }

            @Override
            public void onNext(CommPojo<String> pojo) {
                // The request can succeed at the network level and still report failure in the
                // pojo. That case is retried the same way as a transport error.
                if (pojo.isSuccess()) {
                    mView.dismissLoadingDialog();
                    mCountApi = 0;
                    mView.onNotifyTransSuccess(isOnresume, isKuaiJie,true);
                } else {
                    try {
                        // The counter allows three retries after the first attempt, so at most
                        // four requests are sent. For example: attempts at counts 0, 1 and 2 fail
                        // and each raises the count; the retry at 3 fails, the count goes back to
                        // 0, and the view is told false.
                        if (mCountApi < 3) {
                            mCountApi++;
                            // The 500 ms wait runs on a new thread so the UI thread is not
                            // blocked. The retry is then posted back to the UI thread, where a new
                            // observer is built by the recursive call.
                            new Thread() {
                                @Override
                                public void run() {
                                    super.run();
                                    try {
                                        Thread.sleep(500);
                                        mView.getRxAppCompatActivity().runOnUiThread(new Runnable() {
                                            @Override
                                            public void run() {
                                                sendnotifyTrans(isOnresume, outTradeNo, transCode,isKuaiJie);
                                            }
                                        });
                                    } catch (InterruptedException e) {
                                        e.printStackTrace();
                                    }
                                }
                            }.start();
                        } else {
                            mCountApi = 0;
                            mView.dismissLoadingDialog();
                            mView.onNotifyTransSuccess(isOnresume, isKuaiJie,false);
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onError(Throwable t) {
                // The error message is shown on every failed attempt, not only the last one,
                // before the same retry logic runs.
                PayResponBodyUtil.showErrorMessage(mView, t);
                try {
                    if (mCountApi < 3) {
                        mCountApi++;
                        new Thread() {
                            @Override
                            public void run() {
                                super.run();
                                try {
                                    Thread.sleep(500);
                                    mView.getRxAppCompatActivity().runOnUiThread(new Runnable() {
                                        @Override
                                        public void run() {
                                            sendnotifyTrans(isOnresume, outTradeNo, transCode,isKuaiJie);
                                        }
                                    });
                                } catch (InterruptedException e) {
                                    e.printStackTrace();
                                }
                            }
                        }.start();
                    } else {
                        mCountApi = 0;
                        mView.dismissLoadingDialog();
                        mView.onNotifyTransSuccess(isOnresume, isKuaiJie,false);
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onComplete() {

            }
        };
        NotifyTransApi notifyTransApi = new NotifyTransApi(this, outTradeNo, transCode, observer);
        notifyTransApi.build().asynRequest();
    }

    public void sendPluginsApi(final int pluginType1, final double payAmount, String payData) {
        PaymentPluginParams params = new PaymentPluginParams();
        params.setUseChannel("0");
        // pluginType1 1 maps to "shop-plus", 2 to "security", and any other value to "lynx-goods".
        params.setAdaptName(pluginType1 == 1 ? "shop-plus" : pluginType1 == 2 ? "security" : "lynx-goods");
        params.setPayAmount(payAmount);
        params.setVersion("2.0");
        params.setNewQuick(true);
        // For type 3 no order number is set, so payData is ignored.
        if (pluginType1 != 3){
            params.setOrderSn(payData);
        }

        Observer<CommListPojo<Plugin>> observer = new Observer<CommListPojo<Plugin>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<Plugin> data) {
                mView.dismissLoadingDialog();
                mView.onPluginSuccess(data.getData());
            }

            @Override
            public void onError(Throwable t) {
                ResponBodyUtil.handleError(mView, t);
            }

            @Override
            public void onComplete() {

            }
        };
        PluginsApi pluginsApi = new PluginsApi(this, params, observer);
        pluginsApi.build().asynRequest();
    }

    public void sendPay(int bankNo, String pluginType, String sn, String validCode, String paypw_encode) {
        Observer<CommPojo<KuaiJiePayResultData>> observer = new Observer<CommPojo<KuaiJiePayResultData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<KuaiJiePayResultData> data) {
                // The view gets the result before the loading dialog is dismissed. On error the
                // dialog is not dismissed here.
                mView.onPaySuccess(data.getData());
                mView.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                PayResponBodyUtil.showErrorMessage(mView, t);
            }

            @Override
            public void onComplete() {
            }
        };
        PayKuaijieApi payKuaijieApi = new PayKuaijieApi(this, bankNo, pluginType, sn, validCode, paypw_encode, observer);
        payKuaijieApi.build().asynRequest();
    }

    /**
     * Same flow as sendPay, but through the security-pay API, which takes an order id and a String
     * bank number.
     */
    public void sendSecurityPay(int id, String bankNo, String pluginId, String validCode) {
        Observer<CommPojo<KuaiJiePayResultData>> observer = new Observer<CommPojo<KuaiJiePayResultData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<KuaiJiePayResultData> data) {
                mView.onPaySuccess(data.getData());
                mView.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable t) {
                PayResponBodyUtil.showErrorMessage(mView, t);
            }

            @Override
            public void onComplete() {
            }
        };
        SecurityPayApi securityPayApi = new SecurityPayApi(this, id, bankNo, pluginId, validCode, observer);
        securityPayApi.build().asynRequest();
    }

    /**
     * 发起支付请求
     */
    public void getOrderInfo(final String pluginType, String orderSn, final String bankNo, String mobileCode, String paypwEncode, double perAmount, Integer fqNum) {
        // bankNo and mobileCode must not be null, because equals is called on them; an empty
        // string just leaves the key out. perAmount is sent only when positive and fqNum only when
        // non-null. For example, 0.0 and null send neither value.
        Map<String, Object> map = new HashMap<>();
        map.put("pluginId", pluginType);
        if (paypwEncode != null && !paypwEncode.equals("")) {
            map.put("password", paypwEncode);
        }
        if (!bankNo.equals("")) {
            map.put("bankNo", bankNo);
        }
        if (!mobileCode.equals("")) {
            map.put("validCode", mobileCode);
        }
        if(perAmount > 0){
            map.put("perAmount", perAmount);
        }
        if(fqNum!=null){
            map.put("fqNum", fqNum);
        }

        map.put("sn", orderSn);
        // The subscription is registered through addSubscribe so the presenter holds it. This
        // request uses the direct client and a ResourceSubscriber instead of an API wrapper with
        // an Observer.
        addSubscribe(mApi.newPay(Utils.handleJson(map))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new ResourceSubscriber<PayString>() {
                    @Override
                    protected void onStart() {
                        super.onStart();
                        mView.showLoadingToast();
                    }

                    @Override
                    public void onNext(PayString result) {
                        mView.dismissLoadingDialog();
                        // The bankNo argument is passed back unchanged with the result so the view
                        // knows which card the payment used.
                        mView.onNewPaySuccess(result, bankNo);
                    }

                    @Override
                    public void onError(Throwable t) {
                        // On failure the dialog is dismissed and the throwable's raw message is
                        // shown as a toast.
                        mView.dismissLoadingDialog();
                        ToastUtils.showToast(mView.getContext(), t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Requests a verification code for the given order, bank card and plugin. No loading indicator
     * is shown.
     */
    public void sendMessage(String orderSn, String bankNo, String pluginType, final ConfirmPayDialogFragment fragment) {
        Map<String, Object> map = new HashMap<>();
        map.put("sn", orderSn);
        map.put("bankNo", bankNo);
        map.put("pluginId", pluginType);
        addSubscribe(mApi.sendMessage(Utils.handleJson(map))
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new ResourceSubscriber<Object>() {
                    @Override
                    public void onNext(Object result) {
                        // Only a successful send starts the dialog's countdown, here with 60. A
                        // failure only shows a toast and starts no countdown.
                        fragment.countDown(60);
                    }

                    @Override
                    public void onError(Throwable t) {
                        ToastUtils.showToast(mView.getContext(), t.getMessage());
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    public void creditRepayment(String pluginId, String bankNo, String sn, Double amount, String paypw_encode) {
        // The bank number is stored in the field first because the overload it calls reads mBankNo
        // instead of taking it as a parameter.
        mBankNo = bankNo;
        creditRepayment(pluginId, sn, amount, paypw_encode);
    }


    public void creditRepayment(final String pluginId, String sn, Double amount, String paypw_encode) {
        // This observer shows and dismisses no loading indicator. Only the result or the error
        // message reaches the view.
        Observer<CommPojo<OrderPayResultData>> observer = new Observer<CommPojo<OrderPayResultData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<OrderPayResultData> data) {
                mView.onCreditPaySuccess(data.getData(), pluginId);
            }

            @Override
            public void onError(Throwable t) {
                PayResponBodyUtil.showErrorMessage(mView, t);
            }

            @Override
            public void onComplete() {
            }
        };
        // mBankNo comes from the field, not from an argument, so its value depends on the last
        // five-argument call.
        CreditRepaymentApi creditRepaymentApi = new CreditRepaymentApi(this, pluginId, sn, amount, paypw_encode, mBankNo, observer);
        creditRepaymentApi.build().asynRequest();
    }
}
