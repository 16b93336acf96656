/*
 * Backs a paged order list for one status tab. It supplies an auto-load listener that the adapter
 * calls with a page number and a parameter map, sends the list request, and feeds the results back
 * through adapter.addData. It also cancels an order, opens the install situation dialog for an
 * order id, and requests an invoice by sn. Each request uses an RxJava observer that shows the
 * loading toast on subscribe and sends errors to ResponBodyUtil.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.CancelOrderApi;
import com.galvino.movingrescue.api.InvoiceBySnApi;
import com.galvino.movingrescue.api.MyOrderListApi;
import com.galvino.movingrescue.api.StockIdByIdAPi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.InstallSituation;
import com.galvino.movingrescue.bean.MyOrderListData;
import com.galvino.movingrescue.fragment.dialog.RuKunSituationDialogFragment;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IShopStatusView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;
import gov.lanrario.lunzi.bean.ShangCityOrder;
import gov.lanrario.lunzi.util.IUpdateViewManager;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class ShopStatusPresenter extends IBaseFragmentPresenter<IShopStatusView> {

    private int mPosition;

    public ShopStatusPresenter(IShopStatusView iView, int position) {
        super(iView);
        mPosition = position;
    }

    /**
     * The base refresh handling runs first, and then the view reacts to the swipe.
     */
    @Override
    public void onSwipeRefresh() {
        super.onSwipeRefresh();
        mView.onSwipeRefresh();
    }

    /**
     * Returns a lambda that forwards each page request from the adapter to sendMyOrderLIst. The
     * adapter decides when to call it and with which page and map.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {
        return (page, param, adapter) -> sendMyOrderLIst(page, param, adapter);
    }

    private void sendMyOrderLIst(int page, Map<String, Object> param, AutoLoadNextPageBasicAdapter adapter){
        // The page is written into the caller's own map under "pageNum", overwriting the value
        // left there by the previous page.
        param.put("pageNum", page);


        Observer<CommPojo<MyOrderListData>> myOrderObserver=new Observer<CommPojo<MyOrderListData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The loading toast appears only for the first page, so later pages load without
                // it.
                if(page==1) {
                    mView.showLoadingToast();
                }
            }

            @Override
            public void onNext(CommPojo<MyOrderListData> listCommPojo) {
                mView.dismissLoadingDialog();
                // A non-empty list is added, and fewer than 10 items marks it as the last page.
                // For example, 7 items on page 3 give addData(true, list, 3, true), while exactly
                // 10 items leave paging open. Null data or an empty list adds nothing but still
                // ends paging with the success flag.
                if (listCommPojo.getData() != null && listCommPojo.getData().getList().size() > 0) {
                    List<ShangCityOrder> myOrderList = listCommPojo.getData().getList();
                    adapter.addData(true, myOrderList, page, myOrderList.size() < 10);
                } else {
                    adapter.addData(true, null, page, true);
                }

            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // On error the adapter gets the failure flag with no data and the end flag false,
                // so the page is not marked as the last one.
                adapter.addData(false, null, page, false);
            }

            @Override
            public void onComplete() {

            }
        };

        new MyOrderListApi(this, param, myOrderObserver).build().asynRequest();
    }

    /**
     * The cancel request is built from the order's id and sn plus the reason text.
     */
    public void sendCancelOrder(ShangCityOrder shangCityOrder,String reason){
        Map<String,Object> param=new HashMap<>();
        param.put("id",shangCityOrder.getId());
        param.put("reason",reason);
        param.put("sn",shangCityOrder.getSn());

        Observer<CommPojo<String>> cancelOrderObserver=new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
             mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                mView.onClickCancelSuccess();
                // After a successful cancel, the views registered with IUpdateViewManager under
                // the key "shop" are notified with false.
                IUpdateViewManager.getInstance().notifyIUpdateView("shop",false);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        new CancelOrderApi(this,param,cancelOrderObserver).build().asynRequest();

    }

    /**
     * Loads the install situation records for an order id. A non-empty list opens
     * RuKunSituationDialogFragment on the view's activity with the tag
     * "RuKunSituationDialogFragment". A null or empty list only dismisses the loading toast and
     * shows nothing.
     */
    public void sendRuKunInfoById(int id){

        Observer<CommListPojo<InstallSituation>> ruKunInfoObserver=new Observer<CommListPojo<InstallSituation>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<InstallSituation> commListPojo) {

                mView.dismissLoadingDialog();
                if(commListPojo.getData()!=null && commListPojo.getData().size()>0){
                    RuKunSituationDialogFragment ruKunSituationDialogFragment = new RuKunSituationDialogFragment(mView.getRxAppCompatActivity(), commListPojo.getData());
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

        new StockIdByIdAPi(this,id,ruKunInfoObserver).build().asynRequest();

    }

    /**
     * Requests an invoice for the order with the given sn. On success the response string is not
     * read: the method only dismisses the toast and calls invoiceBySnOnSuccess.
     */
    public void sendInvoiceBySn(String sn){

        Observer<CommPojo<String>> invoiceBySnObserver=new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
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

       new InvoiceBySnApi(this,sn,invoiceBySnObserver).build().asynRequest();
    }


}
