/*
 * Runs the login screen's network work: requesting an SMS code, logging in by SMS code, password
 * or fingerprint, and finishing the session afterwards. A successful login saves the returned
 * tokens and user id in several preference stores and in the shared request header, then calls
 * sendMoonIndex. Whether sendMoonIndex succeeds or fails, it continues to createObvirel, which
 * opens the next activity and finishes the login screen on either of its own outcomes. Send-code
 * failures are saved to a local file and reported, and any saved text is reported again on the
 * next send-code call.
 */
package com.galvino.movingrescue.presenter;

import android.os.Build;
import android.util.Log;
import android.widget.EditText;

import com.google.gson.Gson;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.InformationAuthMainActivity;
import com.galvino.movingrescue.activity.MainActivity;
import com.galvino.movingrescue.api.CodeApi;
import com.galvino.movingrescue.api.LoginApi;
import com.galvino.movingrescue.api.LoginByFingerPrintApi;
import com.galvino.movingrescue.api.StoreIndexApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.OauthTokenData;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.ResponErrorUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.ILoginView;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.bean.LoginBean;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.DateUtil;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.SPUtils;
import com.umeng.message.PushAgent;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.activity.TemporaryBean;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.common.PhoneConfiguration;
import gov.lanrario.lunzi.util.AesEncryptUtil;
import gov.lanrario.lunzi.util.LanrarioMD5Utils;
import gov.lanrario.lunzi.util.FileUtil;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.SpUtilCommon;
import gov.lanrario.lunzi.util.ToastUtils;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import java.io.IOException;
import java.net.ConnectException;
import java.net.SocketTimeoutException;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.TimeUnit;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

public class LoginPresenter extends IBasePresenter<ILoginView> {
    /**
     * Server interface used by createObvirel; it is fetched from HttpModule each time that method
     * runs.
     */
    private Api mApi;

    public LoginPresenter(ILoginView iView) {
        super(iView);
    }

    /**
     * Sends one GET request with a 10-second connect timeout and a 20-second read timeout, and
     * logs the start and any failure. Any response is closed without being read.
     */
    public void ss() {
        OkHttpClient httpClient = new OkHttpClient();
        OkHttpClient build = httpClient.newBuilder()
                .connectTimeout(10, TimeUnit.SECONDS)//设置连接超时时间
                .readTimeout(20, TimeUnit.SECONDS)//设置读取超时时间
                .build();
        Request.Builder builder = new Request.Builder().url("http://192.168.10.87:9978/api/polling").get();
        LogUtils.e("aaaa 开始");
        build.newCall(builder.build()).enqueue(new Callback() {
            @Override
            public void onFailure(Call call, IOException e) {
                LogUtils.e("aaaaa" + e.toString());
                if (e instanceof SocketTimeoutException) {//判断超时异常
                }
                if (e instanceof ConnectException) {//判断连接异常
                }
            }

            @Override
            public void onResponse(Call call, Response response) throws IOException {
                response.close();
            }
        });
    }

    public void sendCodeRequest(final String phone) {
        SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "sendCodeRequest", null, null);
        // A non-null result is text stored under the sendCode name, which UpError writes. That
        // text is reported again before this new request is made.
        String s = FileUtil.redALL("sendCode", getRxAppCompatActivity());
        if (s != null) {
            UpError(s, phone);
        }

        Observer<CommPojo<String>> observer = new Observer<CommPojo<String>>() {
            @Override
            public void onSubscribe(Disposable d) {
                // The view enters its getting-code state on subscribe, before any response
                // arrives.
                mView.startGetCode();
            }

            @Override
            public void onNext(CommPojo<String> pojo) {
                if (mView != null) {
                    ToastUtils.showToast(mView.getContext(), "发送成功");
                    mView.dismissLoadingDialog();
                    // On success, the view dismisses its loading state and starts the captcha
                    // countdown with a length of 60.
                    mView.startCaptchaCountDown(60);
                }
            }

            @Override
            public void onError(Throwable e) {
                // The readable message is worked out first. The raw error text then goes to
                // UpError, and the readable message goes to the toast.
                String errorMessage = ResponErrorUtil.handleError(e);
                ResponBodyUtil.handleError(mView, e);
                UpError(e.toString(), phone);
                if (mView != null) {
                    mView.getCodeFailed();
                    mView.showErrorToast(errorMessage);
                }
            }

            @Override
            public void onComplete() {

            }
        };
        Map<String, String> mobile = new HashMap<>();
        // Both parameter keys come from string resources. The values are the phone number and a
        // device id from Utils.phoneImei.
        mobile.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_mobile), phone);
        mobile.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_device_id), Utils.phoneImei(SingleManager.getLanrarioApplicationInstance()));
        new CodeApi(this, observer, mobile).build().asynRequest();
    }

    /**
     * Builds a record of the failed sms/code call: empty tokens, the current time, the phone as
     * user id, and the OS release, model and brand. It saves the message under the sendCode name
     * and passes the record to Utils.callPhone2.
     */
    public void UpError(String message, String phone) {
        TemporaryBean smsCode = new TemporaryBean();
        smsCode.setAccess_token("");
        smsCode.setMethod("POST");
        smsCode.setRefresh_token("");
        smsCode.setFormatDate(DateUtil.getCurrentTime());
        smsCode.setResponse(message);
        smsCode.setUrl("sms/code");
        smsCode.setUserId(phone);
        smsCode.setApplication("app_obvirel");
        smsCode.setPhoneInfo(Build.VERSION.RELEASE + "  " + Build.MODEL + "  " + Build.BRAND);
        FileUtil.save(smsCode.getResponse(), "sendCode", false);
        Utils.callPhone2(smsCode);
    }

    /**
     * Set by sendLoginRequest so that createObvirel can clear the typed code or password once
     * login finishes. Fingerprint login does not set it.
     */
    EditText codeOrPasswordText;

    public void sendLoginRequest(String mobile, EditText codeOrPasswordText, boolean isStore_password) {
        // Checks run before any request is made. An empty phone, or a code or password that is
        // blank after trimming, shows a toast and returns. The toast text depends on
        // isStore_password.
        if (mobile != null && !mobile.isEmpty()) {
            if (codeOrPasswordText.getText().toString().trim() == null || codeOrPasswordText.getText().toString().trim().isEmpty()) {
                ToastUtils.showShort(isStore_password ? "请输入密码" : "请输入验证码");
                return;
            }
        } else {
            ToastUtils.showShort("请输入手机号");
            return;
        }
        this.codeOrPasswordText = codeOrPasswordText;
        Observer<OauthTokenData> observer = new Observer<OauthTokenData>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(OauthTokenData data) {
                mView.loginSuccess();
                // The header value is the token type, a space, then the access token, for example
                // "Bearer abc". The same string is also stored as SPUtils' key head.
                PhoneConfiguration.getInstance().headerToken = data.getTokenType() + " " + data.getAccessToken();
                SpUtil.getInstance().setString("accessToken", data.getAccessToken());
                SpUtil.getInstance().setString("tokenType", data.getTokenType());
                SpUtil.getInstance().setString("addCarRefreshToken", data.getRefreshToken());
                // The save time is stored as epoch milliseconds in string form.
                SpUtil.getInstance().setString("updateTokenTime", String.valueOf(System.currentTimeMillis()));
                SpUtil.getInstance().setString("phone", mobile);
                SPUtils.getInstance().setTokenType(data.getTokenType());
                SPUtils.getInstance().setUserId(String.valueOf(data.getUserId()));
                SPUtils.getInstance().setUserType(data.getUserType());
                SPUtils.getInstance().setKeyHead(data.getTokenType() + " " + data.getAccessToken());

                // The user id is cast to int. If it differs from the stored id, the saved touch id
                // and the fingerprint flag are cleared, so a fingerprint set up by another user is
                // not reused.
                int userId = (int) data.getUserId();
                if (SpUtil.getInstance().getInt("userid")!=userId){
                    SpUtil.getInstance().setString("touch_id", "");
                    SpUtil.getInstance().setBool("finger_print", false);
                }

                SpUtilCommon.getInstance().setInt("userid", userId);
                MoonIndexData moonIndexData = new MoonIndexData();
                moonIndexData.setUserId(userId);
                // The user type is parsed from the token type, not from getUserType. If
                // sendMoonIndex fails, this local copy is the one createObvirel's error path
                // reads.
                moonIndexData.setUserType(UserTypeEnum.parse(data.getTokenType()));
                MyApplication.myApplication.setMoonIndexData(moonIndexData);
                SpUtil.getInstance().setBoolean("isEnableRent", data.getEnableRent());
                sendMoonIndex();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                mView.loginFailed();
            }

            @Override
            public void onComplete() {
            }
        };
        Map<String, String> params = new HashMap<>();
        params.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_mobile), mobile);
        // The grant type is store_password in password mode and sms_code otherwise.
        params.put("grant_type", isStore_password ? "store_password" : "sms_code");
        // the event log gets the request without the device id and the code or password hash
        Map<String, String> logParams = new HashMap<>(params);
        params.put("deviceId", Utils.phoneImei(MyApplication.myApplication));
        // Only an MD5 digest of the trimmed text is sent. Its key is "password" in password mode,
        // or the SMS-code key from resources otherwise.
        params.put(isStore_password ? "password" : SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_sms_code), LanrarioMD5Utils.getMD5(codeOrPasswordText.getText().toString().trim()));
        SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "sendLoginRequest", logParams, new String[]{"登录", new Gson().toJson(logParams)});
        new LoginApi(this, observer, params).build().asynRequest();
    }


    /**
     * Fetches the store index. On success, the server's MoonIndexData replaces the copy set during
     * login; on failure, the login copy stays. Both outcomes continue to createObvirel.
     */
    public void sendMoonIndex() {
        Observer<CommPojo<MoonIndexData>> observer = new Observer<CommPojo<MoonIndexData>>() {
            @Override
            public void onSubscribe(Disposable d) {
            }

            @Override
            public void onNext(CommPojo<MoonIndexData> pojo) {
                SingleManager.getLanrarioApplicationInstance().setMoonIndexData(pojo.getData());
                createObvirel();
            }

            @Override
            public void onError(Throwable e) {
                createObvirel();
            }
            @Override
            public void onComplete() {
            }
        };
        new StoreIndexApi(this, observer).build().asynRequest();
    }

    /**
     * Requests the shop module's account credentials, passing the call through the scheduler and
     * result-handling transformers. The subscription is registered through addSubscribe.
     */
    public void createObvirel() {
        mApi = HttpModule.getInstance(App.mApplication).getServer();
        addSubscribe(mApi
                .createObvirel()
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {
                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.dismissLoadingDialog();
                        SPUtils.getInstance().setAccId(loginBean.getAccId());
                        SPUtils.getInstance().setAccToken(loginBean.getToken());
                        SPUtils.getInstance().setToken(loginBean.getLOGINTOKEN());
                        // Both outcomes call delete on the HttpModule instance after the call
                        // finishes.
                        HttpModule.getInstance(App.mApplication).delete();
                        // On success, the next screen is chosen from the stored tokenType string.
                        // An UNAUTHORIZED account goes to the information authentication screen;
                        // any other goes to the main screen.
                        if ("UNAUTHORIZED".equals(SpUtil.getInstance().getString("tokenType"))) {
                            IntentUtil.starActivity(mView.getRxAppCompatActivity(), InformationAuthMainActivity.class);
                        } else {
                            IntentUtil.starActivity(mView.getRxAppCompatActivity(), MainActivity.class);
                        }
                        // The push alias is the stored phone under the alias type TEST; the result
                        // is only logged.
                        PushAgent.getInstance(MyApplication.myApplication).setAlias(SpUtil.getInstance().getString("phone") , "TEST" , (isSuccess, message) -> {
                            Log.e("onMessage" , isSuccess + message);
                        });
                        if (codeOrPasswordText != null)codeOrPasswordText.getText().clear();
                        // Finishing the activity takes the login screen off the back stack after
                        // the next screen starts.
                        mView.getRxAppCompatActivity().finish();
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoadingDialog();
                        HttpModule.getInstance(App.mApplication).delete();
                        // On error, the next screen is chosen from the user type in MoonIndexData.
                        // That is either the copy set at login or the server's copy from
                        // sendMoonIndex.
                        if (UserTypeEnum.UNAUTHORIZED == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()) {
                            IntentUtil.starActivity(mView.getRxAppCompatActivity(), InformationAuthMainActivity.class);
                        } else {
                            IntentUtil.starActivity(mView.getRxAppCompatActivity(), MainActivity.class);
                        }
                        PushAgent.getInstance(MyApplication.myApplication).setAlias(SpUtil.getInstance().getString("phone") , "TEST" , (isSuccess, message) -> {
                            Log.e("onMessage" , isSuccess + message);
                        });
                        // The typed code or password is cleared on this path too, but only if
                        // sendLoginRequest stored the field.
                        if (codeOrPasswordText != null)codeOrPasswordText.getText().clear();
                        mView.getRxAppCompatActivity().finish();
                    }

                    @Override
                    public void onComplete() {

                    }
                }));
    }


    /**
     * Reads the stored touch id, encrypts it with the device id, and sends it with grant_type
     * app_touch. If encryption throws, the stack trace is printed and the stored value is sent
     * without encryption.
     */
    public void sendLoginByFingerPrintRequest() {
        String config = SpUtil.getInstance().getString("touch_id");
        String phoneImei = Utils.phoneImei(MyApplication.myApplication);
        try {
            config = AesEncryptUtil.encryptTouchId(phoneImei,config);
        } catch (Exception e) {
            e.printStackTrace();
        }
        Map<String, String> mobile = new HashMap<>();
        mobile.put("grant_type", "app_touch");
        // The log map is copied before deviceId and touchId are added, so the event log records
        // only the grant type.
        Map<String, String> logParams = new HashMap<>(mobile);
        mobile.put("deviceId", phoneImei);
        mobile.put("touchId", config);

        SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true, "sendFingerPrintLoginRequest", logParams, new String[]{"登录", new Gson().toJson(logParams)});
        Observer<OauthTokenData> observer = new Observer<OauthTokenData>() {
            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(OauthTokenData data) {

                // Success handling matches sendLoginRequest except that the phone is not saved.
                // The push alias in createObvirel therefore uses the phone stored by an earlier
                // SMS or password login.
                mView.loginSuccess();
                PhoneConfiguration.getInstance().headerToken = data.getTokenType()
                        + " "
                        + data.getAccessToken();
                SpUtil.getInstance().setString("accessToken", data.getAccessToken());
                SpUtil.getInstance().setString("tokenType", data.getTokenType());
                SpUtil.getInstance().setString("addCarRefreshToken", data.getRefreshToken());
                SpUtil.getInstance().setString("updateTokenTime", String.valueOf(System.currentTimeMillis()));
                SPUtils.getInstance().setTokenType(data.getTokenType());
                SPUtils.getInstance().setUserId(String.valueOf(data.getUserId()));
                SPUtils.getInstance().setUserType(data.getUserType());
                SPUtils.getInstance().setKeyHead(data.getTokenType() + " " + data.getAccessToken());

                int userId = (int) data.getUserId();
                if (SpUtil.getInstance().getInt("userid")!=userId){
                    SpUtil.getInstance().setString("touch_id", "");
                    SpUtil.getInstance().setBool("finger_print", false);
                }
                SpUtilCommon.getInstance().setInt("userid", userId);
                MoonIndexData moonIndexData = new MoonIndexData();
                moonIndexData.setUserId(userId);
                moonIndexData.setUserType(UserTypeEnum.parse(data.getTokenType()));
                MyApplication.myApplication.setMoonIndexData(moonIndexData);
                SpUtil.getInstance().setBoolean("isEnableRent", data.getEnableRent());
                sendMoonIndex();
            }

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // After the shared error handling, the view is told that fingerprint login failed,
                // which is separate from loginFailed.
                mView.fingerLoginFailed();
            }

            @Override
            public void onComplete() {
            }
        };

        new LoginByFingerPrintApi(this, observer, mobile).build().asynRequest();
    }
}
