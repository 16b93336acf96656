/*
 * Runs the network requests behind a service car's order detail screen and hands each result back
 * to an ICarOrderDetailView. Every public method builds its own RxJava Observer, passes it with
 * the request data to an Api wrapper (BaseApi or a dedicated class) constructed with this
 * presenter, and starts it with build().asynRequest(). Most callbacks follow one pattern: a
 * loading toast when the request subscribes, dismissal when a result arrives, and a view callback
 * or ResponBodyUtil error handling after that. The methods keep no state of their own and need no
 * fixed call order. Some of them write results back into the OrderData they are given.
 */
package com.galvino.movingrescue.presenter;

import android.util.Log;

import com.galvino.movingrescue.api.AffirmanceApi;
import com.galvino.movingrescue.api.CreateVirtualTelphoneApi;
import com.galvino.movingrescue.api.GetRoadFareByOrderIdApi;
import com.galvino.movingrescue.api.ListItemsByRegionApi;
import com.galvino.movingrescue.api.MessageIdApi;
import com.galvino.movingrescue.api.ReceiveCancelApi;
import com.galvino.movingrescue.api.UpdateOrderServiceDetailApi;
import com.galvino.movingrescue.api.UpdateRoadFareByOrderIdApi;
import com.galvino.movingrescue.api.WorkMessageApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.bean.CommonNoData;
import com.galvino.movingrescue.bean.OrderData;
import com.galvino.movingrescue.bean.RoadFareRequest;
import com.galvino.movingrescue.bean.ServiceItemVO;
import com.galvino.movingrescue.bean.insurance.InsurancePloicesBean;
import com.galvino.movingrescue.bean.insurance.ServiceCarBean;
import com.galvino.movingrescue.fragment.dialog.CommonDialogFragment;
import com.galvino.movingrescue.manager.LocationManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.service.LocationLatLngUtil;
import com.galvino.movingrescue.util.Callback;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.ICarOrderDetailView;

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
 * Callbacks reach the screen only through the inherited mView field, so each result is reported to
 * the view this presenter was built with.
 */
public class CarOrderDetailPresenter extends IBasePresenter<ICarOrderDetailView> {
    public CarOrderDetailPresenter(ICarOrderDetailView pIBaseView) {
        super(pIBaseView);
    }

    /**
     * Requests the order's policy info through SingleManager's API service. The view gets
     * onPoliciesInfo only when the response is successful and carries data; any other response
     * just closes the loading dialog.
     */
    public void getPlicies(int orderId) {
        Observer<CommPojo<InsurancePloicesBean>> observer = new Observer<CommPojo<InsurancePloicesBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<InsurancePloicesBean> pojo) {
                mView.dismissLoadingDialog();
                if (pojo.isSuccess() && pojo.getData() != null) {
                    mView.onPoliciesInfo(pojo.getData());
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
        BaseApi baseApi = new BaseApi(this,
                SingleManager.getNewApiServiceInstance().getPoliciesInfo(orderId),
                observer);
        baseApi.build().asynRequest();
    }

    /**
     * With checkServiceCar false no request is sent and the view is told false at once. Otherwise
     * the answer depends on the fetched ServiceCarBean.
     */
    public void getServiceCarInfo(int orderId, boolean checkServiceCar) {
        if (!checkServiceCar) {
            mView.onServiceCar(false);
            return;
        }
        Observer<CommPojo<ServiceCarBean>> observer = new Observer<CommPojo<ServiceCarBean>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<ServiceCarBean> pojo) {
                mView.dismissLoadingDialog();
                if (pojo.isSuccess() && pojo.getData() != null) {
                    ServiceCarBean data = pojo.getData();
                    String carNo = data.getIdCardNo();
                    // Posted sticky, so an EventBus subscriber that registers after this response
                    // still receives the bean.
                    EventBus.getDefault().postSticky(data);
                    // A blank idCardNo reports true and a filled one reports false. An
                    // unsuccessful response or null data reports nothing at all.
                    if (LanrarioStringUtils.isBlank(carNo)) {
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
        BaseApi baseApi = new BaseApi(this,
                SingleManager.getNewApiServiceInstance().getServiceCar(orderId),
                observer);
        baseApi.build().asynRequest();
    }

    /**
     * Posts the cancel reason together with the order id. Unlike the other requests, subscribing
     * shows no loading toast.
     */
    public void sendCancelAPi(OrderData orderData, String cancelReason) {
        Observer<Response<String>> observer = new Observer<Response<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(Response<String> response) {
                mView.dismissLoadingDialog();
                // Any HTTP code from 200 to 300 inclusive counts as success, so 300 passes and 301
                // goes to handleErrorMessage with the raw response. On success the same orderData
                // object is handed back to the view.
                if (response.code() >= 200 && response.code() <= 300) {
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
        Map<String, Object> params = new HashMap<String, Object>();

        params.put("cancelDescription", cancelReason);
        params.put("orderId", orderData.getOrderId());

        ReceiveCancelApi api = new ReceiveCancelApi(this, params, observer);
        api.build().asynRequest();
    }

    /**
     * Loads one order by id. The data is forwarded without checking isSuccess, so the view may
     * receive null.
     */
    public void sendMessageByIdAPi(int orderId) {
        Observer<CommPojo<OrderData>> observer = new Observer<CommPojo<OrderData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<OrderData> pojo) {
                mView.dismissLoadingDialog();
                mView.onMessageByIdSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        MessageIdApi api = new MessageIdApi(this, orderId, observer);
        api.build().asynRequest();
    }

    /**
     * Sends only the order id. Success is judged by the HTTP code, using the same 200 to 300 range
     * as the cancel request.
     */
    public void sendAffirmanceApi(OrderData orderData) {
        Observer<Response<String>> observer = new Observer<Response<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(Response<String> response) {
                mView.dismissLoadingDialog();
                if (response.code() >= 200 && response.code() <= 300) {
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
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", orderData.getOrderId());

        AffirmanceApi api = new AffirmanceApi(this, params, observer);
        api.build().asynRequest();
    }

    /**
     * Submits the order's finish photo and video fields together with the device's current
     * position. A success reports onOrderAffirmanceSuccess, the same callback that
     * sendAffirmanceApi uses. A failure without an error body shows nothing beyond closing the
     * loading dialog.
     */
    public void sendWorkMessage(OrderData orderData) {
        Observer<Response<String>> observer = new Observer<Response<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();

            }

            @Override
            public void onNext(Response<String> response) {
                mView.dismissLoadingDialog();
                if (response.code() >= 200 && response.code() <= 300) {
                    mView.onOrderAffirmanceSuccess(orderData);
                } else {
                    mView.dismissLoadingDialog();

                    // The error body is read as JSON and its "message" field is shown in a dialog
                    // with "close" and "contact platform" buttons. Any read or parse failure is
                    // printed and passed to the shared error handler instead.
                    if (response.errorBody() != null) {
                        String errorResult;
                        try {
                            errorResult = response.errorBody().string();
                            Log.i("errorResult",errorResult);
                            JSONObject jsonObject = new JSONObject(errorResult);
                            new CommonDialogFragment(mView.getRxAppCompatActivity(), jsonObject.getString("message"), "关闭", "联系平台", new Callback() {
                                @Override
                                public void onCancel() {
                                    super.onCancel();
                                }

                                @Override
                                public void onConfirm() {
                                    super.onConfirm();
                                    // Dashes are removed from Constant.PHONE before it is dialed,
                                    // so a value written as 12-34 is dialed as 1234.
                                    Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + Constant.PHONE.replace("-", ""));

                                }
                            }).show(mView.getRxAppCompatActivity().getSupportFragmentManager(), "CarOrderDetailActivity");
                        } catch (Exception e1) {
                            e1.printStackTrace();
                            ResponBodyUtil.handleError(mView, e1);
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
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderId", orderData.getOrderId());
        params.put("finishPhotoUrl", orderData.getFinishPhotoUrl());
        params.put("finishVideoTime", orderData.getFinishVideoTime());
        params.put("finishVideoUrl", orderData.getFinishVideoUrl());
        params.put("isFinishVideo", orderData.getFinishVideo());
        // Latitude, longitude and the district code come from LocationLatLngUtil, while the city
        // code comes from LocationManager.cityAdCode, so the two codes are read from different
        // sources.
        params.put("serviceCarLat", LocationLatLngUtil.getInstance().getAMapLocation().getLatitude());
        params.put("serviceCarLng", LocationLatLngUtil.getInstance().getAMapLocation().getLongitude());
        params.put("cityId", LocationManager.cityAdCode);
        params.put("districtId", LocationLatLngUtil.getInstance().getAMapLocation().getAdCode());

        WorkMessageApi api = new WorkMessageApi(this, params, observer);
        api.build().asynRequest();
    }


    /**
     * The receiveShopId argument is sent only when receiveCarId is 0. In every other case it is
     * ignored.
     */
    public void sendListItemsByRegionApi(OrderData orderData, int receiveCarId, int receiveShopId) {
        // A non-null response with at least one item calls onShowServiceItem with the original
        // orderData. A null or empty list only closes the loading dialog.
        Observer<CommListPojo<ServiceItemVO>> observer = new Observer<CommListPojo<ServiceItemVO>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<ServiceItemVO> pojo) {
                mView.dismissLoadingDialog();
                if (pojo != null) {
                    if (pojo.getData() != null && pojo.getData().size() > 0) {
                        mView.onShowServiceItem(orderData, pojo.getData());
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
        ListItemsByRegionApi api;

        // receiveCarId 0 queries store items by receiveShopId, otherwise car items by receiveCarId
        if (receiveCarId == 0) {
            api = new ListItemsByRegionApi(this, receiveShopId, orderData.getLat(), orderData.getLng(), "STROE", observer);
        } else {
            api = new ListItemsByRegionApi(this, receiveCarId, orderData.getLat(), orderData.getLng(), "CAR", observer);
        }

        api.build().asynRequest();
    }

    /**
     * Sends the chosen service items and the district for the order. otherPrice is not part of the
     * request: it is used only afterwards, to update the local OrderData.
     */
    public void sendUpdateOrderServiceDetailApi(OrderData orderData, List<ServiceItemVO> serviceItemVOS, BigDecimal otherPrice) {
        Map<String, Object> params = new HashMap<String, Object>();

        // The district id sent here is taken from the order's county id.
        params.put("districtId", orderData.getCountyId());
        params.put("insertServiceItemRequestList", serviceItemVOS);
        params.put("orderId", orderData.getOrderId());

        Observer<CommPojo<CommonNoData>> observer = new Observer<CommPojo<CommonNoData>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<CommonNoData> pojo) {
                mView.dismissLoadingDialog();
                // Local totals are rewritten only when the response is successful. otherPrice
                // loses trailing zeros first, for example 180.50 becomes 180.5.
                if (!pojo.isSuccess()) {
                    return;
                }
                orderData.setCarFeeAndOriginalAmount(otherPrice.stripTrailingZeros());
                orderData.setServiceItems(serviceItemVOS);
                // A non-null, non-zero out-car fee is subtracted from the stored total. For a
                // total of 180.5 and a fee of 30, the string becomes "150.5". A null fee, a null
                // yuan value or a zero fee leaves the total as it is.
                if (orderData.getOutCarFeeAmount() != null && orderData.getOutCarFeeAmount().getYuan() != null && orderData.getOutCarFeeAmount().getYuan().compareTo(BigDecimal.ZERO) != 0) {
                    orderData.setOriginalAmountString(orderData.getCarFeeAndOriginalAmount().subtract(orderData.getOutCarFeeAmount().getYuan()).toPlainString());
                } else {
                    // toPlainString keeps the text free of exponents. A price of 100.00 strips to
                    // 1E+2, but is written as "100".
                    orderData.setOriginalAmountString(orderData.getCarFeeAndOriginalAmount().toPlainString());
                }

                // Called only after both totals and the service items have been updated, so the
                // view sees the new values together.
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
        UpdateOrderServiceDetailApi api = new UpdateOrderServiceDetailApi(this, params, observer);
        api.build().asynRequest();
    }

    /**
     * Asks the server for a virtual number for the order and then opens the dialer with a tel:
     * URI.
     */
    public void sendCreateVirtualTelphone(String phoneTo, int orderId) {
        Map<String, Object> params = new HashMap<String, Object>();


        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> httpResopn) {
                mView.dismissLoadingDialog();
                // A successful response's data is dialed as the virtual number; otherwise phoneTo
                // is dialed directly.
                if (httpResopn.isSuccess() && httpResopn.getData() != null) {
                    Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + httpResopn.getData());
                } else {
                    Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + phoneTo);
                }
            }

            @Override
            public void onError(Throwable e) {
                // A failed request also dials phoneTo directly, so every outcome of this method
                // ends in a dial attempt.
                mView.dismissLoadingDialog();

                Utils.openOhtherSchema(mView.getRxAppCompatActivity(), "tel:" + phoneTo);
            }

            @Override
            public void onComplete() {

            }

        };
        params.put("phoneTo", phoneTo);
        params.put("orderId", orderId);
        CreateVirtualTelphoneApi api = new CreateVirtualTelphoneApi(this, params, observer);

        api.build().asynRequest();
    }

    /**
     * Sends the bridge, other and road fares for the order as BigDecimal values.
     * onUpdateRoadFareByOrderId is called for every response that arrives, without checking
     * isSuccess.
     */
    public void updateRoadFareByOrderId(BigDecimal bridgeFare,BigDecimal otherFare,BigDecimal roadFare,int orderId){
        Map<String, Object> params = new HashMap<>();
        params.put("bridgeFare",bridgeFare);
        params.put("otherFare",otherFare);
        params.put("roadFare",roadFare);
        params.put("orderId",orderId
        );
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> pojo) {
                mView.dismissLoadingDialog();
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
        UpdateRoadFareByOrderIdApi api = new UpdateRoadFareByOrderIdApi(this, params, observer);
        api.build().asynRequest();
    }

    /**
     * Fetches the stored fares for the order. The data is passed on as received, so the view may
     * get null when the response carries none.
     */
    public void getRoadFareByOrderId(int orderId){
        Map<String, Object> params = new HashMap<String, Object>();
        params.put("orderId",orderId);
        Observer<CommPojo<RoadFareRequest>> observer = new Observer<CommPojo<RoadFareRequest>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<RoadFareRequest> pojo) {
                mView.dismissLoadingDialog();
                mView.onGetRoadFareByOrderIdSuccess(pojo.getData());

            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);

            }

            @Override
            public void onComplete() {

            }
        };

        GetRoadFareByOrderIdApi api = new GetRoadFareByOrderIdApi(this, params, observer);
        api.build().asynRequest();
    }

}
