/*
 * Drives the store order detail screen. Each public method sends one server request for an order
 * (policies, service car, message, cancel, confirm, finish, car assignment, repair items, fees,
 * virtual phone, road fare) and reports the answer to the IStoreOrderDetailView held in mView. The
 * observers all work the same way: subscribing shows a loading toast, onNext dismisses it and
 * passes the result on, and onError goes to ResponBodyUtil.handleError. The methods share no state
 * besides the view, so they can be called in any order. Those built on Response<String> judge
 * success by HTTP status; the rest use the CommPojo success flag.
 */
package com.galvino.movingrescue.presenter;

import android.util.Log;

import com.galvino.movingrescue.api.AffirmanceApi;
import com.galvino.movingrescue.api.CreateVirtualTelphoneApi;
import com.galvino.movingrescue.api.GetRoadFareByOrderIdApi;
import com.galvino.movingrescue.api.ListItemsByRegionApi;
import com.galvino.movingrescue.api.ListServiceCarByStoreApi;
import com.galvino.movingrescue.api.MessageIdApi;
import com.galvino.movingrescue.api.ReceiveCancelApi;
import com.galvino.movingrescue.api.UpdateOrderServiceDetailApi;
import com.galvino.movingrescue.api.UpdateRoadFareByOrderIdApi;
import com.galvino.movingrescue.api.WorkMessageApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.CommonNoData;
import com.galvino.movingrescue.bean.ListServiceCarByStoreData;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.bean.RoadFareRequest;
import com.galvino.movingrescue.bean.ServiceItemVO;
import com.galvino.movingrescue.bean.insurance.InsurancePloicesBean;
import com.galvino.movingrescue.bean.insurance.ServiceCarBean;
import com.galvino.movingrescue.fragment.dialog.CommonDialogFragment;
import com.galvino.movingrescue.fragment.dialog.ReceiveAssignationDIalogFragment;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.service.LocationLatLngUtil;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IStoreOrderDetailView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.LanrarioStringUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.math.BigDecimal;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;

import retrofit2.Response;

/**
 * Declares no fields. Every callback reaches the screen through the inherited mView, so a response
 * that arrives after the view is gone still calls into it.
 */
public class StoreOrderDetailPresenter extends IBasePresenter<IStoreOrderDetailView> {

    public StoreOrderDetailPresenter(IStoreOrderDetailView iView) {
        super(iView);
    }


    /**
     * Policy info reaches the view only when the response is successful and carries data. Any
     * other answer just dismisses the loading dialog and shows nothing more.
     */
    public void getPlicies(int carInsuranceId) {
        Observer<CommPojo<InsurancePloicesBean>> observer = new Observer<CommPojo<InsurancePloicesBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<InsurancePloicesBean> commPojo) {
                mView.dismissLoadingDialog();
                if (commPojo.isSuccess() && commPojo.getData() != null) {
                    mView.onPoliciesInfo(commPojo.getData());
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

        new BaseApi<>(this, SingleManager.getNewApiServiceInstance().getPoliciesInfo(carInsuranceId), observer).build().asynRequest();
    }

    /**
     * Non-ambulance orders are answered at once with onServiceCar(false) and send no request.
     */
    public void getServiceCarInfo(int orderId, boolean isAmbulanceCar) {
        if (!isAmbulanceCar) {
            mView.onServiceCar(false);
            return;
        }
        Observer<CommPojo<ServiceCarBean>> observer = new Observer<CommPojo<ServiceCarBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ServiceCarBean> commPojo) {
                mView.dismissLoadingDialog();
                if (commPojo.isSuccess() && commPojo.getData() != null) {
                    ServiceCarBean oBean = commPojo.getData();
                    oBean.getDriverName();
                    String idCardNo = oBean.getIdCardNo();
                    // The car bean is posted as a sticky EventBus event before the view is told
                    // anything. A subscriber that registers later still gets the latest bean.
                    EventBus.getDefault().postSticky(oBean);
                    // The flag sent to the view is true only when the returned ID card number is
                    // blank. A filled number gives false, the same as a non-ambulance order.
                    if (LanrarioStringUtils.isBlank(idCardNo)) {
                        mView.onServiceCar(true);
                    } else {
                        mView.onServiceCar(false);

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

        new BaseApi<>(this, SingleManager.getNewApiServiceInstance().getServiceCar(orderId), observer).build().asynRequest();
    }

    public void sendMessageByIdAPi(int orderId) {
        MessageIdApi oModel = new MessageIdApi(this, orderId, new Observer<CommPojo<OrderData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<OrderData> response) {
                mView.dismissLoadingDialog();
                // The data goes to the view without checking the success flag, so it may be null.
                mView.onMessageByIdSuccess(response.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        });
        oModel.build().asynRequest();
    }

    public void sendCancelAPi(OrderData oData, String cancelReason) {
        // The cancel request carries only the reason text and the order id.
        Map<String, Object> params = new HashMap<>();
        params.put("cancelDescription", cancelReason);
        params.put("orderId", oData.getOrderId());
        ReceiveCancelApi oModel = new ReceiveCancelApi(this, params, new Observer<Response<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(Response<String> response) {
                mView.dismissLoadingDialog();
                // Any HTTP status from 200 through 300 counts as a successful cancel. Other
                // statuses go to handleErrorMessage, which reads the response.
                if (response.code() >= 200 && response.code() <= 300) {
                    mView.oncancelResponSuccess();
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
        });
        oModel.build().asynRequest();
    }

    /**
     * 确认完成工单
     */
    public void sendWorkMessage(OrderData oData) {
        // The finish request carries the finish photo and video fields from the order, plus where
        // the device is now.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", oData.getOrderId());
        params.put("finishPhotoUrl", oData.getFinishPhotoUrl());
        params.put("finishVideoTime", oData.getFinishVideoTime());
        params.put("finishVideoUrl", oData.getFinishVideoUrl());
        params.put("isFinishVideo", oData.getFinishVideo());
        // Latitude, longitude and district all come from the AMap location held by
        // LocationLatLngUtil, which must already exist before this runs. The city comes from the
        // static LocationManager.cityAdCode.
        params.put("serviceCarLat", LocationLatLngUtil.getInstance().getAMapLocation().getLatitude());
        params.put("serviceCarLng", LocationLatLngUtil.getInstance().getAMapLocation().getLongitude());
        params.put("cityId", LocationManager.cityAdCode);
        params.put("districtId", LocationLatLngUtil.getInstance().getAMapLocation().getAdCode());
        WorkMessageApi oModel = new WorkMessageApi(this, params, new Observer<Response<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(Response<String> response) {
                mView.dismissLoadingDialog();
                // On success the view gets the same OrderData that was passed in, not a copy from
                // the server.
                if (response.code() >= 200 && response.code() <= 300) {
                    mView.onWorkMessageSuccess(oData);
                } else {
                    mView.dismissLoadingDialog();
                    // A failed response's error body is read as JSON with a "message" field and
                    // shown in a dialog. Its second button dials Constant.PHONE. If the error body
                    // is null nothing is shown, and a parse failure goes to handleError.
                    if (response.errorBody() != null) {
                        try {
                            String jsonString = response.errorBody().string();
                            Log.i("errorResult", jsonString);
                            JSONObject obj = new JSONObject(jsonString);
                            CommonDialogFragment oFragment = new CommonDialogFragment(mView.getRxAppCompatActivity(), obj.getString("message"), "关闭", "联系平台", new Callback() {
                                @Override
                                public void onCancel() {
                                    super.onCancel();
                                }

                                @Override
                                public void onConfirm() {
                                    super.onConfirm();
                                    Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + Constant.PHONE);

                                }
                            });
                            // The dialog is shown through the activity's support fragment manager
                            // under this fixed tag.
                            oFragment.show(mView.getRxAppCompatActivity().getSupportFragmentManager(), "StoreOrderDetailActivity");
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
        });
        oModel.build().asynRequest();
    }


    /**
     * Asks for the service cars of the order's county. The isUserDefault argument is not read
     * here.
     */
    public void sendListServiceCarByStoreAPi(OrderData oData, boolean isUserDefault) {
        ListServiceCarByStoreApi oModel = new ListServiceCarByStoreApi(this, oData.getCountyId(), new Observer<CommListPojo<ListServiceCarByStoreData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<ListServiceCarByStoreData> response) {
                mView.dismissLoadingDialog();
                // The assignment dialog opens only when at least one car is returned. An empty or
                // null list just dismisses the loading toast.
                if (response.getData() != null && response.getData().size() > 0) {
                    // The dialog gets the activity, the view, the order and the car list. Its
                    // success callback passes the assigned order on to the view.
                    ReceiveAssignationDIalogFragment oFragment = new ReceiveAssignationDIalogFragment(mView.getRxAppCompatActivity(), null, mView, oData, response.getData(), new Callback() {
                        @Override
                        public void onReceiveAssignationSuccess(OrderData orderData) {
                            super.onReceiveAssignationSuccess(orderData);
                            mView.onReceiveAssignationSuccess(orderData);

                        }
                    });
                    oFragment.show(mView.getRxAppCompatActivity().getSupportFragmentManager(), "ReceiveAssignationDIalogFragment");
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);

            }

            @Override
            public void onComplete() {

            }
        });
        oModel.build().asynRequest();
    }

    /**
     * 确认工单
     */
    public void sendAffirmanceApi(OrderData oData) {
        // The confirm request carries only the order id.
        Map<String, Object> params = new HashMap<>();
        params.put("orderId", oData.getOrderId());
        AffirmanceApi oModel = new AffirmanceApi(this, params, new Observer<Response<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(Response<String> response) {
                mView.dismissLoadingDialog();
                // Success means an HTTP status from 200 through 300, as in the cancel request. The
                // view gets back the OrderData it passed in.
                if (response.code() >= 200 && response.code() <= 300) {
                    mView.onOrderAffirmanceSuccess(oData);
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
        });
        oModel.build().asynRequest();
    }

    /**
     * 加载修理项价格
     */
    public void sendListItemsByRegionApi(OrderData orderData, int receiveCarId, int receiveShopId) {
        // When receiveCarId is 0, receiveShopId is sent as the id with type "STROE". Any other
        // receiveCarId is itself sent as the id with type "CAR". The order's lat/lng go along in
        // both cases.
        ListItemsByRegionApi oListItemsByRegionApi = new ListItemsByRegionApi(this, receiveCarId == 0 ? receiveShopId : receiveCarId, orderData.getLat(), orderData.getLng(), receiveCarId == 0 ? "STROE" : "CAR", new Observer<CommListPojo<ServiceItemVO>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<ServiceItemVO> Listresponse) {
                mView.dismissLoadingDialog();
                // Items reach the view only when the list is non-empty. An empty answer shows
                // nothing.
                if (Listresponse != null && Listresponse.getData() != null && Listresponse.getData().size() > 0) {
                    mView.onShowServiceItem(orderData, Listresponse.getData());
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        });
        oListItemsByRegionApi.build().asynRequest();
    }

    /**
     * 修理项和更新费用
     */
    public void sendUpdateOrderServiceDetailApi(OrderData orderData, List<ServiceItemVO> serviceItems, BigDecimal Cost) {
        // Sends the chosen items for the order's district. The local order is changed only after
        // the server answers, and only when the answer is successful.
        Map<String, Object> params = new HashMap<>();
        params.put("districtId", orderData.getCountyId());
        params.put("insertServiceItemRequestList", serviceItems);
        params.put("orderId", orderData.getOrderId());

        Observer<CommPojo<CommonNoData>> observer = new Observer<CommPojo<CommonNoData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CommonNoData> response) {
                mView.dismissLoadingDialog();
                // On an unsuccessful answer the order keeps its old items and amounts and the view
                // is not notified.
                if (!response.isSuccess()) {
                    return;
                }
                // Trailing zeros are stripped from the total first, so 120.50 is stored as 120.5.
                // The later toPlainString keeps a value like 1.5E+2, stripped from 150.00, printed
                // as "150".
                orderData.setCarFeeAndOriginalAmount(Cost.stripTrailingZeros());
                orderData.setServiceItems(serviceItems);

                // When a non-zero out-car fee is present, it is taken off the total to give the
                // original amount. For example, 150.00 minus 30 gives "120". A missing or zero fee
                // leaves the whole total as the original amount.
                if (orderData.getOutCarFeeAmount() != null && orderData.getOutCarFeeAmount().getYuan() != null && orderData.getOutCarFeeAmount().getYuan().compareTo(BigDecimal.ZERO) != 0) {
                    orderData.setOriginalAmountString((orderData.getCarFeeAndOriginalAmount()).subtract(orderData.getOutCarFeeAmount().getYuan()).toPlainString());
                } else {
                    orderData.setOriginalAmountString((orderData.getCarFeeAndOriginalAmount()).toPlainString());
                }

                // The view is told to refresh from the changed order only after both amount fields
                // and the items are set.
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
        UpdateOrderServiceDetailApi model = new UpdateOrderServiceDetailApi(this, params, observer);
        model.build().asynRequest();
    }

    /**
     * Asks the server for a virtual number that links to phoneTo, then opens the dialer.
     */
    public void sendCreateVirtualTelphone(String phoneTo, int orderId) {

        Map<String, Object> post = new HashMap<>();

        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> response) {
                mView.dismissLoadingDialog();
                // The returned number is dialed only when the response is successful and holds
                // data. Otherwise the real phoneTo is dialed, so a call is always attempted.
                if (response.isSuccess() && response.getData() != null) {
                    Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + response.getData());
                } else {
                    Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + phoneTo);
                }
            }

            @Override
            public void onError(Throwable e) {

                // A failed request falls back to dialing phoneTo directly, without going through
                // handleError.
                mView.dismissLoadingDialog();
                Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + phoneTo);

            }

            @Override
            public void onComplete() {

            }
        };

        // The parameters are put into the map after the observer is built but before the request
        // is built, so the request sees them.
        post.put("phoneTo", phoneTo);
        post.put("orderId", orderId);
        CreateVirtualTelphoneApi baseApi = new CreateVirtualTelphoneApi(this, post, observer);
        baseApi.build().asynRequest();
    }

    /**
     * 更新路费
     */
    public void updateRoadFareByOrderId(BigDecimal bridgeFare, BigDecimal otherFare, BigDecimal roadFare, int orderId) {
        // Sends the bridge, other and road fares as given, together with the order id.
        Map<String, Object> params = new HashMap<>();
        params.put("bridgeFare", bridgeFare);
        params.put("otherFare", otherFare);
        params.put("roadFare", roadFare);
        params.put("orderId", orderId);
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();

            }

            @Override
            public void onNext(CommPojo<Object> objectCommPojo) {
                mView.dismissLoadingDialog();
                // The view is notified for any response that arrives; the success flag is not
                // looked at here.
                mView.onUpdateRoadFareByOrderId();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        UpdateRoadFareByOrderIdApi oApi = new UpdateRoadFareByOrderIdApi(this, params, observer);

        oApi.build().asynRequest();

    }


    /**
     * 获取路费
     */
    public void getRoadFareByOrderId(int orderId) {
        // Asks for the stored road fares of one order.
        Map<String, Object> params = new HashMap<>();

        params.put("orderId", orderId);
        Observer<CommPojo<RoadFareRequest>> observer = new Observer<CommPojo<RoadFareRequest>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<RoadFareRequest> commPojo) {
                mView.dismissLoadingDialog();
                // The fare data goes to the view as returned, possibly null. The success flag is
                // not checked.
                mView.onGetRoadFareByOrderIdSuccess(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        GetRoadFareByOrderIdApi oApi = new GetRoadFareByOrderIdApi(this, params, observer);
        oApi.build().asynRequest();
    }
}
