/*
 * Drives the install-information screen for a carrier: loading its vehicle and tyre info,
 * uploading and deleting material photos, and finishing the installation. A photo takes two steps.
 * asyncPutImage first uploads the file to Alibaba Cloud OSS, and only on success calls uploadPhoto
 * to register the object's URL with the server. The server answers with a photo id, which the view
 * receives inside a PhotosBean. The loading toast shown at the start of an upload stays up across
 * both steps; uploadPhoto's response or the OSS failure path dismisses it. Every server call
 * builds an observer, wraps it in a BaseApi or an api subclass bound to this presenter and starts
 * it with asynRequest.
 */
package com.galvino.movingrescue.presenter.mine;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.mineapi.VtisTyreInfoApi;
import com.galvino.movingrescue.bean.mine.VtisCarTyreResult;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.mine.InstallInfoView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class InstallInfoPresenter extends IBasePresenter<InstallInfoView> {

    public InstallInfoPresenter(InstallInfoView view) {
        super(view);
    }

    /**
     * 获取车辆/轮胎信息
     * @param carrierId
     */
    public void getBindCarTyreInfo(int orderId, int carrierId) {
        // The request is keyed by carrierId alone, and the view receives the result whenever its
        // data is non-null, without checking the success flag.
        Observer subscriber = new Observer<CommPojo<VtisCarTyreResult>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<VtisCarTyreResult> result) {
                mView.dismissLoadingDialog();
                if (result.getData() != null) {
                    //请求成功
                    mView.getSueessTyreInfo(result.getData());
                }
            }

            @Override
            public void onComplete() {

            }
        };
        BaseApi api = new BaseApi(this, SingleManager.getApiServiceInstance().getCarAndTyreInfo(carrierId), subscriber).build();
        api.asynRequest();
    }

    /**
     * 异步上传 材料图片
     */
    public void asyncPutImage(String filenames, String uploadFilePath, final int carrierId, final int orderId, final int type) {
        // The loading toast is shown here because the OSS SDK callback is not an RxJava observer
        // with an onSubscribe; it stays visible until uploadPhoto's response or the failure branch
        // below dismisses it.
        mView.showLoadingToast();
        // The object key is the caller's filenames value inside a fixed bucket, and the local file
        // at uploadFilePath is the data uploaded.
        PutObjectRequest put = new PutObjectRequest("zl-pub", filenames, uploadFilePath);
        // With CRC64 enabled the OSS SDK checks a checksum of the uploaded data against the
        // server's, so a corrupted transfer ends in onFailure instead of onSuccess.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        OssManager ossManager = new OssManager();
        ossManager.getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                // The registered URL is a fixed base followed by the same object key, so key
                // a/b.jpg gives a URL ending in /a/b.jpg; the loading toast is left for
                // uploadPhoto to dismiss.
                uploadPhoto(carrierId, orderId, type, "https://bucket.oss.example/" + filenames);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                // When both exceptions are present, the service exception's text wins because it
                // is assigned last; when neither is present, the toast text stays empty.
                String info = "";
                if (clientExcepion != null) {
                    info = clientExcepion.toString();
                }
                if (serviceException != null) {
                    info = serviceException.toString();
                }
                // The text is copied into a final local because the anonymous Runnable below may
                // only capture effectively final variables, and info is reassigned above.
                final String finalInfo = info;
                mView.dismissLoadingDialog();
                // runOnUiThread puts the toast on the main thread, whatever thread delivers the
                // OSS callback.
                mView.getRxAppCompatActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showErrorToast(finalInfo);
                    }
                });
            }
        });
    }

    /**
     * 上传图片接口
     * @param orderId
     * @param type
     * @param url
     */
    public void uploadPhoto(int carrierId, int orderId, int type, String url) {
        // These three entries are the parameters VtisTyreInfoApi sends to register the photo.
        Map<String, Object> params = new HashMap<>();
        params.put("carrierId", carrierId);
        params.put("type", type);
        params.put("url", url);
        Observer subscriber = new Observer<CommPojo<Integer>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            // No loading toast is shown here: when called from asyncPutImage the toast is already
            // up, and onNext dismisses it.
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<Integer> result) {
               mView.dismissLoadingDialog();
               // The returned integer is the new photo's id; pairing it with the URL in a
               // PhotosBean lets the view later pass this bean to deletePhoto, which sends that
               // id.
               if (result.getData() != null){
                   VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean photosBean = new VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean();
                   photosBean.setUrl(url);
                   photosBean.setId(result.getData());
                   mView.upLoadImageSuccessful(photosBean);
               }

            }

            @Override
            public void onComplete() {

            }
        };
        BaseApi api = new VtisTyreInfoApi(this, params, subscriber).build();
        api.asynRequest();
    }

    /**
     * 删除图片
     * @param photosBean
     */
    public void deletePhoto(final VtisCarTyreResult.OrderCarrierInfoVOBean.PhotosBean photosBean) {
        // A null bean returns without a request or any view callback.
        if (photosBean == null) {
            return;
        }
        Observer subscriber = new Observer<CommPojo<Object>>() {

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<Object> result) {
                mView.dismissLoadingDialog();
                // The same bean instance the caller passed in is handed back on success, captured
                // through the final parameter.
                if (result.isSuccess()) {
                    //请求成功
                    mView.deleteImageSuccessful(photosBean);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        BaseApi api = new BaseApi(this, SingleManager.getApiServiceInstance().delectPhoto(photosBean.getId()), subscriber).build();
        api.asynRequest();
    }

    /**
     * 安装上传
     * @param orderId
     * @param carrierId
     * @param remark 备注
     */
    public void finishMountCarrier(int orderId, int carrierId, String remark){
        // Gson serializes this raw map into a JSON object with carrierId and remark, and a null
        // remark is left out because Gson skips null values by default.
        Map params = new HashMap();
        params.put("carrierId", carrierId);
        params.put("remark", remark);

        Observer subscriber = new Observer<CommPojo<Object>>() {
            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommPojo<Object> result) {
                mView.dismissLoadingDialog();
                // Only a success response triggers finishMountCarrierSuccess; a refusal just
                // dismisses the loading state.
                if (result.isSuccess()) {
                    mView.finishMountCarrierSuccess();
                }

            }

            @Override
            public void onComplete() {

            }
        };
        BaseApi api = new BaseApi(this, SingleManager.getApiServiceInstance().finishMountCarrier(RequestBody.create(MediaType.parse("application/json"), new Gson().toJson(params))), subscriber).build();
        api.asynRequest();

    }
}
