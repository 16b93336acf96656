/*
 * Presents an order list and the actions on its orders to a fragment view. Each public method
 * builds a parameter map or id, wraps an RxJava Observer whose callbacks switch the view's loading
 * indicator and forward results, and starts the matching API object with build().asynRequest().
 * Transport errors go through ResponBodyUtil.handleError, while raw Response results are checked
 * by status code before a success hook on the view is called. Paging is driven by the adapter
 * through the listener from getAutoLoadListener, which refills or appends rows depending on the
 * start index. The class declares no fields of its own; the OrderData passed in is carried into
 * the callbacks and, after a service-detail update, changed in place.
 */
package com.galvino.movingrescue.presenter;

import android.os.Bundle;
import android.util.Log;

import com.galvino.movingrescue.api.AffirmanceApi;
import com.galvino.movingrescue.api.CreateVirtualTelphoneApi;
import com.galvino.movingrescue.api.ListItemsByRegionApi;
import com.galvino.movingrescue.api.ListServiceCarByStoreApi;
import com.galvino.movingrescue.api.MoveAPi;
import com.galvino.movingrescue.api.ReceiveCancelApi;
import com.galvino.movingrescue.api.UpdateOrderServiceDetailApi;
import com.galvino.movingrescue.api.WorkMessageApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.CommonNoData;
import com.galvino.movingrescue.bean.ListServiceCarByStoreData;
import com.galvino.movingrescue.bean.MovingData;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.bean.ServiceItemVO;
import com.galvino.movingrescue.fragment.dialog.CommonDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ReceiveAssignationDIalogFragment;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.service.LocationLatLngUtil;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IOrderStatusFragmentView;

import gov.lanrario.lunzi.base.adapter.AutoLoadNextPageBasicAdapter;
import gov.lanrario.lunzi.base.fragment.contruct.IBaseFragmentPresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONObject;

import retrofit2.Response;

public class OrderStatusPresenter extends IBaseFragmentPresenter<IOrderStatusFragmentView> {

    public OrderStatusPresenter(IOrderStatusFragmentView mView) {
        super(mView);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {

    }

    @Override
    public void onSwipeRefresh() {
        super.onSwipeRefresh();
        // Runs the base refresh first, then lets the view reload its own data.
        mView.onSwipeRefresh();
    }

    /**
     * Returns a new listener on each call; the adapter invokes onLoadNextPage with the page start
     * index and its query map, which the listener writes pageNum into before each request.
     */
    public AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>> getAutoLoadListener(){
        return new AutoLoadNextPageBasicAdapter.AutoLoadListener<Map<String, Object>>() {
            @Override
            public void onLoadNextPage(int startIndex, Map<String, Object> map, AutoLoadNextPageBasicAdapter adapter) {

                // The map is reused across pages, so pageNum overwrites the previous page's value;
                // startIndex is sent as the page number, and 1 means the first page.
                map.put("pageNum", startIndex);
                Observer<CommPojo<MovingData>> o1 = new Observer<CommPojo<MovingData>>() {

                    @Override
                    public void onSubscribe(@NonNull Disposable d) {
                        // Only the first page shows the loading toast, so later pages load without
                        // it, though onNext dismisses the loading state for every page.
                        if (startIndex == 1) {
                            mView.showLoadingToast();
                        }
                    }

                    @Override
                    public void onNext(@NonNull CommPojo<MovingData> respon) {

                        mView.dismissLoadingDialog();
                        // A null data object or an empty list takes the else branch, which adds no
                        // rows and marks the end of the data.
                        if (respon.getData() != null && respon.getData().getList().size() > 0) {

                            // On a first-page reload the old rows are cleared, so a
                            // pull-to-refresh replaces the list instead of appending to it.
                            if(startIndex == 1 && adapter.getList() != null) {
                                adapter.getList().clear();
                            }
                            // The last flag is true when fewer than 10 rows arrive: 7 rows mark
                            // the end of the data, while exactly 10 rows leave the adapter free to
                            // ask for another page.
                            adapter.addData(true, respon.getData().getList(),
                                    startIndex, respon.getData().getList().size() < 10);
                        } else {
                            adapter.addData(true, null, startIndex, true);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                        // Reports the failure to the adapter with no rows and the end flag false,
                        // so the list is not marked as finished.
                        adapter.addData(false, null, startIndex, false);
                    }

                    @Override
                    public void onComplete() {

                    }
                };
                new MoveAPi(OrderStatusPresenter.this, map, o1).build().asynRequest();
            }
        };
    }

    /**
     * Asks the server for a virtual number for this order and phone; the dialer is opened whether
     * the request succeeds or fails.
     */
    public void sendCreateVirtualTelphone(String phoneNumber, int orderId){

        Map<String, Object> map = new HashMap<>();
        Observer<CommPojo<String>> o1 = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> respon) {
                mView.dismissLoadingDialog();
                // Dials the returned number only when the response reports success and carries
                // data; otherwise it falls back to the real phoneNumber.
                Utils.openOhtherSchema(mView.getBaseActivity(), "tel:" + (respon.isSuccess() && respon.getData() != null ? respon.getData() : phoneNumber));
            }

            @Override
            public void onError(Throwable e) {
                mView.dismissLoadingDialog();
                // A failed request still opens the dialer with the original number, so the user
                // can call without the virtual one.
                Utils.openOhtherSchema(mView.getBaseActivity(), "tel:" + phoneNumber);
            }

            @Override
            public void onComplete() {

            }
        };
        map.put("phoneTo", phoneNumber);
        map.put("orderId", orderId);
        new CreateVirtualTelphoneApi(OrderStatusPresenter.this, map, o1).build().asynRequest();
    }

    /**
     * Sends the cancel reason with the order id; no loading toast is shown at subscription, but
     * the loading state is dismissed when a response arrives.
     */
    public void sendCancelAPi(OrderData orderData, String cancelRemark) {

        Observer<Response<String>> o1 = new Observer<Response<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<String> response) {
                mView.dismissLoadingDialog();
                // Status codes 200 through 300 inclusive count as success and pass the order to
                // the view; any other code, such as 400, goes with its body to handleErrorMessage.
                if (response.code() >= 200 && response.code() <= 300){
                    mView.oncancelResponSuccess(orderData);
                } else {
                    ResponBodyUtil.handleErrorMessage(mView, response);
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
        map.put("cancelDescription", cancelRemark);
        map.put("orderId", orderData.getOrderId());
        new ReceiveCancelApi(OrderStatusPresenter.this, map, o1).build().asynRequest();
    }

    /**
     * Reports job completion with the order's photo and video fields plus the device's current
     * location; a non-success code shows the server's message in a dialog that offers a call to
     * the platform.
     */
    public void sendWorkMessage(OrderData orderData) {

        Observer<Response<String>> o1 = new Observer<Response<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(Response<String> response) {
                mView.dismissLoadingDialog();
                if (response.code() >= 200 && response.code() <= 300){
                    mView.onWorkMessageSuccess(orderData);
                } else {
                    mView.dismissLoadingDialog();
                    // When a failed response has no error body, nothing is shown beyond dismissing
                    // the loading state.
                    if (response.errorBody() != null) {
                        try {
                            // The error body can be read only once, so it is kept in a local
                            // string for both the log and the JSON parse.
                            String errorResult = response.errorBody().string();
                            Log.i("errorResult", errorResult);
                            JSONObject errorJSONObject = new JSONObject(errorResult);
                            // getString throws if the body is not JSON or lacks "message". The
                            // catch below then reports the error through the shared handler.
                            CommonDialogFragment commonDialogFragment = new CommonDialogFragment(mView.getRxAppCompatActivity(), errorJSONObject.getString("message"),
                                    "关闭", "联系平台", new Callback() {
                                @Override
                                public void onCancel() {
                                    super.onCancel();
                                }

                                @Override
                                public void onConfirm() {
                                    super.onConfirm();
                                    // Confirm dials Constant.PHONE, while cancel only runs the
                                    // base Callback behaviour.
                                    Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + Constant.PHONE);
                                }
                            });
                            commonDialogFragment.show(mView.getRxAppCompatActivity().getSupportFragmentManager(), "StoreOrderDetailActivity");

                        } catch (Exception e) {
                            e.printStackTrace();
                            ResponBodyUtil.handleError(mView, e);
                        }
                    }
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
        map.put("orderId", orderData.getOrderId());
        map.put("finishPhotoUrl", orderData.getFinishPhotoUrl());
        map.put("finishVideoTime", orderData.getFinishVideoTime());
        map.put("finishVideoUrl", orderData.getFinishVideoUrl());
        map.put("isFinishVideo", orderData.getFinishVideo());
        // Latitude, longitude and district code come from the location held by LocationLatLngUtil,
        // while the city id is read from the static LocationManager.cityAdCode.
        map.put("serviceCarLat", LocationLatLngUtil.getInstance().getAMapLocation().getLatitude());
        map.put("serviceCarLng", LocationLatLngUtil.getInstance().getAMapLocation().getLongitude());
        map.put("cityId", LocationManager.cityAdCode);
        map.put("districtId", LocationLatLngUtil.getInstance().getAMapLocation().getAdCode());
        new WorkMessageApi(this, map, o1).build().asynRequest();
    }

    /**
     * Confirms the order by id alone; success is judged by the same 200 to 300 status range as the
     * cancel request.
     */
    public void sendOrderAffirmanceApi(OrderData orderData) {

        Observer<Response<String>> o1 = new Observer<Response<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(Response<String> response) {
                mView.dismissLoadingDialog();
                if (response.code() >= 200 && response.code() <= 300){
                    mView.onOrderAffirmanceSuccess(orderData);
                } else {
                    ResponBodyUtil.handleErrorMessage(mView, response);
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
        map.put("orderId", orderData.getOrderId());
        new AffirmanceApi(this, map, o1).build().asynRequest();
    }

    /**
     * Loads the service cars for the order's county and opens an assignment dialog only when at
     * least one car is returned; a null or empty list shows nothing.
     */
    public void sendListServiceCarByStoreAPi(OrderData orderData) {

        Observer<CommListPojo<ListServiceCarByStoreData>> o1 = new Observer<CommListPojo<ListServiceCarByStoreData>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<ListServiceCarByStoreData> datas) {
                mView.dismissLoadingDialog();
                if (datas.getData() != null && datas.getData().size() > 0){
                    new ReceiveAssignationDIalogFragment(mView.getBaseActivity(), mView,  null,
                            orderData, datas.getData(), new Callback() {
                        @Override
                        public void onReceiveAssignationSuccess(OrderData orderData) {
                            super.onReceiveAssignationSuccess(orderData);
                            mView.onReceiveAssignationSuccess(orderData);
                        }
                    }).show(mView.getBaseActivity().getSupportFragmentManager(), "ReceiveAssignationDIalogFragment");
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
        new ListServiceCarByStoreApi(this, orderData.getCountyId(), o1).build().asynRequest();
    }

    /**
     * A receiveCarId of 0 queries by receiveShopId with the type string "STROE". Any other value is
     * itself sent as the id, with "CAR". Items reach the view only when the list is non-empty.
     */
    public void sendListItemsByRegionApi(OrderData orderData, int receiveCarId, int receiveShopId) {
        Observer<CommListPojo<ServiceItemVO>> o1 = new Observer<CommListPojo<ServiceItemVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<ServiceItemVO> respon) {
                mView.dismissLoadingDialog();
                if (respon != null && respon.getData() != null
                        && respon.getData().size() > 0) {
                    mView.onShowServiceItem(orderData, respon.getData());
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
        ListItemsByRegionApi api;
        // The coordinates sent are those of the order, not the device's current location.
        api = new ListItemsByRegionApi(OrderStatusPresenter.this,
                        receiveCarId == 0 ? receiveShopId : receiveCarId,
                        orderData.getLat(),
                        orderData.getLng(),
                        receiveCarId == 0 ? "STROE" : "CAR",
                        o1);
        api.build().asynRequest();
    }

    /**
     * Replaces the order's service items on the server, then applies the same change to the local
     * OrderData so the list can redraw without a reload.
     */
    public void sendUpdateOrderServiceDetailApi(OrderData orderData, List<ServiceItemVO> insertServiceItemRequestList, BigDecimal carFeeAndOriginalAmount) {

        Map<String, Object> map = new HashMap<>();
        // The county id of the order is sent as districtId.
        map.put("districtId", orderData.getCountyId());

        map.put("insertServiceItemRequestList", insertServiceItemRequestList);
        map.put("orderId", orderData.getOrderId());

        Observer<CommPojo<CommonNoData>> o1 = new Observer<CommPojo<CommonNoData>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CommonNoData> respon) {
                mView.dismissLoadingDialog();
                // The response body is not inspected, so any delivered response applies the local
                // update; stripTrailingZeros drops unneeded scale, so 12.50 becomes 12.5.
                orderData.setCarFeeAndOriginalAmount(carFeeAndOriginalAmount.stripTrailingZeros());
                orderData.setServiceItems(insertServiceItemRequestList);
                // The view is told only after both fields are set, so the redraw sees the new
                // items and amount together.
                mView.onAdapterNotifi(orderData);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new UpdateOrderServiceDetailApi(OrderStatusPresenter.this, map, o1).build().asynRequest();
    }
}
