/*
 * Presenter for a store-car add or edit screen: it uploads images, loads service item lists, and
 * creates or updates a service-car record, reporting each result to the view held in mView. Every
 * network method builds an RxJava Observer and hands it to an API wrapper whose
 * build().asynRequest() chain starts the call. Most observers show a loading toast on subscribe
 * and dismiss it when data arrives, and errors go to ResponBodyUtil.handleError. The multipart
 * upload and the direct OSS upload both end in onFileUpload with a path, so the view treats either
 * upload the same way.
 */
package com.galvino.movingrescue.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.ServiceCarApi;
import com.galvino.movingrescue.api.ServiceItemsApi;
import com.galvino.movingrescue.api.UpdateStoreCarApi;
import com.galvino.movingrescue.api.UploadFileApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.bean.FileData;
import com.galvino.movingrescue.bean.ServiceItemsData;
import com.galvino.movingrescue.bean.mine.setting.ListServicesItemsResult;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IStoreCarAddView;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StoreCarAddPresenter extends IBasePresenter<IStoreCarAddView> {

    public StoreCarAddPresenter(IStoreCarAddView baseView) {
        super(baseView);
    }

    /**
     * Wraps the file as one multipart part whose media type and form field name are read from
     * string resources, so both can change without touching this code.
     */
    public void sendUploadFile(File file) {
        RequestBody requestBody = RequestBody.create(MediaType.parse(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.media_type_image)), file);
        MultipartBody.Part body = MultipartBody.Part.createFormData(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_upload_image), file.getName(), requestBody);
        Observer<CommPojo<FileData>> observer = new Observer<CommPojo<FileData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<FileData> pojo) {
                mView.dismissLoadingDialog();
                // Only the urlPath of the returned FileData reaches the view, and the rest of the
                // reply is dropped.
                mView.onFileUpload(pojo.getData().getUrlPath());
            }

            @Override
            public void onError(Throwable throwable) {
                ResponBodyUtil.handleError(mView, throwable);
            }

            @Override
            public void onComplete() {

            }
        };
        // build() must come before asynRequest(), and the request itself runs asynchronously, so
        // the observer above receives the outcome later.
        new UploadFileApi(this, body, observer).build().asynRequest();
    }

    /**
     * Passes the list from the reply to onServiceItems as it is, unlike
     * getListServiceItemsForBackend, which skips the callback when the list is null.
     */
    public void sendServiceItemsApi() {
        Observer<CommListPojo<ServiceItemsData>> observer = new Observer<CommListPojo<ServiceItemsData>>() {
            @Override
            public void onNext(CommListPojo<ServiceItemsData> pojo) {
                mView.dismissLoadingDialog();
                mView.onServiceItems(pojo.getData());
            }

            @Override
            public void onError(Throwable throwable) {
                ResponBodyUtil.handleError(mView, throwable);
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }
        };
        new ServiceItemsApi(this, observer).build().asynRequest();
    }

    //通过后台类型查询服务项
    public void getListServiceItemsForBackend(int type) {
        Observer<CommListPojo<ListServicesItemsResult>> observer = new Observer<CommListPojo<ListServicesItemsResult>>() {
            // No loading toast is shown for this request, yet onNext still calls
            // dismissLoadingDialog.
            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<ListServicesItemsResult> commPojo) {
                mView.dismissLoadingDialog();
                List<ListServicesItemsResult> data = commPojo.getData();
                // A null list leaves the view without any callback and without an error.
                if (data != null) {
                    mView.getListServicesItemsSuccess(data);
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
        // Uses the generic BaseApi around the call from the shared API service instance instead of
        // a dedicated wrapper class, and passes type through unchanged.
        new BaseApi<CommListPojo<ListServicesItemsResult>>(this, SingleManager.getNewApiServiceInstance().listServiceItemsForBackend(type), observer).build().asynRequest();
    }

    /**
     * The server replies with an integer id, which is written into the caller's own params object
     * before that same object goes to onServiceCarSuccess, so the caller sees the id afterwards.
     */
    public void sendServiceCarAPi(ServiceCarParams serviceCarParams) {

        Observer<CommPojo<Integer>> observer = new Observer<CommPojo<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Integer> pojo) {
                mView.dismissLoadingDialog();
                serviceCarParams.setId(pojo.getData());
                mView.onServiceCarSuccess(serviceCarParams);
            }

            @Override
            public void onError(Throwable throwable) {
                ResponBodyUtil.handleError(mView, throwable);
            }

            @Override
            public void onComplete() {

            }
        };
        new ServiceCarApi(this, observer, serviceCarParams).build().asynRequest();
    }

    /**
     * Forces source to SELF on the caller's object before sending, which also changes that object
     * for the caller.
     */
    public void sendUpdateStoreCarApi(ServiceCarParams serviceCarParams) {
        serviceCarParams.setSource("SELF");

        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> pojo) {
                mView.dismissLoadingDialog();
                // The string in the reply is ignored, and the view gets back the params exactly as
                // they were sent, the same callback the create path uses.
                mView.onServiceCarSuccess(serviceCarParams);
            }

            @Override
            public void onError(Throwable throwable) {
                ResponBodyUtil.handleError(mView, throwable);
            }

            @Override
            public void onComplete() {

            }
        };
        new UpdateStoreCarApi(this, observer, serviceCarParams).build().asynRequest();
    }

    /**
     * Puts the local file straight into object storage under the key given as image, without going
     * through the app's API server, and shows the loading toast before the upload begins.
     */
    public void asyncPutImage(String image, String localFile) {
        mView.showLoadingToast();
        PutObjectRequest put = new PutObjectRequest("zl-pub", image, localFile);
        // With CRC64 on, the SDK compares checksums of the sent and stored data, so a corrupted
        // upload fails instead of succeeding.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mView.dismissLoadingDialog();
                // The reported address is a fixed base followed by the object key, so a key of
                // car/1.jpg gives an address ending in /car/1.jpg.
                mView.onFileUpload("https://oss-bucket.example/" + image);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                mView.dismissLoadingDialog();
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    clientExcepion.toString();

                }
                if (serviceException != null) {
                    // 服务异常
                    serviceException.toString();

                }
                // Error handling is posted to the activity's UI thread and gets the client
                // exception when there is one, otherwise the service exception.
                mView.getRxAppCompatActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        ResponBodyUtil.handleError(mView, clientExcepion != null ? clientExcepion : serviceException);
                    }
                });

            }
        });
    }


}
