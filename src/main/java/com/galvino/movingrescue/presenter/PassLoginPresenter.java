/*
 * Carries out password login as a chain of three requests, each started from the previous one's
 * success callback. The login request stores the returned token, its type, the refresh token, the
 * user id and the phone across several preference stores and the shared request header. It then
 * fetches store index data. Whether that succeeds or fails, the presenter requests module account
 * credentials. Both outcomes of that last request open either the authentication screen or the
 * main screen, register a push alias with the saved phone and close the current activity. The
 * loading toast shown at the start is dismissed only by that final request's callbacks.
 */
package com.galvino.movingrescue.presenter;

import android.util.Log;

import com.google.gson.Gson;
import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.InformationAuthMainActivity;
import com.galvino.movingrescue.activity.LoginActivity;
import com.galvino.movingrescue.activity.MainActivity;
import com.galvino.movingrescue.api.LoginApi;
import com.galvino.movingrescue.api.StoreIndexApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.OauthTokenData;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.Utils;
import com.galvino.movingrescue.view.IPassLoginView;
import com.qs.moduleshop.model.Api;
import com.qs.moduleshop.model.bean.LoginBean;
import com.qs.moduleshop.model.http.HttpModule;
import com.qs.moduleshop.util.RxUtil;
import com.qs.moduleshop.util.SPUtils;
import com.umeng.message.PushAgent;
import com.umeng.message.UTrack;

import gov.lanrario.lunzi.App;
import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.common.PhoneConfiguration;
import gov.lanrario.lunzi.util.LanrarioMD5Utils;
import gov.lanrario.lunzi.util.AppManager;
import gov.lanrario.lunzi.util.SingleLogUtil;
import gov.lanrario.lunzi.util.SpUtilCommon;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;
import io.reactivex.rxjava3.subscribers.ResourceSubscriber;

import java.util.HashMap;
import java.util.Map;

public class PassLoginPresenter extends IBasePresenter<IPassLoginView> {

    public PassLoginPresenter(IPassLoginView view) {
        super(view);
    }

    /**
     * 密码登录请求
     *
     * @param phone    账号
     * @param passWord 密码
     */
    public void sendLoginRequest(String phone, String passWord) {
        Map<String, String> map = new HashMap<>();
        // The mobile parameter's key comes from the string resource param_mobile, and the grant
        // type is fixed to store_password.
        map.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_mobile), phone);
        map.put("grant_type", "store_password");
        map.put("deviceId", Utils.phoneImei(MyApplication.myApplication));
        // Only the MD5 hash of the typed password is sent, never the plain text.
        map.put("password", LanrarioMD5Utils.getMD5(passWord));

        // the event log gets the request without the password hash
        Map<String, String> logMap = new HashMap<>(map);
        logMap.remove("password");
        // The sanitized map is logged twice: as parameters and as Gson JSON in the second slot of
        // the label array.
        SingleLogUtil.getInstance().onEvent(getRxAppCompatActivity(), true,
                "sendLoginPassWord", logMap, new String[]{"登录", new Gson().toJson(logMap)});
        Observer<OauthTokenData> observer = new Observer<OauthTokenData>() {

            @Override
            public void onError(Throwable e) {
                ResponBodyUtil.handleError(mView, e);
            }

            @Override
            public void onComplete() {
            }

            @Override
            public void onSubscribe(Disposable d) {
                mView.showLoadingToast();
            }

            @Override
            public void onNext(OauthTokenData data) {
                // Builds the header value as token type, one space, then access token; type "T"
                // and token "abc" give "T abc". The same string is stored as SPUtils' key head.
                PhoneConfiguration.getInstance().headerToken = data.getTokenType() + " " + data.getAccessToken();
                SpUtil.getInstance().setString("accessToken", data.getAccessToken());
                SpUtil.getInstance().setString("tokenType", data.getTokenType());
                SPUtils.getInstance().setTokenType(data.getTokenType());
                SpUtil.getInstance().setString("addCarRefreshToken", data.getRefreshToken());
                // Login time is stored as a string of epoch milliseconds.
                SpUtil.getInstance().setString("updateTokenTime", String.valueOf(System.currentTimeMillis()));
                // The phone saved here is read back later as the push alias.
                SpUtil.getInstance().setString("phone", phone);


                // The user id is kept twice: as a string in SPUtils and as an int in SpUtilCommon.
                SPUtils.getInstance().setUserId(String.valueOf(data.getUserId()));
                SpUtilCommon.getInstance().setInt("userid", (int) data.getUserId());


                SPUtils.getInstance().setUserType(data.getUserType());
                SPUtils.getInstance().setKeyHead(data.getTokenType() + " " + data.getAccessToken());
                // Seeds the application's index data with only the user id and a type parsed from
                // the token type. sendMoonIndex's success later stores the full data through
                // SingleManager.
                MoonIndexData moonIndexData = new MoonIndexData();
                moonIndexData.setUserId((int) data.getUserId());
                moonIndexData.setUserType(UserTypeEnum.parse(data.getTokenType()));
                MyApplication.myApplication.setMoonIndexData(moonIndexData);
                SpUtil.getInstance().setBoolean("isEnableRent", data.getEnableRent());
                // The chain continues only from here, after every token value has been stored.
                sendMoonIndex();
            }
        };
        new LoginApi(this, observer, map).build().asynRequest();
    }

    /**
     * Second step of the login chain. Both of its outcomes call createObvirel, so a failed index
     * fetch never stops login. It shows no loading of its own because the login toast is still up.
     */
    public void sendMoonIndex() {
        Observer<CommPojo<MoonIndexData>> observer = new Observer<CommPojo<MoonIndexData>>() {
            @Override
            public void onNext(CommPojo<MoonIndexData> moonIndexDataCommPojo) {
                // Replaces the index data on the application instance held by SingleManager with
                // the server copy.
                SingleManager.getLanrarioApplicationInstance().setMoonIndexData(moonIndexDataCommPojo.getData());
                createObvirel();
            }

            @Override
            public void onError(Throwable e) {
                //失败也让其能使用 不于页面处理
                createObvirel();
            }

            @Override
            public void onComplete() {

            }

            @Override
            public void onSubscribe(Disposable d) {

            }
        };
        new StoreIndexApi(this, observer).build().asynRequest();
    }

    /**
     * Fetched again on each createObvirel call from the HttpModule singleton, which both callbacks
     * delete afterwards.
     */
    private Api mApi;

    public void createObvirel() {
        mApi = HttpModule.getInstance(App.mApplication).getServer();
        // The subscription is registered through addSubscribe. Results pass through RxUtil's
        // scheduler and result transformers before reaching the subscriber.
        addSubscribe(mApi
                .createObvirel()
                .compose(RxUtil.transformScheduler())
                .compose(RxUtil.handleResult())
                .subscribeWith(new ResourceSubscriber<LoginBean>() {

                    @Override
                    public void onNext(LoginBean loginBean) {
                        mView.dismissLoadingDialog();
                        // Stores the returned account id, account token and login token in SPUtils
                        // for later use.
                        SPUtils.getInstance().setAccId(loginBean.getAccId());
                        SPUtils.getInstance().setAccToken(loginBean.getToken());
                        SPUtils.getInstance().setToken(loginBean.getLOGINTOKEN());
                        HttpModule.getInstance(App.mApplication).delete();

                        // Picks the next screen from the stored token type string: exactly
                        // "UNAUTHORIZED" opens InformationAuthMainActivity, and any other value
                        // opens MainActivity.
                        if ("UNAUTHORIZED".equals(SpUtil.getInstance().getString("tokenType"))) {
                            IntentUtil.starActivity(mView.getRxAppCompatActivity(), InformationAuthMainActivity.class);
                        } else {
                            IntentUtil.starActivity(mView.getRxAppCompatActivity(), MainActivity.class);

                        }
                        // The alias comes from the phone saved at login. Its callback only logs
                        // the outcome.
                        PushAgent.getInstance(MyApplication.myApplication).setAlias(SpUtil.getInstance().getString("phone"), "TEST", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean isSuccess, String message) {
                                Log.e("onMessage", isSuccess + message);
                            }
                        });
                        // Closes the current screen and also any LoginActivity still in the app's
                        // stack, so Back does not return to login.
                        mView.getRxAppCompatActivity().finish();



                        if (AppManager.getAppManager().isHasClass(LoginActivity.class)) {
                            AppManager.getAppManager().finishActivity(LoginActivity.class);
                        }
                    }

                    @Override
                    public void onError(Throwable t) {
                        mView.dismissLoadingDialog();
                        HttpModule.getInstance(App.mApplication).delete();
                        // This path picks the screen from the user type in SingleManager's index
                        // data rather than the stored token type string, and still lets the user
                        // into the app.
                        if (UserTypeEnum.UNAUTHORIZED == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()) {
                            IntentUtil.starActivity(mView.getRxAppCompatActivity(), InformationAuthMainActivity.class);
                        } else {
                            IntentUtil.starActivity(mView.getRxAppCompatActivity(), MainActivity.class);
                        }
                        PushAgent.getInstance(MyApplication.myApplication).setAlias(SpUtil.getInstance().getString("phone"), "TEST", new UTrack.ICallBack() {
                            @Override
                            public void onMessage(boolean isSuccess, String message) {
                                Log.e("onMessage", isSuccess + message);
                            }
                        });
                        // Unlike onNext, this path does not close a LoginActivity left in the
                        // stack.
                        mView.getRxAppCompatActivity().finish();



                    }

                    @Override
                    public void onComplete() {
                    }
                }));
    }

}
