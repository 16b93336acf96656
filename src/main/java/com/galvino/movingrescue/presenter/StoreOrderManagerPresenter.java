/*
 * Loads the motorcade store order list page by page for an auto-loading list adapter, and sends
 * price changes for one order. The adapter calls the listener from getAutoLoadListener with a page
 * number and a condition map. loadData then requests that page and hands the rows back through
 * adapter.addData. Refreshing is passed on to the view, and price updates report success to the
 * view.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.ListMotorcadeStoreOrderPageApi;
import com.galvino.movingrescue.api.UpdateMotorcadeStoreOrderMoneyApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MotorcadeStoreOrderPageInfo;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IStoreOrderManagerView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class StoreOrderManagerPresenter extends IBasePresenter<IStoreOrderManagerView> {

    public StoreOrderManagerPresenter(IStoreOrderManagerView iView) {
        super(iView);
    }

    /**
     * Every page request goes through loadData with the adapter that asked for it, so results
     * return to that same adapter.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener() {

        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(int page, Map<String, Object> conditions, AutoLoadNextPageBasicAdapter adapter) {
                loadData(page, adapter, conditions);
            }
        };
    }

    private void loadData(int page, AutoLoadNextPageBasicAdapter adapter, Map<String, Object> conditions) {

        // The page number is written into the caller's own condition map, under a key read from
        // string resources. That map is then sent as the request parameters.
        conditions.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_page_number), page);


        Observer<CommPojo<MotorcadeStoreOrderPageInfo>> observer = new Observer<CommPojo<MotorcadeStoreOrderPageInfo>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<MotorcadeStoreOrderPageInfo> listPojo) {
                if (listPojo.getData() != null && listPojo.getData().getList().size() > 0) {
                    // A page with fewer than 10 rows sets addData's last flag, e.g. 7 rows give
                    // true and 10 give false.
                    adapter.addData(true, listPojo.getData().getList(), page, listPojo.getData().getList().size() < 10);
                } else {
                    // No data or an empty list is still passed as a successful call, with no rows
                    // and the last flag set.
                    adapter.addData(true, null, page, true);
                }
                mView.onListMotorcadeStoreOrderPageSuccess(listPojo.getData());

            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView,e);
                // On error the adapter gets a failed call for this page with no rows, after
                // handleError has run.
                adapter.addData(false, null, page, false);

            }

            @Override
            public void onComplete() {
            }
        };
        ListMotorcadeStoreOrderPageApi oModel = new ListMotorcadeStoreOrderPageApi(this,conditions,observer);
        oModel.build().asynRequest();
    }

    /**
     * Runs the base refresh handling first, then lets the view react.
     */
    @Override
    public void onRefreshListener() {
        super.onRefreshListener();
        mView.onRefeshListener();
    }

    /**
     *修改价格
     */
    public void sendupdateMotorcadeStoreOrderMoney(int Id,String accouont){
        // The new amount is sent as the string it was given, together with the order id.
        Map<String, Object> paramsone = new HashMap<>();
        paramsone.put("id", Id);
        paramsone.put("moneyStr", accouont);
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                // The view is told the update worked whatever the response's success flag says.
                mView.onUpdateMoneySuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView,e);

            }

            @Override
            public void onComplete() {

            }
        };
        UpdateMotorcadeStoreOrderMoneyApi oSearchModel = new UpdateMotorcadeStoreOrderMoneyApi(this,paramsone,observer);
        oSearchModel.build().asynRequest();
    }



}
