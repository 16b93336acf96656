/*
 * Drives the add/edit fleet screen. It uploads images either straight to object storage through
 * the OSS SDK or as a multipart form to the app's upload API. It also submits create or modify
 * requests and fetches area and item lists. Every network method follows the same pattern: show a
 * loading toast when the request starts, dismiss it and hand the data to the view on success, and
 * route failures through ResponBodyUtil.handleError. Both upload paths end in
 * upLoadImageSuccessful with a URL string, so the view can treat them alike. The presenter
 * declares no fields of its own and reports back only through mView.
 */
package com.galvino.movingrescue.presenter;

import android.util.Log;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.AreaApi;
import com.galvino.movingrescue.api.FleetAddApi;
import com.galvino.movingrescue.api.FleetModifyApi;
import com.galvino.movingrescue.api.IteamApi;
import com.galvino.movingrescue.api.UploadFileApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.AddFleetRequest;
import com.galvino.movingrescue.bean.AreaData;
import com.galvino.movingrescue.bean.FileData;
import com.galvino.movingrescue.bean.Items;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.view.IFleetApplyToAddView;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.util.SingleLogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class FleetApplyToAddPresenter extends IBasePresenter<IFleetApplyToAddView> {


    public FleetApplyToAddPresenter(IFleetApplyToAddView view) {
        super(view);
    }

    /**
     * Uploads one image to the "zl-pub" bucket. imageName becomes the object key. imageurl is the
     * third PutObjectRequest argument, which the SDK reads as the upload file path, so it must
     * point at a local file rather than a web address.
     */
    public void asyncPutImage(final String imageName, final String imageurl) {
        mView.showLoadingToast();
        PutObjectRequest put = new PutObjectRequest("zl-pub", imageName, imageurl);
        // Asks the SDK to compare a CRC-64 checksum of the sent data with the one computed by the
        // server, so a corrupted transfer comes back through onFailure instead of onSuccess.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        new OssManager().getInstance()
                .asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mView.dismissLoadingDialog();
                // The address handed to the view is a fixed bucket prefix followed by imageName,
                // unencoded, so it only resolves if the key is usable as a URL path as it stands.
                mView.upLoadImageSuccessful("https://zl-pub.oss-cn-hangzhou.aliyuncs.com/" + imageName);
            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                mView.dismissLoadingDialog();
                // 请求异常
                String info = "";
                // A client-side failure, such as no network, fills info first.
                if (clientExcepion != null) {
                    // 本地异常如网络异常等
                    info = clientExcepion.toString();

                }
                // When both exceptions are present, the service message overwrites the client one.
                // When neither is present, info stays empty and the toast shows an empty string.
                if (serviceException != null) {
                    // 服务异常
                    info = serviceException.toString();

                }
                // The message is copied into a final local so the Runnable below can capture it.
                final String finalInfo = info;
                // The error toast is posted to the activity's UI thread with runOnUiThread, so the
                // view is touched from the main thread whatever thread delivered this callback.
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
     * Alternative upload path that sends the file to the app's own upload endpoint as a multipart
     * form part instead of going through the OSS SDK.
     */
    public void sendUploadFile(File file) {
        // The media type string comes from a string resource, and the body is built from the
        // file's contents.
        RequestBody requestFile
                = RequestBody.create(MediaType.parse(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.media_type_image)), file);
        // The form field name is read from a resource, and the part carries the file's own name as
        // its filename.
        MultipartBody.Part body = MultipartBody.Part.createFormData(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_upload_image), file.getName(), requestFile);


        Observer<CommPojo<FileData>> observer = new Observer<CommPojo<FileData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<FileData> uploadfiledata) {
                mView.dismissLoadingDialog();
                // The server returns the stored file's URL path, and it goes to the same view
                // callback the OSS path uses.
                mView.upLoadImageSuccessful(uploadfiledata.getData().getUrlPath());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        // Building and firing the request starts the observer above, so the loading toast appears
        // from onSubscribe.
        new UploadFileApi(this, body, observer).build().asynRequest();


    }


    /**
     * Sends a new fleet to the add endpoint. On success the view receives the Integer carried in
     * the response's data.
     */
    public void addFleet(AddFleetRequest request) {
        Gson gson = new Gson();
        // Writes the whole request as JSON to the error-level log under the tag "x".
        Log.e("x", gson.toJson(request));
        Observer<CommPojo<Integer>> observer = new Observer<CommPojo<Integer>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Integer> commPojo) {
                mView.dismissLoadingDialog();
                mView.addFleetSuccessful(commPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new FleetAddApi(this, request, observer).build().asynRequest();
        // The analytics event is recorded right after the request is fired, not in onNext, so it
        // counts every attempt whether or not the server accepts it.
        SingleLogUtil.getInstance().onEvent(mView.getRxAppCompatActivity(), true, "addFleet", null, null);

    }


    /**
     * Sends the same AddFleetRequest shape to the modify endpoint. The String payload of the reply
     * is ignored, and the view is only told that the update succeeded.
     */
    public void mofifyFleet(AddFleetRequest params) {
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> stringCommPojo) {
                mView.dismissLoadingDialog();
                mView.updateFleetSuccessful();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new FleetModifyApi(this, params, observer).build().asynRequest();
        SingleLogUtil.getInstance().onEvent(mView.getRxAppCompatActivity(), true, "mofifyFleet", null, null);
    }


    /**
     * Loads the area list. The boolean passed to AreaApi is forwarded as is.
     */
    public void getArea() {
        Observer<CommListPojo<AreaData>> observer = new Observer<CommListPojo<AreaData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<AreaData> pojo) {
                mView.dismissLoadingDialog();
                // A null or empty list still dismisses the loading dialog but makes no view
                // callback, so the view keeps whatever area data it already had.
                if (pojo.getData() != null && pojo.getData().size() > 0) {
                    mView.getAreaDataSuccessful(pojo.getData());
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
        new AreaApi(this, true, observer).build().asynRequest();

    }
    /**
     * Loads the item list for the form through IteamApi.
     */
    public void items() {
        Observer<CommListPojo<Items>> observer = new Observer<CommListPojo<Items>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<Items> pojo) {
                mView.dismissLoadingDialog();
                // Unlike getArea, the list is passed on without a null or empty check, so
                // onIteamsSuccess has to cope with both.
                mView.onIteamsSuccess(pojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new IteamApi(this, observer).build().asynRequest();

    }
}
