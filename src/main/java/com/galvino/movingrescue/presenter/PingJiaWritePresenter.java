/*
 * Drives the evaluation writing screen with three one-shot requests. sendToEvaluatedPage loads the
 * order items to evaluate. sendAddEvaluatedForMiniAndAPPApi and sendToAddEvaluated each copy the
 * caller's parameter object into a separate request type before posting it. Every request shows
 * the loading toast on subscribe, closes it on a reply and sends errors to
 * ResponBodyUtil.handleError. The view is the only state they share.
 */
package com.galvino.movingrescue.presenter;

import com.galvino.movingrescue.api.AddEvaluateApi;
import com.galvino.movingrescue.api.AddEvaluatedForMiniAndAPPApi;
import com.galvino.movingrescue.api.ToEvaluatedPageApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddEvaluateParam;
import com.galvino.movingrescue.bean.AddEvaluatedForMiniAndAPPApiParams;
import com.galvino.movingrescue.bean.AddEvaluatedForMiniAndAppApiParams1;
import com.galvino.movingrescue.bean.ItemEvaluatedRequest;
import com.galvino.movingrescue.bean.ItemEvaluatedRequest1;
import com.galvino.movingrescue.bean.OrderItem;
import com.galvino.movingrescue.bean.ReviewEvaluateParam;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IPingJiaView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.ArrayList;
import java.util.List;

public class PingJiaWritePresenter extends IBasePresenter<IPingJiaView> {

    public PingJiaWritePresenter(IPingJiaView view) {
        super(view);
    }

    public void sendToEvaluatedPage(String orderSn) {
        Observer<CommListPojo<OrderItem>> observer = new Observer<CommListPojo<OrderItem>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommListPojo<OrderItem> data) {
                mView.dismissLoadingDialog();
                // The list is passed without a null check, so the view must cope with a null list.
                mView.onToEvaluatedPageSuccess(data.getData());
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new ToEvaluatedPageApi(this, orderSn, observer).build().asynRequest();
    }

    public void sendAddEvaluatedForMiniAndAPPApi(AddEvaluatedForMiniAndAPPApiParams params) {
        // Builds the request type from the caller's parameters rather than sending them directly,
        // copying the order number and then each item in order.
        AddEvaluatedForMiniAndAppApiParams1 miniAppRequest = new AddEvaluatedForMiniAndAppApiParams1();
        miniAppRequest.setOrderSn(params.getOrderSn());

        List<ItemEvaluatedRequest1> miniAppRequests = new ArrayList<>();
        ItemEvaluatedRequest1 itemEvaluatedRequest;
        // The for-each loop throws a NullPointerException if the caller's item list is null; an
        // empty list sends a request with no items.
        for (ItemEvaluatedRequest itemRequest : params.getMiniAppRequests()) {
            itemEvaluatedRequest = new ItemEvaluatedRequest1();
            itemEvaluatedRequest.setImageUrl(itemRequest.getImageUrl());
            itemEvaluatedRequest.setContent(itemRequest.getContent());
            itemEvaluatedRequest.setItemId(itemRequest.getItemId());
            itemEvaluatedRequest.setItemName(itemRequest.getItemName());
            // Each item's six fields are copied one by one as they are, with no checks on the
            // values.
            itemEvaluatedRequest.setLevels(itemRequest.getLevels());
            itemEvaluatedRequest.setSkuId(itemRequest.getSkuId());
            miniAppRequests.add(itemEvaluatedRequest);
        }
        miniAppRequest.setMiniAppRequests(miniAppRequests);
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommPojo<String> data) {
                mView.dismissLoadingDialog();
                // Success fires for any reply reaching onNext; the returned String is ignored.
                mView.onAddEvaluatedForMiniAndAPPSuccess();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new AddEvaluatedForMiniAndAPPApi(this, miniAppRequest, observer).build().asynRequest();
    }

    public void sendToAddEvaluated(AddEvaluateParam params) {
        // Same pattern for the second submission type, copying the order number and each listed
        // entry into a ReviewEvaluateParam.
        ReviewEvaluateParam evaluateParam = new ReviewEvaluateParam();
        evaluateParam.setOrderSn(params.getOrderSn());
        List<ReviewEvaluateParam.ReviewEvaluatedRequestListBean> reviewEvaluatedRequestList = new ArrayList<>();
        // A null list from params throws here before any request is built.
        for (AddEvaluateParam.ReviewEvaluatedRequestListBean listBeanX : params.getReviewEvaluatedRequestList()) {
            ReviewEvaluateParam.ReviewEvaluatedRequestListBean itemEvaluatedRequest = new ReviewEvaluateParam.ReviewEvaluatedRequestListBean();
            // The X-suffixed getters feed the unsuffixed setters, and four fields are copied per
            // entry: the URL, the content, the item id and the SKU id.
            itemEvaluatedRequest.setReviewEvaluatedUrl(listBeanX.getReviewEvaluatedUrlX());
            itemEvaluatedRequest.setReviewEvaluatedContent(listBeanX.getReviewEvaluatedContentX());
            itemEvaluatedRequest.setItemId(listBeanX.getItemId());
            itemEvaluatedRequest.setSkuId(listBeanX.getSkuId());
            reviewEvaluatedRequestList.add(itemEvaluatedRequest);
        }
        evaluateParam.setReviewEvaluatedRequestList(reviewEvaluatedRequestList);
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(@NonNull Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommPojo<String> data) {
                mView.dismissLoadingDialog();
                // Reports success without reading the reply body; any error path skips this
                // callback.
                mView.onToAddEvaluatedPSuccess();
            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new AddEvaluateApi(this, evaluateParam, observer).build().asynRequest();
    }

}
