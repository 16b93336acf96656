/*
 * Uploads a local image to an OSS bucket and checks a QR code through a backend request, reporting
 * each outcome to an ICheckTireView. asyncPutImage builds a put request keyed by the given file
 * name with CRC64 checking on. On success it hands the view a URL made by appending that same file
 * name to a fixed bucket address; a failure becomes an error toast. sendCheckQrcode shows a
 * loading toast on subscribe, then either dismisses it and reports success, or routes the error to
 * ResponBodyUtil and reports failure. Upload results reach the view through a main-looper handler
 * or runOnUiThread, never by a direct call from the callback.
 */
package com.galvino.movingrescue.presenter;

import android.os.Handler;
import android.os.Looper;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvino.movingrescue.api.CheckQrcodeApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.CheckQrcodeRequest;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.ICheckTireView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

public class CheckTirePresenter extends IBasePresenter<ICheckTireView> {


    public CheckTirePresenter(ICheckTireView pView) {
        super(pView);
    }

    /**
     * Main-looper handler shared by every upload started from this presenter; success results are
     * posted through it so the view is called on the UI thread.
     */
    private Handler mHandler = new Handler(Looper.getMainLooper());

    /**
     * 上传图片
     *
     * @param path
     */
    public void asyncPutImage(final String fileName, String path) {
        // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("example-bucket", fileName, path);
        // 是否使用OSS自带的CRC64检验
        put.setCRC64(OSSRequest.CRC64Config.YES);
        // Both callbacks below move their view calls onto the main thread instead of calling the
        // view directly.
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // Clears everything still queued on the shared handler, so a success from an
                // earlier upload that has not run yet is dropped in favour of this one.
                mHandler.removeCallbacksAndMessages(null);
                mHandler.post(() -> {
                    // The URL is the fixed bucket address plus fileName, so it points at the
                    // upload only because the same name was used as the object key above.
                    mView.onFileUpload("https://example-bucket.oss.example/" + fileName);
                });
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                // 请求异常
                mHandler.removeCallbacksAndMessages(null);
                // Empty by default; it stays empty only when neither exception is present.
                String info = "";
                if (clientException != null) {
                    // 本地异常如网络异常等
                    info = clientException.toString();
                }
                // Service error text wins over client error text: with only a client exception its
                // text is shown, and with neither the toast gets an empty string.
                final String TierTrackNumInfo = serviceException != null ? serviceException.toString() : info;
                // Posted through the activity rather than mHandler, so the
                // removeCallbacksAndMessages call above cannot cancel it.
                mView.getRxAppCompatActivity().runOnUiThread(() -> mView.showErrorToast(TierTrackNumInfo));

            }

        });
    }

    /**
     * 校验二维码接口
     *
     * @param request
     */
    public void sendCheckQrcode(CheckQrcodeRequest request) {
        Observer<CommPojo<Boolean>> observer = new Observer<CommPojo<Boolean>>() {

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // After the generic error handling, the view also gets the QR-specific failure
                // callback.
                mView.onCheckQrcodeFail();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Boolean> pojo) {
                // The Boolean payload is not inspected; any emitted response counts as a
                // successful check.
                mView.dismissLoadingDialog();

                mView.onCheckQrcodeSuccess();
            }

        };
        new CheckQrcodeApi(this, request, observer).build().asynRequest();
    }
}
