/*
 * Drives the screen that adds or edits a service car: each public method builds an RxJava Observer
 * that reports to the inherited mView, then starts an asynchronous request with
 * build().asynRequest(). Images reach the server either as a multipart upload or directly to
 * object storage, and both routes end in mView.onFileUpload with a URL. Service item lists, car
 * details, and the create and update calls follow the same observer pattern. The two token refresh
 * methods share the refresh token stored under "addCarRefreshToken", write the new token into
 * preferences and the global request header, reset the home and mine views and close this screen.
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
import com.galvino.movingrescue.activity.MainActivity;
import com.galvino.movingrescue.api.ModifyCarInfoApi;
import com.galvino.movingrescue.api.RefreshTokenApi;
import com.galvino.movingrescue.api.ServiceCarApi;
import com.galvino.movingrescue.api.ServiceItemsApi;
import com.galvino.movingrescue.api.UpdateServiceCarApi;
import com.galvino.movingrescue.api.UploadFileApi;
import com.galvino.movingrescue.api.bean.CommListPojo;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.api.params.ServiceCarParams;
import com.galvino.movingrescue.bean.FileData;
import com.galvino.movingrescue.bean.ModifyCarInfoData;
import com.galvino.movingrescue.bean.OauthTokenData;
import com.galvino.movingrescue.bean.ServiceItemsData;
import com.galvino.movingrescue.bean.UserInfoData;
import com.galvino.movingrescue.bean.mine.setting.ListServicesItemsResult;
import com.galvino.movingrescue.manager.OssManager;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.view.IPersonalServiceCarAddView;
import com.qs.moduleshop.util.SPUtils;

import gov.lanrario.lunzi.base.classes.BaseApi;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.common.PhoneConfiguration;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.IUpdateViewManager;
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

/**
 * Keeps no fields of its own; the only shared state is the view from IBasePresenter plus the
 * preference and header values that the token methods write. Four request methods show a loading
 * toast on subscribe; the list, details and token requests do not.
 */
public class PersonalServiceCarAddPresenter extends IBasePresenter<IPersonalServiceCarAddView> {

    public PersonalServiceCarAddPresenter(IPersonalServiceCarAddView mView) {
        super(mView);
    }

    /**
     * Uploads through the app server: the file becomes one multipart form part whose field name
     * comes from the param_upload_image string resource and whose file name is file.getName(). The
     * urlPath in the reply's data is what goes to onFileUpload.
     */
    public void sendUploadFile(File file) {
        // The whole file is the part body, typed multipart/form-data.
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        MultipartBody.Part part = MultipartBody.Part.createFormData(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_upload_image), file.getName(), requestBody);


        Observer<CommPojo<FileData>> observer = new Observer<CommPojo<FileData>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<FileData> fileDataCommPojo) {
                mView.dismissLoadingDialog();
                mView.onFileUpload(fileDataCommPojo.getData().getUrlPath());
            }

            @Override
            public void onError(Throwable e) {
                // Failures go to the shared ResponBodyUtil handler together with the view, as in
                // every other request here except the quiet service item lookup.
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        // The call returns at once; the observer above receives the result later.
        new UploadFileApi(this, part, observer).build().asynRequest();
    }

    /**
     * Loads the service item list and hands it to onServiceItems exactly as received, with no null
     * check, unlike getListServiceItemsForBackend.
     */
    public void sendServiceItemsApi() {
        Observer<CommListPojo<ServiceItemsData>> observer = new Observer<CommListPojo<ServiceItemsData>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommListPojo<ServiceItemsData> commListPojo) {
                mView.dismissLoadingDialog();
                mView.onServiceItems(commListPojo.getData());
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new ServiceItemsApi(this, observer).build().asynRequest();
    }

    /**
     * Quiet lookup of service items for one platform car category: no loading toast on subscribe,
     * no error report, and the view hears only of a non-null list. A null list or a failed request
     * leaves the view untouched.
     */
    public void getListServiceItemsForBackend(int platformCarCategoryValue) {
        Observer<CommListPojo<ListServicesItemsResult>> observer = new Observer<CommListPojo<ListServicesItemsResult>>() {


            @Override
            public void onNext(CommListPojo<ListServicesItemsResult> commListPojo) {
                mView.dismissLoadingDialog();
                List<ListServicesItemsResult> data = commListPojo.getData();
                if (data != null) {
                    mView.getListServicesItemsSuccess(data);

                }

            }

            // Nothing reaches the view on failure, so a caller must not wait for a callback here
            // to clear its own state.
            @Override
            public void onError(Throwable e) {
                //请求异常不弹框提示

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        };
        // Built with the generic BaseApi around the Observable from the new API service, rather
        // than with a dedicated Api class like the other requests.
        new BaseApi<CommListPojo<ListServicesItemsResult>>(this, SingleManager.getNewApiServiceInstance().listServiceItemsForBackend(platformCarCategoryValue), observer).build().asynRequest();
    }

    /**
     * Creates a service car from params; the Integer in the reply is not read, and the view only
     * learns that the call succeeded.
     */
    public void sendServiceCarApi(ServiceCarParams params) {
        Observer<CommPojo<Integer>> observer = new Observer<CommPojo<Integer>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<Integer> commPojo) {
                mView.dismissLoadingDialog();
                mView.onAddServiceCarSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new ServiceCarApi(this, observer, params).build().asynRequest();
        // The event log runs right after the request is started, not after it returns, so it
        // records the attempt whatever the outcome; Gson serialises params to JSON as the second
        // string.
        Gson gson = new Gson();
        SingleLogUtil.getInstance().onEvent(mView.getRxAppCompatActivity(), true, "sendServiceCarApi", null, new String[]{"添加服务车", gson.toJson(params)});
    }

    /**
     * Renews the session with the stored refresh token, then sends the user to MainActivity and
     * closes this screen. Navigation happens after a valid token reply and after any error, but a
     * reply that fails the check in onNext leaves the user here with nothing changed.
     */
    public void addCarRefreshToken() {
        Map<String, String> params = new HashMap<String, String>();

        // The params_refresh_token string serves twice: as the grant type value here and as the
        // field name of the token on the next line.
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_grant_type), SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.params_refresh_token));
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.params_refresh_token), SpUtil.getInstance().getString("addCarRefreshToken"));

        Observer<OauthTokenData> observer = new Observer<OauthTokenData>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OauthTokenData oauthTokenData) {
                // A reply counts only when access token, token type and refresh token are all
                // non-blank and message is blank; any message, even alongside tokens, makes onNext
                // do nothing.
                if (!LanrarioStringUtils.isBlank(oauthTokenData.getAccessToken()) && !LanrarioStringUtils.isBlank(oauthTokenData.getTokenType()) && !LanrarioStringUtils.isBlank(oauthTokenData.getRefreshToken()) && LanrarioStringUtils.isBlank(oauthTokenData.getMessage())) {
                    // The header is the type, a space and the access token, for example "Bearer
                    // abc"; the same string is also handed to SPUtils.setKeyHead below.
                    PhoneConfiguration.getInstance().headerToken = oauthTokenData.getTokenType() + " " + oauthTokenData.getAccessToken();
                    SpUtil.getInstance().setString("accessToken", oauthTokenData.getAccessToken());
                    SPUtils.getInstance().setKeyHead(oauthTokenData.getTokenType() + " " + oauthTokenData.getAccessToken());
                    SpUtil.getInstance().setString("tokenType", oauthTokenData.getTokenType());
                    // Replacing the stored refresh token means the next refresh, from either
                    // method, sends this new one.
                    SpUtil.getInstance().setString("addCarRefreshToken", oauthTokenData.getRefreshToken());
                    // Stored as the decimal string of System.currentTimeMillis().
                    SpUtil.getInstance().setString("updateTokenTime", String.valueOf(System.currentTimeMillis()));
                    // Clearing the cached index data and notifying the "home" and "mine" views
                    // lets them reload under the new token.
                    SingleManager.getLanrarioApplicationInstance().setMoonIndexData(null);
                    IUpdateViewManager.getInstance().notifyIUpdateView("home", null);
                    IUpdateViewManager.getInstance().notifyIUpdateView("mine", null);
                    IntentUtil.starActivity(mView.getRxAppCompatActivity(), MainActivity.class);
                    mView.getRxAppCompatActivity().finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                // Even when the refresh fails, the cached data is cleared and the user is moved to
                // MainActivity, so this screen does not stay open after an error.
                ResponBodyUtil.handleError(mView, e);
                SingleManager.getLanrarioApplicationInstance().setMoonIndexData(null);
                IUpdateViewManager.getInstance().notifyIUpdateView("home", null);
                IUpdateViewManager.getInstance().notifyIUpdateView("mine", null);
                IntentUtil.starActivity(mView.getRxAppCompatActivity(), MainActivity.class);
                mView.getRxAppCompatActivity().finish();
            }

            @Override
            public void onComplete() {
            }
        };
        new RefreshTokenApi(this, observer, params).build().asynRequest();
    }

    /**
     * Same refresh and storage as addCarRefreshToken, reading the same "addCarRefreshToken" key,
     * but it only finishes this activity instead of starting MainActivity, so the user returns to
     * the screen below.
     */
    public void updateCarRefreshToken() {
        Map<String, String> params = new HashMap<String, String>();

        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_grant_type), SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.params_refresh_token));
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.params_refresh_token), SpUtil.getInstance().getString("addCarRefreshToken"));

        Observer<OauthTokenData> observer = new Observer<OauthTokenData>() {

            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(OauthTokenData oauthTokenData) {
                if (!LanrarioStringUtils.isBlank(oauthTokenData.getAccessToken()) && !LanrarioStringUtils.isBlank(oauthTokenData.getTokenType()) && !LanrarioStringUtils.isBlank(oauthTokenData.getRefreshToken()) && LanrarioStringUtils.isBlank(oauthTokenData.getMessage())) {
                    PhoneConfiguration.getInstance().headerToken = oauthTokenData.getTokenType() + " " + oauthTokenData.getAccessToken();
                    SpUtil.getInstance().setString("accessToken", oauthTokenData.getAccessToken());
                    SPUtils.getInstance().setKeyHead(oauthTokenData.getTokenType() + " " + oauthTokenData.getAccessToken());
                    SpUtil.getInstance().setString("tokenType", oauthTokenData.getTokenType());
                    SpUtil.getInstance().setString("addCarRefreshToken", oauthTokenData.getRefreshToken());
                    SpUtil.getInstance().setString("updateTokenTime", String.valueOf(System.currentTimeMillis()));
                    SingleManager.getLanrarioApplicationInstance().setMoonIndexData(null);
                    IUpdateViewManager.getInstance().notifyIUpdateView("home", null);
                    IUpdateViewManager.getInstance().notifyIUpdateView("mine", null);
                    mView.getRxAppCompatActivity().finish();
                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                SingleManager.getLanrarioApplicationInstance().setMoonIndexData(null);
                IUpdateViewManager.getInstance().notifyIUpdateView("home", null);
                IUpdateViewManager.getInstance().notifyIUpdateView("mine", null);
                mView.getRxAppCompatActivity().finish();
            }

            @Override
            public void onComplete() {
            }
        };
        new RefreshTokenApi(this, observer, params).build().asynRequest();
    }

    /**
     * Sends an edited car. The bean passed in is changed in place before sending: auditStatus
     * becomes null and source becomes "SELF", and the caller sees both changes afterwards.
     */
    public void sendUpdateStoreCarApi(UserInfoData.StoreBean.ServiceCarsBean serviceCarsBean) {
        serviceCarsBean.setAuditStatus(null);
        serviceCarsBean.setSource("SELF");
        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(CommPojo<String> commPojo) {
                mView.dismissLoadingDialog();
                mView.onUpdateServiceCarSuccess();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {

            }
        };
        new UpdateServiceCarApi(this, observer, serviceCarsBean).build().asynRequest();
        Gson gson = new Gson();
        // Logged after the changes above, so the JSON carries the values actually sent, including
        // source SELF.
        SingleLogUtil.getInstance().onEvent(mView.getRxAppCompatActivity(), true, "sendUpdateStoreCarApi", null, new String[]{"修改服务车信息", gson.toJson(serviceCarsBean)});
    }

    /**
     * Uploads a local file path directly to a fixed object storage bucket under objectKey, with
     * CRC64 checking switched on for the transfer. Results arrive through the SDK callback rather
     * than an RxJava observer, and no loading toast is shown.
     */
    public void asyncPutImage(String objectKey, String localFile){
            // 构造上传请求
        PutObjectRequest put = new PutObjectRequest("zl-pub", objectKey, localFile);

            /* 开启CRC校验。 */
        put.setCRC64(OSSRequest.CRC64Config.YES);

        // The success URL is built from a fixed prefix plus objectKey, not read from the result.
        // Failure is logged and reported through the view on the UI thread.
        new OssManager().getInstance().asyncPutObject(put, new OSSCompletedCallback<PutObjectRequest, PutObjectResult>() {
                    /**
                     * 异步上传成功回调。
                     * @param request 上传请求。
                     * @param result 上传结果。
                     */
                    @Override
                    public void onSuccess(PutObjectRequest request, PutObjectResult result) {
                        // 请求成功
                        mView.onFileUpload("https://oss-bucket.example/" + objectKey);
                    }

                    /**
                     * 异步上传失败回调。
                     * @param request 上传请求。
                     * @param clientExcepion 本地异常，如网络异常等。
                     * @param serviceException 服务异常。
                     */
                    @Override
                    public void onFailure(PutObjectRequest request, ClientException clientExcepion, ServiceException serviceException) {
                        // 请求异常
                        String clientExcepionString = "";
                        if (clientExcepion != null) {
                            // 本地异常如网络异常等
                            clientExcepionString = clientExcepion.toString();
                        }
                        String serviceExceptionString = "";
                        if (serviceException != null) {
                            // 服务异常
                            serviceExceptionString = serviceException.toString();
                        }
                        // The log prefers the service exception text when one is present and
                        // otherwise uses the client text, which stays empty if both are null.
                        Log.e("onFailure", serviceException != null ? serviceExceptionString : clientExcepionString);
                        // The handler is posted to the UI thread so it runs on the main thread
                        // whichever thread the SDK callback uses; it receives the client exception
                        // when present, else the service exception.
                        mView.getRxAppCompatActivity().runOnUiThread(() -> ResponBodyUtil.handleError(mView, clientExcepion != null ? clientExcepion : serviceException));
                    }
                });

    }

    /**
     * Loads the car with this id for editing. It dismisses the loading dialog but shows none on
     * subscribe, and passes data to the view whenever the envelope is non-null, even if the data
     * itself is null.
     */
    public void getModifyCarInfo(Integer id) {
        Observer<CommPojo<ModifyCarInfoData>> observer = new Observer<CommPojo<ModifyCarInfoData>>() {


            @Override
            public void onNext(CommPojo<ModifyCarInfoData> commPojo) {
                mView.dismissLoadingDialog();
                if (commPojo != null) {
                    mView.getModifyCarInfoSuccess(commPojo.getData());

                }
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);

            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {
            }
        };
        new ModifyCarInfoApi(this, id, observer).build().asynRequest();
    }
}
