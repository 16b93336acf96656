/*
 * Drives a detail screen by issuing four asynchronous requests and passing their results to the
 * bound VITSDetailView: loading one record, posting a reply, finishing a mount for an order, and
 * deleting a carrier. Each method builds an RxJava Observer and hands it, with this presenter, to
 * a request wrapper, then calls build() and asynRequest(). The callbacks read the view through the
 * inherited mView field, so the view must still be attached when responses arrive. Every method
 * routes errors to ResponBodyUtil.handleError with the view, and the view's success callbacks run
 * only from onNext.
 */
package com.galvino.movingrescue.presenter.mine;

import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.mineapi.VtisDetailApi;
import com.galvino.movingrescue.api.mineapi.VtisReplyApi;
import com.galvino.movingrescue.bean.mine.VtisDetailResult;
import com.galvino.movingrescue.bean.mine.VtisReplyRequest;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.VITSDetailView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class VTISDetailPresenter extends IBasePresenter<VITSDetailView> {

    /**
     * Binds the view that every callback below reports to through mView.
     */
    public VTISDetailPresenter(VITSDetailView vitsDetailView) {
        super(vitsDetailView);
    }

    /**
     * Requests the record for id using token. The loading toast appears on subscribe. onNext
     * passes getData() to getDetailSuccess as it is, including null, and dismisses the dialog only
     * afterwards, so the view gets the data while the loader is still up.
     */
    public void getDetail(String token, String id) {
        Observer<CommPojo<VtisDetailResult>> observer = new Observer<CommPojo<VtisDetailResult>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<VtisDetailResult> resultCommPojo) {
                mView.getDetailSuccess(resultCommPojo.getData());
                mView.dismissLoadingDialog();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The wrapper takes the presenter along with the token, id and observer; build() is called
        // before asynRequest() starts the request.
        new VtisDetailApi(this, token, id, observer).build().asynRequest();
    }

    /**
     * A null request returns at once, with no network call and no view update.
     */
    public void storeReply(VtisReplyRequest dataRequest) {
        if (dataRequest == null) return;
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> resultCommPojo) {
                mView.dismissLoadingDialog();
                // The state reported back comes from the request that was sent, not from the
                // response body, so the view learns which state it submitted.
                mView.replySueecss(dataRequest.getState());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new VtisReplyApi(this, dataRequest, observer).build().asynRequest();
    }

    /**
     * orderId and remark are put into a map that Gson turns into a JSON body. For example, orderId
     * 42 with remark "done" becomes {"orderId":42,"remark":"done"}, although HashMap key order may
     * vary.
     */
    public void finishMount(int orderId, String remark) {
        Map<String, Object> paramsMap = new HashMap<>();
        paramsMap.put("orderId", orderId);
        paramsMap.put("remark", remark);
        // The service call is made here and wrapped in the generic BaseApi, unlike getDetail and
        // storeReply, which use dedicated wrappers; the body carries the application/json media
        // type.
        new BaseApi<>(this, SingleManager.getApiServiceInstance().finishMount(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(paramsMap))),
                new Observer<CommPojo<Object>>() {
                    @Override
                    public void onSubscribe(Disposable d) {
                    }

                    @Override
                    public void onNext(CommPojo<Object> commPojo) {
                        mView.dismissLoadingDialog();
                        mView.finishMountSuccess();
                    }

                    @Override
                    public void onError(Throwable e) {
                        ResponBodyUtil.handleError(mView, e);
                    }

                    @Override
                    public void onComplete() {

                    }
                }).build().asynRequest();
    }

    /**
     * Deletes one carrier by its carrierId; a null bean returns without a request.
     */
    public void deleteCarrier(final VtisDetailResult.OrderCarrierInfoVOSBean carrierBean) {
        if (carrierBean == null) return;
        Observer<CommPojo<Object>> observer = new Observer<CommPojo<Object>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Object> resultCommPojo) {
                mView.dismissLoadingDialog();
                // Only a successful response reports the deletion, passing the same bean back so
                // the view can tell which entry went; an unsuccessful one just closes the loader.
                if (resultCommPojo.isSuccess()) {
                    mView.deleteCarrierSuccess(carrierBean);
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

        new BaseApi<>(this, SingleManager.getApiServiceInstance().deleteCarrier(carrierBean.getCarrierId()), observer)
                .build().asynRequest();
    }
}
