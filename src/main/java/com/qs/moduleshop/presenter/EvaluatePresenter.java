/*
 * Submits a review for an order item and uploads review images one file at a time, reporting each
 * result to the view. Each upload carries the caller's slot position through to both its success
 * and failure callbacks, so the view can match a reply to the image it sent. Unlike the review
 * submit, uploads show no loading dialog.
 */
package com.qs.moduleshop.presenter;

import android.content.Context;

import com.qs.moduleshop.base.BasePresenter;
import com.qs.moduleshop.model.bean.UploadBean;
import com.qs.moduleshop.model.contract.EvaluateContract;
import com.qs.moduleshop.model.http.CommonSubscriber;
import com.qs.moduleshop.util.RxUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class EvaluatePresenter extends BasePresenter<EvaluateContract.View> {
    private Context mContext;

    public EvaluatePresenter(Context context) {
        mContext = context;
    }

    public void addOrderItemReview(RequestBody requestBody) {
        showLoading(mContext);
        addSubscribe(mApi.addOrderItemReview(requestBody)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .doAfterTerminate(() -> dismissLoading())
                .subscribeWith(new CommonSubscriber<Object>(mView) {
                    @Override
                    public void onNext(Object data) {
                        mView.reviewSuccess(data);
                    }
                }));
    }

    public void imgUpload(File file, int pos) {
        RequestBody body = RequestBody.create(MediaType.parse("image/png"), file);
        Map<String, RequestBody> fileBody = new HashMap<>();
        // The key embeds a closing quote and a filename attribute, so a part name written as
        // name="<key>" comes out as name="file"; filename="photo.png" for a file named photo.png.
        fileBody.put("file\"; filename=\"" + file.getName(), body);
        addSubscribe(mApi.imgUpload(fileBody)
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new CommonSubscriber<UploadBean>(mView) {
                    @Override
                    public void onNext(UploadBean data) {
                        mView.upLoadSuccess(data, pos);
                    }

                    // Replaces CommonSubscriber's own error handling for uploads and only reports
                    // the failed slot position to the view.
                    @Override
                    public void onError(Throwable t) {
                        mView.upLoadError(pos);
                    }
                }));
    }
}
