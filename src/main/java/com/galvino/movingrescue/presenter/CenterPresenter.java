/*
 * Loads the order list for a paging adapter, based on the current location, and grabs a single
 * order for the user. The adapter calls the listener from getAutoLoadListener for each page.
 * loadHomeOrderInfo then requests orders at the current coordinates and passes the outcome to both
 * the view and the adapter through refresh. scrambleOrder posts the grab request and, on an HTTP
 * success, opens the detail screen that matches the user type and notifies three update listeners.
 */
package com.galvino.movingrescue.presenter;

import android.content.Intent;

import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.CarOrderDetailActivity;
import com.galvino.movingrescue.activity.StoreOrderDetailActivity;
import com.galvino.movingrescue.api.HomeOrderApi;
import com.galvino.movingrescue.api.ScrambleOrderApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.bean.HomeOrderData;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ICenterView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;
import gov.lanrario.lunzi.util.LanrarioLogUtils;
import gov.lanrario.lunzi.util.IUpdateViewManager;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.Response;

public class CenterPresenter extends IBaseFragmentPresenter<ICenterView> {
    public CenterPresenter(ICenterView pIBaseView) {
        super(pIBaseView);
    }

    /**
     * A pull-to-refresh is passed straight back to the view.
     */
    @Override
    public void onSwipeRefresh() {
        mView.onSwipeRefresh();
    }

    /**
     * The adapter calls onLoadNextPage with its current page number whenever it wants more items.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Object> getAutoLoadListener() {
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Object>() {
            @Override
            public void onLoadNextPage(int pCurrentPage, Object pItem, AutoLoadNextPageBasicAdapter pAutoLoadNextPageBasicAdapter) {
                // The page number is not sent to the server; it only goes back to the adapter
                // through refresh.
                loadHomeOrderInfo(pCurrentPage,
                        pAutoLoadNextPageBasicAdapter);
            }
        };
    }

    private void loadHomeOrderInfo(int pCurrentPage, AutoLoadNextPageBasicAdapter pAutoLoadNextPageBasicAdapter) {
        Observer<CommListPojo<HomeOrderData>> observer = new Observer<CommListPojo<HomeOrderData>>() {
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<HomeOrderData> pojo) {
                mView.onLoadOrderSuccess(pojo.getData());
                // The order hall answers one whole list: it is handed on as the last page (isEnd true).
                refresh(pAutoLoadNextPageBasicAdapter, true, pCurrentPage, pojo.getData(), true);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);

                // A failed request is reported to the adapter with success false and a null list,
                // and the view is also told through onLoadOrderFailed.
                refresh(pAutoLoadNextPageBasicAdapter, false, pCurrentPage, null, true);
                mView.onLoadOrderFailed();
            }

            @Override
            public void onComplete() {

            }
        };
        // Any exception while reading the location or building the request is printed, and the
        // adapter and view are told the load failed.
        try {
            // Both coordinates are read from LocationManager's current AMap location when the
            // request is built, so an exception while reading them lands in the catch below.
            HomeOrderApi baseApi = new HomeOrderApi(this,LocationManager.getInstance().getAMapLocation().getLatitude(),LocationManager.getInstance().getAMapLocation().getLongitude(),
                    observer);
            baseApi.build().asynRequest();
        } catch (Exception e) {
            e.printStackTrace();
            refresh(pAutoLoadNextPageBasicAdapter, false, pCurrentPage, null, true);
            mView.onLoadOrderFailed();
        }
    }

    /**
     * Forwards one load result to the adapter. Any exception thrown by addRefreshData is printed
     * and logged so that it does not escape the network callback.
     */
    private void refresh(AutoLoadNextPageBasicAdapter pAutoLoadNextPageBasicAdapter, boolean pIsSuccess, int pCurrentPageNum, List<HomeOrderData> pLoadLists, boolean hasNext) {
        try {
            pAutoLoadNextPageBasicAdapter.addRefreshData(pIsSuccess, pLoadLists, pCurrentPageNum, hasNext);
        } catch (Exception e) {
            e.printStackTrace();
            LanrarioLogUtils.e("刷新 异常");
        }
    }

    /**
     * Grabs the given order. The request carries the order id, the distance and the out-car fee in
     * yuan.
     */
    public void scrambleOrder(HomeOrderData pItem) {
        Observer<Response<String>> observer = new Observer<Response<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(Response<String> response) {
                mView.dismissLoadingDialog();


                // HTTP codes from 200 to 300 inclusive count as a successful grab; any other code
                // goes to handleErrorMessage.
                if (response.code() >= 200 && response.code() <= 300) {
                    // STORE users get StoreOrderDetailActivity, and both service car types get
                    // CarOrderDetailActivity. Any other user type opens no screen.
                    if (SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() == UserTypeEnum.STORE) {
                        Intent intent = new Intent(mView.getContext(), StoreOrderDetailActivity.class);
                        intent.putExtra("INTENT_KEY_ORDER_ID", pItem.getOrderId());
                        mView.getBaseActivity().startActivity(intent);
                    } else if (UserTypeEnum.SOCIALIZED_SERVICE_CAR == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType() || UserTypeEnum.STORE_SERVICE_CAR == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()) {
                        Intent intent = new Intent(mView.getContext(), CarOrderDetailActivity.class);
                        intent.putExtra("INTENT_KEY_ORDER_ID", pItem.getOrderId());
                        mView.getBaseActivity().startActivity(intent);
                    }


                    // These three notifications fire after every successful grab, including when
                    // no screen was opened.
                    IUpdateViewManager.getInstance().notifyIUpdateView("20orderstatus", null);
                    IUpdateViewManager.getInstance().notifyIUpdateView("50orderstatus", null);
                    IUpdateViewManager.getInstance().notifyIUpdateView("0orderstatus", null);
                } else {
                    ResponBodyUtil.handleErrorMessage(mView, response);
                }
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoadingDialog();
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

        };
        Map<String, Object> params = new HashMap<String, Object>();


        // The order id key is read from the string resource param_order_id rather than written as
        // a literal.
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_order_id), pItem.getOrderId());

        params.put("awayFrom", pItem.getAwayFrom());
        // getOutCarFeeAmount() must be non-null, because getYuan is called on it directly while
        // the request is being built.
        params.put("outCarFeeAmount", pItem.getOutCarFeeAmount().getYuan());
        ScrambleOrderApi api = new ScrambleOrderApi(this, observer, params);
        api.build().asynRequest();

    }
}
