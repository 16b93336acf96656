/*
 * Uploads a local image to object storage and submits a claim request, reporting progress and
 * results to the view. asyncPutImage sends a put request with CRC64 checking turned on, then hands
 * the stored object's URL or the error text to the view. sendAddClaims wraps an RxJava observer
 * around the claim API and passes only the response's data on. Both calls return at once, and each
 * shows a loading toast before its result arrives through a callback.
 */
package com.galvino.movingrescue.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvino.movingrescue.api.AddClaimsApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddClaimsRequest;
import com.galvino.movingrescue.bean.AddClaimsResultVO;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IOffLineLiPeiView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class OffLineLIPeiPresenter extends IBasePresenter<IOffLineLiPeiView> {


    public OffLineLIPeiPresenter(IOffLineLiPeiView mView) {
        super(mView);
    }

    /**
     * objectKey is used both as the storage key and as the tail of the fixed URL prefix passed to
     * onFileUpload, so the reported URL always ends with the key that was uploaded.
     */
    public void asyncPutImage(final String objectKey, String localFile) {
        mView.showLoadingToast();
        PutObjectRequest put = new PutObjectRequest("zl-pub", objectKey, localFile);
        // With CRC64 turned on, the client checks the uploaded bytes against the checksum the
        // storage service reports back.
        put.setCRC64(OSSRequest.CRC64Config.YES);

        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mView.dismissLoadingDialog();
                mView.onFileUpload("https://uploads.example/"+objectKey);

            }
            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                mView.dismissLoadingDialog();
                // If both exceptions are present, the service exception's text wins because it is
                // assigned second; if neither is present, an empty message is shown.
                String info = "";
                if (clientExcepion != null) {
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    info = serviceException.toString();
                }
                final String finalInfo = info;
                // The error toast is posted to the UI thread because this callback may run on one
                // of the storage client's background threads.
                mView.getRxAppCompatActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showErrorToast(finalInfo);
                    }
                });

            }
        });
    }


    public void sendAddClaims(AddClaimsRequest paramData) {

        Observer observer = new Observer<CommPojo<AddClaimsResultVO>>() {

            @Override
            public void onSubscribe(@NonNull Disposable d) {
                // The loading toast appears when the request is subscribed, before any network
                // reply.
                mView.showLoadingToast();
            }

            @Override
            public void onNext(@NonNull CommPojo<AddClaimsResultVO> result) {
                mView.dismissLoadingDialog();
                // Only getData() of the response wrapper reaches the view, and onComplete adds
                // nothing after it.
                mView.onAddClaimsSuccess(result.getData());

            }

            @Override
            public void onError(@NonNull Throwable e) {
                ResponBodyUtil.handleError(mView,e);
            }

            @Override
            public void onComplete() {
            }
        };
        // The API object is built with this presenter, the claim body and the observer, and
        // asynRequest starts the call without blocking, so the result comes back only through the
        // observer above.
        AddClaimsApi orderScanOutCheckApi = new AddClaimsApi(this, paramData, observer);
        orderScanOutCheckApi.build().asynRequest();
    }
}
