/*
 * Static holder for app-wide objects: the application instance, one OkHttpClient, a toast helper,
 * the location manager and Retrofit ApiService proxies. Each ApiService getter first restores the
 * environment when its host is null, passing the saved "env" index (3 if none is saved) to
 * ChoiceAddressActivity.setEnvStr. It then builds a fresh Retrofit service on the shared
 * OkHttpClient for the base, auth or new host. The other getters create their object on the first
 * call and return it afterwards, except that the application lookup is retried while it is still
 * null.
 */
package com.galvino.movingrescue.manager;

import android.content.Context;

import com.galvino.movingrescue.MyApplication;
import com.galvino.movingrescue.activity.start.ChoiceAddressActivity;
import com.galvino.movingrescue.api.okhttp.CustomOkHttpClient;
import com.galvino.movingrescue.api.retrofit.BaseNativeApiRetrofit;
import com.galvino.movingrescue.api.service.ApiService;
import com.galvino.movingrescue.util.SpUtil;

import gov.lanrario.lunzi.common.EnvConfig;
import gov.lanrario.lunzi.util.ToastUtils;

import okhttp3.OkHttpClient;

public class SingleManager {
    private static volatile MyApplication mLanrarioApplication;
    private static volatile ApiService mApiService;
    private static volatile OkHttpClient mOkHttpClient;
    private static volatile ToastUtils mToastUtils;
    private static volatile LocationManager mLocationManager;
    private static final boolean isApn = false;

    public static String getBaseHost() {
        return BaseHost;
    }

    /**
     * Plain holder with no default value, read and written only through the two accessors above.
     */
    private static String BaseHost;

    public static void setBaseHost(String mBaseHost) {
        BaseHost = mBaseHost;
    }

    private static boolean isTest;

    public static MyApplication getLanrarioApplicationInstance(){
        if(mLanrarioApplication==null){
            synchronized (MyApplication.class){
                if(mLanrarioApplication==null){
                    mLanrarioApplication=MyApplication.myApplication;
                }
            }
        }
        return mLanrarioApplication;
    }

    /**
     * A new service is built on every call; mApiService keeps only the latest one and is shared by
     * all three getters.
     */
    public static ApiService getApiServiceInstance(){
        if (EnvConfig.BASE_HOST==null) {
            ChoiceAddressActivity.setEnvStr(SpUtil.getInstance().getInt("env", 3));
        }

        mApiService=new BaseNativeApiRetrofit(getOkHttpClientInstance(), EnvConfig.BASE_HOST).getRetrofit().create(ApiService.class);
        return mApiService;
    }

    public static ApiService getApiServiceAuthInstance(){
        // Checks BASE_HOST, not AUTH_HOST, so the environment is restored only when the base host
        // is missing.
        if (EnvConfig.BASE_HOST==null) {
            ChoiceAddressActivity.setEnvStr(SpUtil.getInstance().getInt("env", 3));
        }

        mApiService=new BaseNativeApiRetrofit(getOkHttpClientInstance(), EnvConfig.AUTH_HOST).getRetrofit().create(ApiService.class);
        return mApiService;
    }

    public static ApiService getNewApiServiceInstance(){
        if (EnvConfig.BASE_NEW_HOST==null) {
            ChoiceAddressActivity.setEnvStr(SpUtil.getInstance().getInt("env", 3));
        }

        mApiService=new BaseNativeApiRetrofit(getOkHttpClientInstance(), EnvConfig.BASE_NEW_HOST).getRetrofit().create(ApiService.class);
        return mApiService;
    }

    /**
     * Every service built above uses this one client, so all requests share its connection pool.
     */
    public static OkHttpClient getOkHttpClientInstance(){
        if(mOkHttpClient ==null){
            synchronized (OkHttpClient.class){
                if(mOkHttpClient ==null){
                    mOkHttpClient = CustomOkHttpClient.providerOkHttpClient();
                }
            }
        }
        return mOkHttpClient;
    }

    /**
     * The context from the first call is kept; later calls ignore their argument.
     */
    public static ToastUtils getToastUtilsInstance(Context context){
        if(mToastUtils==null){
            synchronized (ToastUtils.class){
                if(mToastUtils==null){
                    mToastUtils=new ToastUtils(context);
                }
            }
        }
        return mToastUtils;
    }

    /**
     * Unlike the other getters this takes no lock; it only caches LocationManager.getInstance().
     */
    public static LocationManager getLocationManagerInstance(){
        if(mLocationManager==null){
            mLocationManager = LocationManager.getInstance();
        }
        return mLocationManager;
    }
}
