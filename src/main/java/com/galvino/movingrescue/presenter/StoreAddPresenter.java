/*
 * Presenter for adding or editing a store. It uploads pictures, loads service categories, saves or
 * updates the store, deletes a store's service car and fetches store info for editing. Saving and
 * updating do not report success themselves: their onNext calls refreshToken with the store id.
 * The view's onUpdateStoreSuccess fires only after a new token is accepted and stored, carrying
 * the id and the two flags unchanged. refreshToken reads the refresh token saved under
 * "addCarRefreshToken" and overwrites it with the new one, so each save relies on the token that
 * the last refresh stored.
 */
package com.galvino.movingrescue.presenter;

import com.alibaba.sdk.android.oss.ClientException;
import com.alibaba.sdk.android.oss.ServiceException;
import com.alibaba.sdk.android.oss.callback.OSSCompletedCallback;
import com.alibaba.sdk.android.oss.model.OSSRequest;
import com.alibaba.sdk.android.oss.model.PutObjectRequest;
import com.alibaba.sdk.android.oss.model.PutObjectResult;
import com.google.gson.Gson;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.api.DeleteStoreCarApi;
import com.galvino.movingrescue.api.ModifyStoreInfoApi;
import com.galvino.movingrescue.api.MoonSaveApi;
import com.galvino.movingrescue.api.MoonUpdateApi;
import com.galvino.movingrescue.api.RefreshTokenApi;
import com.galvino.movingrescue.api.ServiceItemsApi;
import com.galvino.movingrescue.api.UploadFileApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.params.MoonSaveParams;
import com.galvino.movingrescue.bean.AddStoreData;
import com.galvino.movingrescue.bean.FileData;
import com.galvino.movingrescue.bean.ModifyStoreInfoData;
import com.galvino.movingrescue.bean.OauthTokenData;
import com.galvino.movingrescue.bean.ServiceItemsData;
import com.galvino.movingrescue.bean.mine.setting.ListServicesItemsResult;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IStoreAddView;
import com.qs.moduleshop.util.SPUtils;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.common.PhoneConfiguration;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.io.File;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class StoreAddPresenter extends IBasePresenter<IStoreAddView> {

    public StoreAddPresenter(IStoreAddView view) {
        super(view);
    }


    public void sendUploadFile(File pictureFile) {

        // The media type and the form-part name both come from resources; the upload keeps the
        // file's own name.
        RequestBody requestFile = RequestBody.create(MediaType.parse(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.media_type_image)), pictureFile);
        MultipartBody.Part body = MultipartBody.Part.createFormData(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_upload_image), pictureFile.getName(), requestFile);

        Observer<CommPojo<FileData>> uploadFileResponseObserver = new Observer<CommPojo<FileData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<FileData> commPojo) {
                mView.dismissLoadingDialog();
                // The view gets only the urlPath of the returned file data.
                mView.onFileUpload(commPojo.getData().getUrlPath());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }

        };

        UploadFileApi uploadFileApi = new UploadFileApi(this, body, uploadFileResponseObserver);

        uploadFileApi.build().asynRequest();

    }

    /**
     * 查询服务类别
     */
    public void sendServiceItemsApi() {
        Observer<CommListPojo<ServiceItemsData>> commListPojoObserver = new Observer<CommListPojo<ServiceItemsData>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<ServiceItemsData> serviceItemsDataCommPojo) {
                mView.dismissLoadingDialog();
                // The view receives the whole list from the response, null or not.
                mView.onServiceItemsSuccess(serviceItemsDataCommPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };

        ServiceItemsApi serviceItemsApi=new ServiceItemsApi(this,commListPojoObserver);
        serviceItemsApi.build().asynRequest();
    }

    /**
     * 获取服务类别
     */
    public void getListServiceItemsForBackend( int storeId) {

        // This observer shows no loading toast on subscribe; a null list leads to no view callback
        // at all.
        Observer<CommListPojo<ListServicesItemsResult>> getListServicesItemsResultObserver = new Observer<CommListPojo<ListServicesItemsResult>>() {

            @Override
            public void onSubscribe(Disposable d) {

            }

            @Override
            public void onNext(CommListPojo<ListServicesItemsResult> commListPojo) {
                mView.dismissLoadingDialog();

                List<ListServicesItemsResult> listServicesItemsResultList = commListPojo.getData();
                if (listServicesItemsResultList != null) {
                    mView.getListServicesItemsSuccess(listServicesItemsResultList);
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

        // A generic BaseApi wraps the service call, so no dedicated Api class is needed for this
        // request.
        BaseApi<CommListPojo<ListServicesItemsResult>> itemsResultBaseApi = new BaseApi<>(
                this, SingleManager.getNewApiServiceInstance().listServiceItemsForBackend(storeId), getListServicesItemsResultObserver);
        itemsResultBaseApi.build().asynRequest();
    }



    public void sendMoonSaveApi(MoonSaveParams moonSaveParams, boolean isFinish,boolean isGoAddCar) {
        Observer<CommPojo<AddStoreData>> moonSaveResponseObserver = new Observer<CommPojo<AddStoreData>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<AddStoreData> commPojo) {
                // The new store's id comes from the response data; isFinish and isGoAddCar are
                // only passed on, to reach onUpdateStoreSuccess after the token refresh.
                refreshToken(commPojo.getData().getId(),isFinish,isGoAddCar);

            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }

        };

        MoonSaveApi moonSaveApi = new MoonSaveApi(this, moonSaveParams, moonSaveResponseObserver);

        moonSaveApi.build().asynRequest();

        // The event is logged right after the request starts, without waiting for its result, and
        // carries a label and the params serialised to JSON by Gson.
        SingleLogUtil.getInstance().onEvent(mView.getRxAppCompatActivity(), true, "sendMoonSaveApi", null, new String[]{"添加门店", new Gson().toJson(moonSaveParams)});

    }

    public void sendUpdateStore(final MoonSaveParams moonSaveParams, boolean isFinish, boolean isGoAddCar) {
        Observer<CommPojo<String>> moonSaveResponseObserver = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
               // The update response carries only a string, so the id is taken from the params
               // that were sent.
               refreshToken(moonSaveParams.getId(),isFinish,isGoAddCar);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };

        MoonUpdateApi moonUpdateApi = new MoonUpdateApi(this, moonSaveResponseObserver, moonSaveParams);
        moonUpdateApi.build().asynRequest();

        SingleLogUtil.getInstance().onEvent(mView.getRxAppCompatActivity(), true, "sendUpdateStore", null, new String[]{"提交门店更新认证信息", new Gson().toJson(moonSaveParams)});
    }

    public void senddeleteStoreCar(int position,int id) {
        Observer<CommPojo<String>> deleteStoreCarPojoObserver = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                // position goes back to the view to identify the row, while only id is sent to the
                // server.
                mView.onDeleteStoreServiceCarSuccess(position);
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }
        };

        DeleteStoreCarApi deleteStoreCarApi = new DeleteStoreCarApi(this, deleteStoreCarPojoObserver,id);
        deleteStoreCarApi.build().asynRequest();
        // This event carries a label but no request payload, and is logged before the delete
        // finishes.
        SingleLogUtil.getInstance().onEvent(mView.getRxAppCompatActivity(), true, "senddeleteStoreCar", null, new String[]{"删除门店下的服务车"});

    }

    public void refreshToken(int id,boolean isFinish, boolean isGoAddCar) {
        // The map has two entries: the grant-type key maps to the resource string that also serves
        // as the refresh-token key, and that key maps to the refresh token stored by the last
        // successful refresh.
        Map<String, String> map = new HashMap<>();
        map.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_grant_type), SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.params_refresh_token));
        map.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.params_refresh_token), SpUtil.getInstance().getString("addCarRefreshToken"));
        Observer<OauthTokenData> oauthCarTokenResponseObserver = new Observer<OauthTokenData>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OauthTokenData oauthTokenData) {
                // The loading toast opened by save or update is closed here, before the token is
                // checked.
                mView.dismissLoadingDialog();
                // The result is accepted only when access token, token type and refresh token are
                // all non-blank and message is blank. Otherwise nothing is stored and the view
                // gets the message, or the default error when it is blank, instead of the success
                // callback.
                if (LanrarioStringUtils.isBlank(oauthTokenData.getAccessToken())||
                        LanrarioStringUtils.isBlank(oauthTokenData.getTokenType())
                        ||LanrarioStringUtils.isBlank(oauthTokenData.getRefreshToken())
                        ||!LanrarioStringUtils.isBlank(oauthTokenData.getMessage())
                ) {
                    if (LanrarioStringUtils.isBlank(oauthTokenData.getMessage())) {
                        mView.showErrorToast();
                    } else {
                        mView.showErrorToast(oauthTokenData.getMessage());
                    }
                }else {
                    // The header token is the token type, a space and the access token: type T
                    // with token abc gives "T abc". The same value is written to
                    // PhoneConfiguration and SPUtils, and the parts are kept in SpUtil.
                    PhoneConfiguration.getInstance().headerToken=oauthTokenData.getTokenType()+" "+oauthTokenData.getAccessToken();
                    SpUtil.getInstance().setString("accessToken",oauthTokenData.getAccessToken());
                    SPUtils.getInstance().setKeyHead(oauthTokenData.getTokenType() + " " + oauthTokenData.getAccessToken());
                    SpUtil.getInstance().setString("tokenType", oauthTokenData.getTokenType());
                    // Saving the new refresh token here is what lets the next refreshToken call
                    // send a current one.
                    SpUtil.getInstance().setString("addCarRefreshToken", oauthTokenData.getRefreshToken());
                    // The refresh moment is recorded in milliseconds since the epoch, as a string.
                    SpUtil.getInstance().setString("updateTokenTime", String.valueOf(System.currentTimeMillis()));
                    // This is the only path that reports a successful save or update to the view.
                    mView.onUpdateStoreSuccess(id,isFinish,isGoAddCar);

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
        RefreshTokenApi refreshTokenApi = new RefreshTokenApi(this, oauthCarTokenResponseObserver, map);
        refreshTokenApi.build().asynRequest();
    }

    public void asyncPutImage(String objectName, String uploadFilePath) {
        // The loading toast is shown before the put starts, because the OSS call has no subscribe
        // step.
        mView.showLoadingToast();
        PutObjectRequest put = new PutObjectRequest("zl-pub", objectName, uploadFilePath);
        // CRC64 checking is switched on for this upload.
        put.setCRC64(OSSRequest.CRC64Config.YES);
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
            @Override
            public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                mView.dismissLoadingDialog();
                // The public URL is the fixed bucket address followed by objectName, so objectName
                // must be the full object path.
                mView.onFileUpload("https://zl-pub.oss-cn-hangzhou.aliyuncs.com/" + objectName);

            }

            @Override
            public void onFailure(PutObjectRequest request, ClientException clientException, ServiceException serviceException) {
                mView.dismissLoadingDialog();
                // Request exception
                String info = "";
                // When both exceptions are present, the service exception text replaces the client
                // one; when neither is present, an empty message is shown.
                if (clientException != null) {
                    // Client exception
                    info = clientException.toString();
                }
                if (serviceException != null) {
                    // Service exception
                    info = serviceException.toString();
                }
                final String finalInfo = info;
                // The toast is posted to the activity's UI thread.
                mView.getRxAppCompatActivity().runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        mView.showErrorToast(finalInfo);
                    }
                });

            }
        });

    }

    public void getModifyStoreInfo(Integer storeId) {
        Observer<CommPojo<ModifyStoreInfoData>> getInListDtoIPageObserver = new Observer<CommPojo<ModifyStoreInfoData>>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<ModifyStoreInfoData> getModifyStoreInfoData) {
                mView.dismissLoadingDialog();
                // Only the wrapper is checked for null; its data is passed on as it is, null
                // included.
                if (getModifyStoreInfoData != null) {
                    mView.getModifyStoreInfoSuccess(getModifyStoreInfoData.getData());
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
        ModifyStoreInfoApi newModifyStoreInfoApi = new ModifyStoreInfoApi(this, storeId,getInListDtoIPageObserver);
        newModifyStoreInfoApi.build().asynRequest();


    }

}
