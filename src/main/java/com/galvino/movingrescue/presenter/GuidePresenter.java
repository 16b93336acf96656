/*
 * Runs the start-up screen's flows. sendSettingAll loads app settings into static Constant fields
 * and then tells the view they are ready. checkToken validates the stored access token,
 * refreshToken then saves new tokens, and sendMoonIndex loads store index data from cache or the
 * network before switchJump opens the auth or main screen. Failures reach the view as code 3 (no
 * token stored), 1 (check failed) or 2 (refresh failed). sendDataNewLogs uploads event logs on the
 * SingleLogUtil executor.
 */
package com.galvino.movingrescue.presenter;

import android.content.Intent;
import android.text.TextUtils;
import android.util.Log;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.R;
import com.galvino.movingrescue.activity.InformationAuthMainActivity;
import com.galvino.movingrescue.activity.LoginActivity;
import com.galvino.movingrescue.activity.MainActivity;
import com.galvino.movingrescue.api.CheckTokenApi;
import com.galvino.movingrescue.api.ListUpDataNewSingleLogApi;
import com.galvino.movingrescue.api.RefreshTokenApi;
import com.galvino.movingrescue.api.SettingAppApi;
import com.galvino.movingrescue.api.StoreIndexApi;
import com.galvino.movingrescue.api.bean.CommPojo;
import com.galvino.movingrescue.bean.MoonIndexData;
import com.galvino.movingrescue.bean.OauthTokenCheckData;
import com.galvino.movingrescue.bean.OauthTokenData;
import com.galvino.movingrescue.bean.SettingData;
import com.galvino.movingrescue.enums.UserTypeEnum;
import com.galvino.movingrescue.manager.SingleManager;
import com.galvino.movingrescue.util.Constant;
import com.galvino.movingrescue.util.IntentUtil;
import com.galvino.movingrescue.util.ResponBodyUtil;
import com.galvino.movingrescue.util.SpUtil;
import com.galvino.movingrescue.util.UserUtils;
import com.galvino.movingrescue.view.IGuideView;
import com.qs.moduleshop.util.SPUtils;

import gov.lanrario.lunzi.base.classes.IBasePresenter;
import gov.lanrario.lunzi.common.PhoneConfiguration;
import gov.lanrario.lunzi.util.LanrarioStringUtils;
import gov.lanrario.lunzi.util.LogUtils;
import gov.lanrario.lunzi.util.MCache;
import gov.lanrario.lunzi.util.SingleLogUtil;

import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.disposables.Disposable;

import java.util.HashMap;
import java.util.Map;

public class GuidePresenter extends IBasePresenter<IGuideView> {
    /**
     * Set by checkToken and read later by switchJump, which passes it to MainActivity as the
     * "agreejump" extra.
     */
    private String bjUrl;

    public GuidePresenter(final IGuideView view) {
        super(view);
    }

    String TAG = "GuidePresenter";

    /**
     * check token
     */
    public void checkToken(String url) {
        // The link is stored before the asynchronous chain starts because it is needed only at the
        // final navigation step.
        bjUrl = url;
        String tokenString = SpUtil.getInstance().getString("accessToken");
        LogUtils.d("欢迎页面 checkToken");
        //缓存中没有token则直接回调失败
        if (tokenString == null || tokenString.equals("")) {
            // Code 3 means no request was sent because no access token is stored.
            mView.onCheckTokenFaile(3, null);
            return;
        }
        //Token验证
        Observer<OauthTokenCheckData> mObserver = new Observer<OauthTokenCheckData>() {
            @Override
            public void onSubscribe(final Disposable disposable) {

            }

            @Override
            public void onNext(final OauthTokenCheckData oauthTokenCheckData) {
                // Any successful check response leads to a token refresh; the returned check data
                // is not inspected.
                refreshToken();
            }

            @Override
            public void onError(final Throwable e) {
                // Code 1 means the token check request itself failed.
                mView.onCheckTokenFaile(1, e);
            }

            @Override
            public void onComplete() {
            }
        };

        Map<String, String> mValueMap = new HashMap<>();
        // The stored token is sent under the key named by the param_token resource.
        mValueMap.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_token), tokenString);
        new CheckTokenApi(this, mObserver, mValueMap)
                .build()
                .asynRequest();
    }

    /**
     * 初始化app配置
     */
    public void sendSettingAll() {
        Observer<CommPojo<SettingData>> mObserver = new Observer<CommPojo<SettingData>>() {

            @Override
            public void onSubscribe(final Disposable disposable) {

            }

            @Override
            public void onNext(final CommPojo<SettingData> commPojo) {
                // The payload is handed to syncSettings, which copies it into global state and
                // then signals the view.
                syncSettings(commPojo.getData());
            }

            @Override
            public void onError(final Throwable e) {
                Log.e("xx", String.valueOf(e.getMessage()));
                // Code -1 tells the view that the settings request failed.
                mView.onSettingRequestFaile(-1, e);
            }

            @Override
            public void onComplete() {
            }
        };
        new SettingAppApi(this, mObserver)
                .build()
                .asynRequest();
    }

    /**
     * 保存配置项
     *
     * @param data
     */
    private void syncSettings(SettingData data) {
        // The phone number is written to both the app's and the library's Constant classes, so
        // both modules read the same value.
        Constant.PHONE = data.getPhone();
        gov.lanrario.lunzi.util.Constant.PHONE = data.getPhone();
        Constant.DISCLAIMERSERVICECAR = data.getDisclaimerServiceCar();
        // A missing album flag defaults to 0.
        Constant.isExceptionPhotoAlbum = data.getExceptionPhotoAlbum() == null ? 0 : data.getExceptionPhotoAlbum();
        Constant.DISCLAIMERSTORE = data.getDisclaimerStore();
        Constant.DISCLAIMERREGISTER = data.getDisclaimerRegister();
        Constant.LICENSEPLATEPASSWORD = data.getRentAssetInventoryPwd();
        Constant.INVOICEINSTRUCTIONS = data.getInvoiceInstructions();
        Constant.INVOICECONFIRM = data.getInvoiceConfirm();
        Constant.BANKBINDINGAGREEMENT = data.getBankBindingAgreement();
        Constant.defectH5Url = data.getDefectH5Url();
        Constant.crownDemoPictureUrl = data.getCrownDemoPictureUrl();
        Constant.sidewallDemoPictureUrl = data.getSidewallDemoPictureUrl();
        Constant.PICKUPPOINT = data.getPickUpPoint();
        Constant.THREEGUARANTEES = data.getThreeGuarantees();

        Constant.BACKGROUNDPICTURE = data.getBackGroundPicture();
        Constant.DISCLAIMERDRIVER = data.getDisclaimerDriver();
        Constant.MOTORCODE = data.getMotorCode();

        // A missing market audit flag defaults to 0.
        if (data.getIsMarketAudit() != null) {
            Constant.isMarketAudit = data.getIsMarketAudit();
        } else {
            Constant.isMarketAudit = 0;
        }

        //车辆检测完成底部提示
        Constant.serviceCompleteTips = data.getServiceCompleteTips();
        //车辆检测拍照完成底部提示
        Constant.serviceCompletePhotoTips = data.getServiceCompletePhotoTips();

        // The popup message is updated only when a status arrives; otherwise the status becomes 1
        // and the previous message stays.
        if (data.getLoginPopStatus() != null) {
            Constant.loginPopStatus = data.getLoginPopStatus();
            Constant.loginPopMsg = data.getLoginPopMsg();
        } else {
            Constant.loginPopStatus = 1;
        }

        // When the server sends no map key, a fixed fallback string is used.
        if (data.getZcckjGaodeKey() != null) {
            Constant.zcckjGaodeKey = data.getZcckjGaodeKey();
        } else {
            Constant.zcckjGaodeKey = "YOUR_AMAP_KEY";
        }
        Constant.privacyProtocolVO = data.getPrivacyProtocolVO();
        Constant.userAgreementVO = data.getUserAgreementVO();
        SpUtil.getInstance().setString(Constant.LICENSEPLATEPASSWORD, data.getRentAssetInventoryPwd());
        //通知api请求结束做反馈
        mView.onSettingRequestFinish();
    }

    private void startLoginIntent() {
        // Records that the policy was agreed, then opens login and finishes this screen so it
        // leaves the back stack.
        SpUtil.getInstance().setBool("has_agreed_policy", true);//赋值用户已同意过协议
        IntentUtil.starActivity(mView.getRxAppCompatActivity(), LoginActivity.class);
        mView.getRxAppCompatActivity().finish();
    }

    /**
     * refreshToken
     */
    private void refreshToken() {
        Map<String, String> mValueMap = new HashMap<>();
        // The grant type is set to refresh_token, and the refresh token is read from
        // "addCarRefreshToken", which a successful refresh overwrites.
        mValueMap.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.param_grant_type), SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.params_refresh_token));
        mValueMap.put(SingleManager.getLanrarioApplicationInstance().getResources().getString(R.string.params_refresh_token), SpUtil.getInstance().getString("addCarRefreshToken"));
        Observer<OauthTokenData> mObserver = new Observer<OauthTokenData>() {
            @Override
            public void onSubscribe(final Disposable disposable) {
            }

            @Override
            public void onError(final Throwable e) {
                ResponBodyUtil.handleError(mView, e);
                // The shared handler runs first, then the view is told code 2, meaning the refresh
                // failed.
                mView.onCheckTokenFaile(2, e);
            }

            // The tokens are accepted only when the access token, token type and refresh token are
            // all non-blank and the message is blank; otherwise the user goes to login.
            @Override
            public void onNext(final OauthTokenData oauthTokenData) {
                //token有效则保存，否则跳转登录
                if (!LanrarioStringUtils.isBlank(oauthTokenData.getAccessToken()) && !LanrarioStringUtils.isBlank(oauthTokenData.getTokenType()) &&
                        !LanrarioStringUtils.isBlank(oauthTokenData.getRefreshToken()) && LanrarioStringUtils.isBlank(oauthTokenData.getMessage())) {
                    // The header is the token type, a space, then the access token: type "bearer"
                    // and token "abc" give "bearer abc", and the shop module gets the same string.
                    PhoneConfiguration.getInstance().headerToken = oauthTokenData.getTokenType() + " " + oauthTokenData.getAccessToken();
                    SpUtil.getInstance().setString("accessToken", oauthTokenData.getAccessToken());
                    com.qs.moduleshop.util.SPUtils.getInstance().setKeyHead(oauthTokenData.getTokenType() + " " + oauthTokenData.getAccessToken());
                    SpUtil.getInstance().setString("tokenType", oauthTokenData.getTokenType());
                    SpUtil.getInstance().setBoolean("isEnableRent", oauthTokenData.getEnableRent());
                    SPUtils.getInstance().setTokenType(oauthTokenData.getTokenType());
                    SpUtil.getInstance().setString("addCarRefreshToken", oauthTokenData.getRefreshToken());
                    // The refresh time is stored as epoch milliseconds converted to a string.
                    SpUtil.getInstance().setString("updateTokenTime", String.valueOf(System.currentTimeMillis()));
                    // After the tokens are saved, the start-up chain continues with the store
                    // index data.
                    sendMoonIndex();
                } else {
                    startLoginIntent();
                }
            }

            @Override
            public void onComplete() {
            }
        };
        new RefreshTokenApi(this, mObserver, mValueMap)
                .build()
                .asynRequest();
    }

    /**
     * 获取月球接口数据；
     */
    public void sendMoonIndex() {
        Observer<CommPojo<MoonIndexData>> mObserver = new Observer<CommPojo<MoonIndexData>>() {

            @Override
            public void onSubscribe(final Disposable disposable) {

            }

            @Override
            public void onNext(final CommPojo<MoonIndexData> data) {
                // The network result is stored on the application object before routing.
                SingleManager.getLanrarioApplicationInstance().setMoonIndexData(data.getData());
                switchJump();
            }

            @Override
            public void onError(final Throwable e) {
                // On error, the locally stored index data is used, so start-up still reaches
                // switchJump.
                SingleManager.getLanrarioApplicationInstance().setMoonIndexData(UserUtils.getMoonIndexData());
                switchJump();
            }

            @Override
            public void onComplete() {
            }
        };
        // A cached object under MOON_INDEX skips the network, and routing goes ahead straight away
        // with the locally stored data.
        if (MCache.get(mView.getContext()).getAsObject(Constant.MOON_INDEX) == null) {
            new StoreIndexApi(this, mObserver)
                    .build()
                    .asynRequest();
        } else {
            SingleManager.getLanrarioApplicationInstance().setMoonIndexData(UserUtils.getMoonIndexData());
            switchJump();
        }
    }

    private void syncMoonIndexData(MoonIndexData moonIndexData) {
        SpUtil.getInstance().setString("business_license", moonIndexData.getBusinessLicense());
        SpUtil.getInstance().setString("receiver_peopel", moonIndexData.getName());
        SpUtil.getInstance().setString("receiver_contact", moonIndexData.getPhone());
        SpUtil.getInstance().setString("receiver_address", moonIndexData.getLocation());
        SpUtil.getInstance().setString("homeWorkStatus", moonIndexData.getLocation());
        SpUtil.getInstance().setInt("id", moonIndexData.getId());
    }


    private void switchJump() {
        // Unauthorized users go to the information authentication flow; every other user type goes
        // to MainActivity.
        if (UserTypeEnum.UNAUTHORIZED == SingleManager.getLanrarioApplicationInstance().getMoonIndexData().getUserType()) {
            IntentUtil.starActivity(mView.getRxAppCompatActivity(),
                    InformationAuthMainActivity.class);
            if (mView != null) {
                mView.getRxAppCompatActivity().finish();
            }
        } else {
            // The intent is built with the application context and started from the view's
            // activity.
            Intent intent = new Intent(MyApplication.myApplication, MainActivity.class);
            // The link extra is added only when checkToken received a non-empty URL.
            if (!TextUtils.isEmpty(bjUrl)) {
                //跳转h5并传递links
                intent.putExtra("agreejump", bjUrl);
            }
            mView.getRxAppCompatActivity().startActivity(intent);
            if (mView != null) {
                mView.getRxAppCompatActivity().finish();
            }
        }
    }

    public void sendDataNewLogs() {
        // The upload runs on the SingleLogUtil executor; its result is ignored, and only
        // completion is logged.
        SingleLogUtil.getInstance().execute(() -> {
            // The log payload is built from the view's context by onEventApplication.
            ListUpDataNewSingleLogApi api = new ListUpDataNewSingleLogApi(this, SingleLogUtil.getInstance().onEventApplication(mView.getContext()), new Observer<String>() {
                @Override
                public void onSubscribe(final Disposable disposable) {

                }

                @Override
                public void onNext(final String s) {

                }

                @Override
                public void onError(final Throwable e) {

                }

                @Override
                public void onComplete() {
                    Log.d(TAG, "上传成功");
                }
            });
            api.build().asynRequest();
        });
    }

}
