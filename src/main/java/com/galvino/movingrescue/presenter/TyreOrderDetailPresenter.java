/*
 * Drives the tyre order detail screen. Each public method builds an RxJava Observer, hands it and
 * its arguments to an Api class whose build().asynRequest() sends the request, and routes the
 * reply to ITyreOrderDetailView through the shared mView from IBasePresenter. Every method except
 * checkLottery shows a loading toast on subscribe and dismisses it on the first onNext. Every
 * failure goes to ResponBodyUtil.handleError. A successful cancel leads into sendOrderInfoById, so
 * the detail is fetched again after the server accepts the cancel.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CancelOrderApi;
import com.galvino.movingrescue.api.InvoiceBySnApi;
import com.galvino.movingrescue.api.LotteryTimesInfoApi;
import com.galvino.movingrescue.api.OrderInfoByIdApi;
import com.galvino.movingrescue.api.StockIdByIdAPi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InstallSituation;
import com.galvino.movingrescue.bean.LotteryBean;
import com.galvino.movingrescue.fragment.dialog.RuKunSituationDialogFragment;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ITyreOrderDetailView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.IUpdateViewManager;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

/**
 * Holds no state of its own; all callbacks write to the view supplied in the constructor.
 */
public class TyreOrderDetailPresenter extends IBasePresenter<ITyreOrderDetailView> {

    public TyreOrderDetailPresenter(ITyreOrderDetailView iBaseActivityView) {
        super(iBaseActivityView);
    }

    /**
     * Fetches the order with this id and forwards its data unchanged, so a reply without data
     * reaches onOrderInfoSuccess as null.
     */
    public void sendOrderInfoById(int id) {
        Observer<CommPojo<ShangCityOrder>> observer = new Observer<CommPojo<ShangCityOrder>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ShangCityOrder> data) {
                mView.dismissLoadingDialog();
                mView.onOrderInfoSuccess(data.getData());
            }

            @Override
            public void onError(Throwable e) {
                // This observer does not dismiss the loading toast itself on failure; any
                // dismissal is left to ResponBodyUtil.handleError.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new OrderInfoByIdApi(this, id, observer).build().asynRequest();
    }

    /**
     * Requests lottery times for the given list of maps without any loading indicator. A reply
     * whose data is null is dropped, so the view is only called with a non-null LotteryBean.
     */
    public void checkLottery(List<Map<String, Object>> list) {
        Observer<CommPojo<LotteryBean>> observer = new Observer<CommPojo<LotteryBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<LotteryBean> data) {
                LotteryBean lotteryBean = data.getData();
                if (lotteryBean != null)
                    mView.lotteryTimesSuccess(lotteryBean);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new LotteryTimesInfoApi(this, list, observer).build().asynRequest();
    }

    /**
     * Cancels the given order. The request map carries the order's id and sn, plus the remark
     * under the key "reason". The response string is not read.
     */
    public void sendCancelOrder(ShangCityOrder shangCityOrderId, String remark) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", shangCityOrderId.getId());
        map.put("reason", remark);
        map.put("sn", shangCityOrderId.getSn());

        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> data) {
                mView.dismissLoadingDialog();
                // Notifies IUpdateViewManager listeners registered under "shop", passing false,
                // before the detail reload starts.
                IUpdateViewManager.getInstance().notifyIUpdateView("shop", false);
                // Reloads the same order by id so the screen shows the server's state after the
                // cancel. This second request shows its own loading toast.
                sendOrderInfoById(shangCityOrderId.getId());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);

            }

            @Override
            public void onComplete() {

            }
        };

        new CancelOrderApi(this, map, observer).build().asynRequest();
    }

    /**
     * Looks up install situations for a stock id. The dialog opens only when the returned list is
     * non-null and non-empty; otherwise only the loading toast is dismissed.
     */
    public void sendStockIdById(int stockId) {
        Observer<CommListPojo<InstallSituation>> observer = new Observer<CommListPojo<InstallSituation>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<InstallSituation> data) {
                mView.dismissLoadingDialog();
                if (data.getData() != null && data.getData().size() > 0) {
                    RuKunSituationDialogFragment ruKunSituationDialogFragment = new RuKunSituationDialogFragment(mView.getRxAppCompatActivity(), data.getData());
                    // The dialog is shown on the view's RxAppCompatActivity fragment manager under
                    // the tag "RuKunSituationDialogFragment".
                    ruKunSituationDialogFragment.show(mView.getRxAppCompatActivity().getSupportFragmentManager(), "RuKunSituationDialogFragment");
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

        new StockIdByIdAPi(this, stockId, observer).build().asynRequest();
    }

    /**
     * Requests an invoice for the given order sn. The response body is ignored, and the view is
     * only told through invoiceBySnOnSuccess that the call succeeded.
     */
    public void sendInvoiceBySn(String sn) {

        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> data) {
                mView.dismissLoadingDialog();
                mView.invoiceBySnOnSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new InvoiceBySnApi(this, sn, observer).build().asynRequest();
    }
}
