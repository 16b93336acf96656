/*
 * Backs a fragment view: each public method starts one network request and reports the result
 * through IMineView callbacks. sendMoonIndex caches the store index data in SingleManager, in
 * preferences and in Constant.USER_ID. sendStatusOrder reads that cache and only asks for order
 * counts once index data with audit status SUCCESS is present. Five methods build request classes
 * from this presenter and an Observer. The two card lists call the api field directly through
 * RxUtil transformers and addSubscribe. Some methods route failures to ResponBodyUtil.handleError,
 * and others ignore them.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.GetCertificateApi;
import com.galvino.movingrescue.api.GetCreditStatus;
import com.galvino.movingrescue.api.StatusOrderApi;
import com.galvino.movingrescue.api.StoreIndexApi;
import com.galvino.movingrescue.api.TaurusPayApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.BalanceData;
import com.galvino.movingrescue.bean.CreditStatusData;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.StatusOrderData;
import com.galvino.movingrescue.enums.AccountAuditStatusEnum;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IMineView;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.bean.CouponPopupData;
import com.qs.moduleshop.model.bean.RedPopupData;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.SPUtils;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class MinePresenter extends IBaseFragmentPresenter<IMineView> {

    private Api mApi;
    /**
     * Starts as getServer() of the HttpModule instance obtained with the true flag.
     * getPlatformCard and getShopCard overwrite it with getServer1(), so after either call it
     * points at that server instead.
     */
    private Api api;
    private Api mApi1;

    public MinePresenter(IMineView view) {
        super(view);
        mApi = HttpModule.getInstance(App.mApplication).getServer();
        api = HttpModule.getInstance(App.mApplication,true).getServer();
        // Unlike the two handles above, this one takes its HttpModule from the view's context
        // rather than App.mApplication.
        mApi1 = HttpModule.getInstance(view.getContext(),true).getServer1();
    }

    public void getMineNumber() {
    }

    /**
     * Loads the store index, caches it in shared state and then notifies the view.
     */
    public void sendMoonIndex() {
        Observer<CommPojo<MoonIndexData>> observer = new Observer<CommPojo<MoonIndexData>>() {
            @Override
            public void onNext(CommPojo<MoonIndexData> moonIndexDataCommPojo) {
                // The cache, the saved id and Constant.USER_ID are all written before the view
                // callback, so code run from onMoonIndexSuccess already sees the new id and index
                // data.
                SingleManager.getLanrarioApplicationInstance().setMoonIndexData(moonIndexDataCommPojo.getData());
                // The id is kept in two places: in preferences via SpUtil under the key "id", and
                // in the static Constant.USER_ID.
                SpUtil.getInstance().setInt("id", moonIndexDataCommPojo.getData().getId());
                Constant.USER_ID = moonIndexDataCommPojo.getData().getId();
                mView.onMoonIndexSuccess(moonIndexDataCommPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                // A failure runs the shared error handling first and then onMoonIndexFailed, so
                // the specific callback comes after whatever handleError does with the view.
                ResponBodyUtil.handleError(mView, e);
                mView.onMoonIndexFailed();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        };

        new StoreIndexApi(this, observer).build().asynRequest();

    }

    /**
     * Requests the balance with fixed parameters and updates the view on success.
     */
    public void sendBalance() {

        Observer<CommPojo<BalanceData>> observer = new Observer<CommPojo<BalanceData>>() {
            @Override
            public void onNext(CommPojo<BalanceData> commPojo) {
                // A null response, null data or a null view skips the update without notice, while
                // errors still go to handleError.
                if (commPojo != null && commPojo.getData() != null && mView != null) {
                    mView.onBalanceSuccess(commPojo.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };

        // The body is the same on every call: ownerFlag false and source "cashBag". No caller
        // input reaches the map.
        Map<String, Object> map = new HashMap<>();

        map.put("ownerFlag",false);
        map.put("source","cashBag");

        new TaurusPayApi(this, map, observer).build().asynRequest();

    }

    /**
     * 我的优惠券列表
     */
    public void getPlatformCard() {
        // Before each request, replaces the shared api field with getServer1() from the HttpModule
        // instance created with the true flag. The list is therefore fetched from that server
        // whatever api held before.
        api = HttpModule.getInstance(App.mApplication,true).getServer1();
        String keyhead = SPUtils.getInstance().getKeyHead();
        // The key head from SPUtils is the only request argument. transformScheduler is applied
        // before handleResult, and the resulting subscriber is handed to addSubscribe from the
        // presenter base.
        addSubscribe(api.getPlatformPopupList(keyhead)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new ResourceSubscriber<List<CouponPopupData>>() {
                    @Override
                    public void onNext(List<CouponPopupData> couponPopupDataList) {
                        mView.getCouponSuccess(couponPopupDataList);
                        // delete1 is called on the HttpModule instance only after the list has
                        // reached the view; an error path never calls it.
                        HttpModule.getInstance(App.mApplication, true).delete1();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * 我的门店券列表
     */
    public void getShopCard() {
        // Uses the same server switch and key head as getPlatformCard, so both methods leave the
        // api field pointing at getServer1().
        api = HttpModule.getInstance(App.mApplication,true).getServer1();
        String keyhead = SPUtils.getInstance().getKeyHead();
        addSubscribe(api.getShopPopupList(keyhead)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new ResourceSubscriber<List<RedPopupData>>() {
                    @Override
                    public void onNext(List<RedPopupData> redPopupDataList) {
                        mView.getRedSuccess(redPopupDataList);
                        HttpModule.getInstance(App.mApplication, true).delete1();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }

    /**
     * Requests the certificate of the given store. The view is only notified on success.
     */
    public void getCertificate(String storeId) {
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<Object> commPojo) {
                // The payload is cast to String, so non-string data throws ClassCastException at
                // this cast before the view is called.
                String data = (String) commPojo.getData();
                mView.getCertificateSuccess(data);
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        new GetCertificateApi(this, storeId, observer).build().asynRequest();

    }

    /**
     * Fetches the credit status and forwards getData() to the view as returned. A failure triggers
     * no view callback.
     */
    public void getCreditStatus() {
        Observer<CommPojo<CreditStatusData>> observer = new Observer<CommPojo<CreditStatusData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<CreditStatusData> commPojo) {
                mView.getCreditStatusSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {

            }

            @Override
            public void onComplete() {

            }
        };

        new GetCreditStatus(this, observer).build().asynRequest();

    }

    public void sendStatusOrder() {
        // Runs only when cached index data exists with audit status SUCCESS, as stored by
        // sendMoonIndex. Otherwise no request is made and the view gets nothing.
        if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData() != null && SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getAuditStatus() == AccountAuditStatusEnum.SUCCESS) {
            Observer<CommPojo<StatusOrderData>> observer = new Observer<CommPojo<StatusOrderData>>() {
                @Override
                public void onNext(CommPojo<StatusOrderData> commPojo) {
                    if (commPojo.getData() != null) {
                        // The counts are passed in the order cancel, finish, handle. A response
                        // without data is ignored.
                        mView.onStatusOrderSuccess(commPojo.getData().getCancelNum(), commPojo.getData().getFinishNum(), commPojo.getData().getHandleNum());
                    }
                }

                @Override
                public void onError(Throwable e) {

                }

                @Override
                public void onComplete() {

                }

                @Override
                public void onSubscribe(Disposable d) {

                }
            };
            // The map is empty, so the request carries no parameters from this class.
            HashMap<String, Object> map = new HashMap<>();
            new StatusOrderApi(this, map, observer).build().asynRequest();


        }
    }
}
